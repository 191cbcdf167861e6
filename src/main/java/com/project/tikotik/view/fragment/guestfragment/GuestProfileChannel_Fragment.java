/*
 * Lists a guest user's channels and opens a channel's video list when one is tapped. initView puts
 * an empty ChannelListAdapter into a vertical RecyclerView and registers this fragment as its
 * click listener. It then asks the presenter for the channels of the "guest_id" argument, and
 * onSuccessChannel hands the response data to the adapter. A tap stores the channel's id and
 * category under "id" and "channel_category" through SharedHelper. It then starts
 * ChannelVideoListActivity with the channel name and a "from" value of "guest".
 */
package com.project.tikotik.view.fragment.guestfragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.tikotik.R;
import com.project.tikotik.base.BaseFragment;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.ProfileChannelList_pojo;
import com.project.tikotik.data.model.ProfileVideoList_Pojo;
import com.project.tikotik.view.activity.channelVideoList.ChannelVideoListActivity;
import com.project.tikotik.view.adapter.ChannelListAdapter;

import java.util.ArrayList;

public class GuestProfileChannel_Fragment extends BaseFragment implements GuestVideoIView, ChannelListAdapter.OnItemClickListener {

    private static String TAG = GuestDub_Fragment.class.getSimpleName();
    @BindView(R.id.rvChannel_ProfileChaLay)
    RecyclerView rvChannel_ProfileChaLay;
    GuestVideoPresenter<GuestProfileChannel_Fragment> presenter = new GuestVideoPresenter<>();
    Context context;
    ChannelListAdapter mChannelListAdapter;
    ArrayList<String> cover_ArrayList = new ArrayList<>();

    @Override
    public View initView(View view) {
        context = getActivity();
        ButterKnife.bind(this, view);
        presenter.attachView(this);
        context = getActivity();
        String guestId = getArguments().getString("guest_id");
        // The adapter starts empty so the list is attached before the response arrives;
        // ChannelListUpdate fills it later with list.getData().
        mChannelListAdapter = new ChannelListAdapter(new ArrayList<>());
        rvChannel_ProfileChaLay.setHasFixedSize(true);
        rvChannel_ProfileChaLay.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvChannel_ProfileChaLay.setAdapter(mChannelListAdapter);
        mChannelListAdapter.setOnItemClickListener(this);
        // Unlike the dub and like screens, this request is sent without checking the id for
        // emptiness.
        presenter.getChanneList(guestId);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_channel_;
    }

    @Override
    public void onSuccess(ArrayList<ProfileVideoList_Pojo> list) {

    }

    @Override
    public void onSuccessChannel(ProfileChannelList_pojo list) {
        Log.e("ProfileChannelList_pojo", "" + list.getMessage());
        mChannelListAdapter.ChannelListUpdate(context, list.getData());
    }

    @Override
    public void onSuccessDub(ArrayList<ProfileVideoList_Pojo> list) {

    }

    @Override
    public void onItemClick(ProfileChannelList_pojo.Datum channel) {
        // Both keys are written before startActivity, so the values are already stored when the
        // new activity is launched.
        SharedHelper.putKey(context, "id", channel.getId());
        SharedHelper.putKey(context, "channel_category", channel.getChannel_category());
        Intent intent = new Intent(context, ChannelVideoListActivity.class);
        intent.putExtra("name", channel.getName());
        intent.putExtra("from", "guest");
        startActivity(intent);
    }

}
