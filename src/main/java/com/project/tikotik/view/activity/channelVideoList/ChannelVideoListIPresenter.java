package com.project.tikotik.view.activity.channelVideoList;

import com.project.tikotik.base.MvpPresenter;

public interface ChannelVideoListIPresenter<V extends ChannelVideoListIView> extends MvpPresenter<V> {
    /**
     * Loads the video list for the channel id. Success arrives through the view's
     * onSuccessChannelVideoList.
     */
    void getList(String channelId);
}
