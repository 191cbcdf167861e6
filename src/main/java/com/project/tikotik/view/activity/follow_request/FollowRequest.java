/*
 * Lists pending follow requests and sends a reply to one of them. initView attaches the presenter
 * and loads the list at once; onSuccess fills the RecyclerView with a FollowRequestAdapter that
 * gets this activity as its InteractionListener. A row's reply comes back through
 * follow(request_id, status), which wraps both values in a map for RequestReplay. The server's
 * message is then shown as a toast by onSuccessRequest.
 */
package com.project.tikotik.view.activity.follow_request;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.tikotik.R;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.data.model.CommonPojo;
import com.project.tikotik.data.model.Follower_list;
import com.project.tikotik.view.adapter.FollowRequestAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class FollowRequest extends BaseActivity implements FollowersRequestIView, InteractionListener {

    @BindView(R.id.follow_request_recylerView)
    RecyclerView rvPlaylist_FollowLay;
    InteractionListener mlistener;
    /**
     * Created with the activity so it exists when initView attaches this view.
     */
    FollowersRequestPresenter<FollowRequest>presenter= new FollowersRequestPresenter<>();
    @BindView(R.id.back)
    ImageView back;

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_request;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        // Must come before getList, which uses the attached view's activity() to show the progress
        // dialog.
        presenter.attachView(this);
        presenter.getList();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
    @Override
    public void onSuccess(ArrayList<Follower_list> follower_list) {

        // An empty list hides the RecyclerView; the layout manager, divider and adapter are set up
        // only when rows exist.
        if (follower_list.size()==0){
            rvPlaylist_FollowLay.setVisibility(View.GONE);

        }
        else {
            rvPlaylist_FollowLay.setLayoutManager(new LinearLayoutManager(activity(), LinearLayoutManager.VERTICAL, false));
            rvPlaylist_FollowLay.setItemAnimator(new DefaultItemAnimator());
            // Vertical divider drawn between rows using the divider drawable.
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity(),
                    DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity(), R.drawable
                    .divider));
            rvPlaylist_FollowLay.addItemDecoration(dividerItemDecoration);
            FollowRequestAdapter adapter = new FollowRequestAdapter(this, follower_list,this);
            rvPlaylist_FollowLay.setAdapter(adapter);

        }
    }

    @Override
    public void onSuccessRequest(CommonPojo pojo) {
        // Only shows the returned message; the list on screen is not reloaded here.
        Toast.makeText(this, pojo.getMessage(), Toast.LENGTH_SHORT).show();
    }


    @Deprecated
    public void onAttach(Activity activity) {
        if (!(activity instanceof InteractionListener)) {
            throw new RuntimeException(activity.toString() + " must implement InteractionListener");
        }
        mlistener = (InteractionListener) activity;
    }



    /**
     * request_id and status are sent exactly as the row supplies them, under those two keys.
     */
    @Override
    public void follow(String request_id, String status) {


        HashMap<String, Object>params = new HashMap<>();
        params.put("request_id",request_id);
        params.put("status",status);


        presenter.RequestReplay(params);
    }
}
