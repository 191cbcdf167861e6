/*
 * Shows channel videos in an asymmetric three-column grid view and opens the video viewer when a
 * cell is tapped. initView finds the grid, sets its columns, spacing and click listener, and
 * starts the channel video request. The response fills expo and builds a DefaultListAdapter with
 * one random-span item per video. That adapter is then set wrapped in the library's grid adapter.
 * Clicks read expo by position, so they depend on a response having arrived.
 */
package com.project.tikotik.view.fragment.discover;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.cscs.raaz_asymmetric_grid_fuction.AsymmetricGridView;
import com.cscs.raaz_asymmetric_grid_fuction.AsymmetricGridViewAdapter;
import com.cscs.raaz_asymmetric_grid_fuction.Utils;
import com.project.tikotik.R;
import com.project.tikotik.base.BaseFragment;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.Discover_Pojo;
import com.project.tikotik.data.model.ExploreChannelVideoListPojo;
import com.project.tikotik.data.model.User_Pojo;
import com.project.tikotik.view.activity.videos_view.ViewVideosActivity;

import java.util.ArrayList;
import java.util.List;

public class ExploreDiscover_Fragment_new extends BaseFragment implements DiscoverIView, AdapterView.OnItemClickListener {


    @BindView(R.id.listView)
    AsymmetricGridView listView;

    private final DemoUtils demoUtils = new DemoUtils();
    DemoAdapter adapter;
    List<Discover_Pojo.Video_> cover_ArrayList;

    DiscoverPresenter<ExploreDiscover_Fragment_new> presenter = new DiscoverPresenter<>();

    List<ExploreChannelVideoListPojo.ChannelVideoList> expo;

    Context context;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_explore;
    }

    @Override
    public View initView(View root) {
        // This screen has no generated binding, so its one view is looked up here.
        listView = root.findViewById(R.id.listView);

        context = getActivity();
        presenter.attachView(this);
        presenter.getChannelVideos();

        listView.setRequestedColumnCount(3);
        listView.setRequestedHorizontalSpacing(Utils
                .dpToPx(context, 1));

        listView.setOnItemClickListener(this);


        return root;
    }

    @Override
    public void onSuccess(Discover_Pojo data) {

    }

    @Override
    public void onSuccessUser(ArrayList<User_Pojo> data) {

    }

    @Override
    public void onSuccessExploreChannelVideo(ExploreChannelVideoListPojo pojo) {

        expo = pojo.getData();
        adapter = new DefaultListAdapter(context, demoUtils.moarItems(expo.size()), expo);
        listView.setAdapter(getNewAdapter());
        // Flips the reordering flag on each response, so its value alternates from one response to
        // the next.
        listView.setAllowReordering(!listView.isAllowReordering());
    }

    /**
     * Builds a new wrapper around the current adapter field on each call, so adapter must be set
     * first.
     */
    private AsymmetricGridViewAdapter getNewAdapter() {
        return new AsymmetricGridViewAdapter(context, listView, adapter);
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The viewer mode is stored in shared preferences, and the position is sent twice, as
        // position and as position_list, each as a String such as "4".
        SharedHelper.putKey(context, "video_view", "explore_videos");
        Intent intent = new Intent(context, ViewVideosActivity.class);
        intent.putExtra("position", "" + position);
        intent.putExtra("position_list", "" + position);
        // guest_id carries the tapped video's user id as a string.
        intent.putExtra("guest_id", "" + expo.get(position).getUserId());
        context.startActivity(intent);
    }
}
