/*
 * Presenter contract for the video viewer, tied through MvpPresenter to a view type that extends
 * ViewVideosIView. It covers loading video lists from several sources and loading comments. It
 * also covers actions such as follow, like, share count, delete and posting comments, and every
 * method returns void.
 */
package com.project.tikotik.view.activity.videos_view;

import com.project.tikotik.base.MvpPresenter;

import java.util.HashMap;

public interface ViewVideosIPresenter<V extends ViewVideosIView > extends MvpPresenter<V> {

    void getList(String userId);

    void getChannelList(String channelId);

    void getProfileList();

    void getProfileDubList();

    void getChannelVideos();

    void getDubList(String id);

    void getHashList();

    void getCommentList(String videoId);

    void getChannelCommentList(String videoId);

    /**
     * Requests with several inputs take a String-keyed HashMap, so the keys are not checked at
     * compile time.
     */
    void VideoView(HashMap<String, Object> reqData);

    void followup(HashMap<String, Object> reqData);

    void set_share_count(String VideoId);

    void set_share_count_channel(String VideoId);

    void delete_video(String VideoId);

    void like_video(HashMap<String, Object> reqData);

    void like_video_channel(HashMap<String, Object> reqData);

    void getSearchVideoLis(String query);

    void post_comment(HashMap<String, Object> reqData);

    void post_comment_channel(HashMap<String, Object> reqData);
}
