/*
 * Lists the device's videos in a four-column grid once storage permissions are granted, and sends
 * a tapped video to the trimming screen. initView binds views, colors the status bar and wires the
 * back button, then calls init, which requests read and write storage access. On a grant, init
 * builds the grid and its adapter and only then calls loadVideos, so the scan's results always
 * find an adapter. A tap passes the video's path under "videoPath" to VideoTrimActivity and closes
 * this screen.
 */
package com.project.tikotik.view.device_video_list;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.tikotik.R;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.common.VideoUtil;
import com.project.tikotik.model.LocalVideoModel;
import com.project.tikotik.view.DividerGridItemDecoration;
import com.project.tikotik.view.adapter.VideoGridAdapter;
import com.project.tikotik.view.videotrim.VideoTrimActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DvideoList_Activity extends BaseActivity implements DvideoListIView, VideoGridAdapter.OnItemClickListener {

    @BindView(R.id.tvTitle_ToolBarLay)
    TextView title;
    @BindView(R.id.ivMenu_ToolBarLay)
    ImageView option;
    @BindView(R.id.back)
    ImageView back;
    Toolbar myToolbar;
    Context context;
    DvideoListPresenter<DvideoList_Activity> presenter = new DvideoListPresenter<>();
    private RxPermissions mRxPermissions;
    @BindView(R.id.dvla_recylerView)
    RecyclerView mRecyclerView;
    private VideoGridAdapter mAdapter;
    private List<LocalVideoModel> mLocalVideoModels = new ArrayList<>();
    private static String TAG = DvideoList_Activity.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_video_lsit;
    }

    @Override
    public void initView() {
        context = DvideoList_Activity.this;
        // ButterKnife fills the @BindView fields here, so it must run before title, option and
        // back are used below; without it those calls would hit null fields.
        ButterKnife.bind(this);
        Window window = getWindow();
        // The platform only applies setStatusBarColor when the translucent status flag is cleared
        // and the window draws system bar backgrounds, hence these two steps first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        setSupportActionBar(myToolbar);
        // Created before init, which calls request on it.
        mRxPermissions = new RxPermissions(this);
        // INVISIBLE hides the menu icon but keeps its space in the toolbar, unlike GONE.
        option.setVisibility(View.INVISIBLE);
        title.setText("Videos");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Runs last so the bound views and the permissions helper are ready when the grant
        // arrives.
        init();
    }

    /**
     * Scans the device's videos once the grid's adapter exists; results replace the list and go
     * to the adapter.
     */
    private void loadVideos() {
        VideoUtil.getLocalVideoFiles(this).subscribe(new Observer<ArrayList<LocalVideoModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Hands the subscription to the base activity's subscribe method.
                subscribe(disposable);
            }

            @Override
            public void onNext(ArrayList<LocalVideoModel> localVideoModels) {
                // Each emitted list replaces the field rather than being appended, so a second
                // emission shows only the newer scan.
                mLocalVideoModels = localVideoModels;
                mAdapter.setData(mLocalVideoModels);
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed scan is only logged; the grid stays as it was, empty on a first load.
                throwable.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void init() {
        // RxPermissions emits a single Boolean for both permissions, true only when every
        // requested one is granted.
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).
                subscribe(new io.reactivex.Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        subscribe(disposable);
                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {


                            // The grid is built only on a grant, so after a denial mAdapter stays
                            // null and loadVideos is never called.
                            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                            // Declares that the RecyclerView's own size does not change when the
                            // adapter's contents do.
                            mRecyclerView.setHasFixedSize(true);
                            mRecyclerView.addItemDecoration(new DividerGridItemDecoration(context));
                            // Empty at first; the scan's results come through setData.
                            mAdapter = new VideoGridAdapter(context, mLocalVideoModels);
                            mRecyclerView.setAdapter(mAdapter);
                            mAdapter.setOnItemClickListener(DvideoList_Activity.this);
                            // Called after mAdapter is assigned because the scan's onNext calls
                            // mAdapter.setData.
                            loadVideos();


                        } else {
                            // The message is shown with a leading newline.
                            Toast.makeText(context, "\n" +
                                    "Is it possible to give permission?", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    // The platform toolbar is never installed as the action bar.
    private void setSupportActionBar(Toolbar toolbar) {

    }

    @Override
    public void redirectHome() {

    }

    @Override
    public void onItemClick(int position, LocalVideoModel model) {
        Intent intent = new Intent(this, VideoTrimActivity.class);
        // VideoTrimActivity reads the file path under the "videoPath" key.
        intent.putExtra("videoPath", model.getVideoPath());
        startActivity(intent);
        // Closing this screen removes it from the back stack, so leaving the trimmer does not
        // return to the list.
        finish();
    }
}
