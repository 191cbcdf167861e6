/*
 * Callbacks the post-dub screen implements to get upload results, trending hashtag data and the
 * chat user list from its presenter; errors reach it through the inherited view contract.
 */
package com.project.tikotik.view.postdubvideo;

import com.project.tikotik.base.MvpView;
import com.project.tikotik.data.ChatUserList_Pojo;
import com.project.tikotik.data.model.Discover_Pojo;
import com.project.tikotik.data.model.VideoUpload_pojo;

import java.util.ArrayList;

public interface PostDubVideoIView extends MvpView {
    void onSuccessRegister(VideoUpload_pojo response);

    void onSuccessHashList(Discover_Pojo response);

    void onSuccess(ArrayList<ChatUserList_Pojo> response);
}
