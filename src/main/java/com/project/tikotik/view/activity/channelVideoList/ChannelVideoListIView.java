/*
 * Callback the channel video presenter uses to hand the parsed response to the screen.
 */
package com.project.tikotik.view.activity.channelVideoList;

import com.project.tikotik.base.MvpView;
import com.project.tikotik.data.model.ChannelVideoList_Pojo;

public interface ChannelVideoListIView extends MvpView {
    void onSuccessChannelVideoList(ChannelVideoList_Pojo data);
}
