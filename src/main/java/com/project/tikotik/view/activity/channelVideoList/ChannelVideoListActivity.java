/*
 * Shows a four-column grid of one channel's videos and opens the video viewer when a cell is
 * tapped. initView binds the views, attaches the presenter and starts the request before the grid
 * is set up, and the adapter is only created once onSuccessChannelVideoList delivers the response.
 * The add button opens the device video list and is hidden when the launching intent carries a
 * "from" extra. The toolbar title comes from the "name" extra.
 */
package com.project.tikotik.view.activity.channelVideoList;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.tikotik.R;
import com.project.tikotik.base.ActivityManager;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.ChannelVideoList_Pojo;
import com.project.tikotik.view.DividerGridItemDecoration;
import com.project.tikotik.view.activity.videos_view.ViewVideosActivity;
import com.project.tikotik.view.adapter.VideoGridChannelAdapter;
import com.project.tikotik.view.device_video_list.DvideoList_Activity;

import java.util.ArrayList;
import java.util.List;

public class ChannelVideoListActivity extends BaseActivity implements ChannelVideoListIView, VideoGridChannelAdapter.OnItemClickListener {

    private VideoGridChannelAdapter mAdapter;
    @BindView(R.id.cvl_recylerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvTitle_ToolBarLay)
    TextView title;
    @BindView(R.id.ivMenu_ToolBarLay)
    ImageView option;
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.cvl_add)
    ImageView add;
    Context context;



    /**
     * Replaced by the response's list on success; onItemClick indexes it by adapter position, so
     * it must stay the same list the adapter was built with.
     */
    List<ChannelVideoList_Pojo.Videos> ChannelVideoList = new ArrayList<>();
    /**
     * Each success appends every video's getVideo() value, so a second response adds to the
     * earlier entries instead of replacing them.
     */
    ArrayList<String> cover_ArrayList = new ArrayList<>();

    String from;
    ChannelVideoListPresenter<ChannelVideoListActivity> presenter = new ChannelVideoListPresenter<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_channel_video_list;
    }

    @Override
    public void initView() {
        this.context = this;
        ButterKnife.bind(this);

        // Must come before getList, since the presenter reaches this activity through getMvpView()
        // both to show its progress dialog and to deliver the result.
        presenter.attachView(this);

        // The channel id is stored as an int preference and sent to the request as a string.
        String channelId = String.valueOf(SharedHelper.getIntKey(context, "id"));
        presenter.getList(channelId);

        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(context));


       add.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               ActivityManager.redirectToActivityWithoutBundle(context, DvideoList_Activity.class);
           }
       });


        // getExtras() is used without a null check, so the activity needs an intent with extras;
        // any non-null "from" value hides the add button.
        if(getIntent().getExtras().getString("from")!=null){
            add.setVisibility(View.GONE);
        }

        title.setText(getIntent().getExtras().getString("name"));

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onSuccessChannelVideoList(ChannelVideoList_Pojo data) {
        for (int i = 0; i < data.getVideos().size(); i++) {
            cover_ArrayList.add(data.getVideos().get(i).getVideo());
        }
        // The adapter is rebuilt and reattached on each success, and the click listener is set on
        // that new adapter.
        ChannelVideoList = data.getVideos();
        mAdapter = new VideoGridChannelAdapter(context, ChannelVideoList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }



    @Override
    public void onItemClick(int position, ChannelVideoList_Pojo.Videos item) {

        // The "video_view" preference is written before the viewer starts.
        SharedHelper.putKey(context, "video_view", "channel_video_list");
        Intent intent = new Intent(context, ViewVideosActivity.class);
        // The tapped position is sent as a string under both "position" and "position_list", e.g.
        // position 3 becomes "3"; the guest id is the user id of the list item at that position.
        intent.putExtra("position", "" + position);
        intent.putExtra("position_list", "" + position);
        intent.putExtra("guest_id", "" + ChannelVideoList.get(position).getUserId());
        context.startActivity(intent);

    }
}
