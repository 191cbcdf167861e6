/*
 * Lists the user's channels in a vertical list. The adapter starts empty and is filled when the
 * ProfileVideoPresenter answers getChanneList through onSuccessChannel. A tap writes the channel's
 * id, category and an upload flag to SharedHelper, then opens ChannelVideoListActivity with only
 * the channel's name as an extra. The video and dub callbacks of ProfileVideoIView are left empty.
 */
package com.project.tikotik.view.fragment.profilefragment;

import android.content.Context;
import android.content.Intent;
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

/**
 * Lists the user's own channels; tapping one opens ChannelVideoListActivity, where videos can be
 * added to it.
 */
public class ProfileChannel_Fragment extends BaseFragment implements ProfileVideoIView, ChannelListAdapter.OnItemClickListener {

    @BindView(R.id.rvChannel_ProfileChaLay)
    RecyclerView rvChannel_ProfileChaLay;
    ProfileVideoPresenter<ProfileChannel_Fragment> presenter = new ProfileVideoPresenter<>();
    Context context;
    ChannelListAdapter mChannelListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_channel_;
    }

    @Override
    public View initView(View view) {
        ButterKnife.bind(this, view);
        presenter.attachView(this);
        context = getActivity();
        // The list starts empty so the RecyclerView has an adapter before any data arrives;
        // ChannelListUpdate fills it later.
        mChannelListAdapter = new ChannelListAdapter(new ArrayList<>());
        rvChannel_ProfileChaLay.setLayoutManager(new LinearLayoutManager(context));
        rvChannel_ProfileChaLay.setAdapter(mChannelListAdapter);
        // This fragment is the listener, so taps arrive at onItemClick.
        mChannelListAdapter.setOnItemClickListener(this);
        presenter.getChanneList();
        return view;
    }

    @Override
    public void onSuccess(ArrayList<ProfileVideoList_Pojo> arrayList) {

    }

    @Override
    public void onSuccessDub(ArrayList<ProfileVideoList_Pojo> profileVideoList_pojoArrayList) {

    }

    @Override
    public void onSuccessChannel(ProfileChannelList_pojo channel_pojo) {
        // The response's entries go into the existing adapter rather than a new one; context is
        // the activity captured in initView.
        mChannelListAdapter.ChannelListUpdate(context, channel_pojo.getData());
    }

    /**
     * No "from" extra, so the channel screen shows its add button; a video posted from there goes
     * to this channel.
     */
    @Override
    public void onItemClick(ProfileChannelList_pojo.Datum list) {
        // The keys are written before startActivity, so they are stored by the time the next
        // screen starts. Their names, spelling included, must match wherever they are read.
        SharedHelper.putKey(context, "id", list.getId());
        SharedHelper.putKey(context, "channel_category", list.getChannel_category());
        SharedHelper.putKey(context, "channel_video_uplaod", true);
        Intent intent = new Intent(context, ChannelVideoListActivity.class);
        intent.putExtra("name", list.getName());
        startActivity(intent);
    }
}
