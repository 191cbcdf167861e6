/*
 * Success callbacks that a video-viewing screen implements, extending MvpView. Each method
 * receives one kind of result: lists of profile or search videos, channel and explore-channel
 * video objects, dub and hashtag data, view, share, follow, delete and like outcomes, and
 * comments.
 */
package com.project.tikotik.view.activity.videos_view;

import com.project.tikotik.base.MvpView;
import com.project.tikotik.data.model.ChannelVideoList_Pojo;
import com.project.tikotik.data.model.CommentPost_Pojo;
import com.project.tikotik.data.model.CommonPojo;
import com.project.tikotik.data.model.DeletePojo;
import com.project.tikotik.data.model.Discover_Pojo;
import com.project.tikotik.data.model.ExploreChannelVideoListPojo;
import com.project.tikotik.data.model.Follow_Pojo;
import com.project.tikotik.data.model.ProfileVideoList_Pojo;
import com.project.tikotik.data.model.SearchVideoList_Pojo;
import com.project.tikotik.view.adapter.CommentsAdapter;

import java.util.ArrayList;

public interface ViewVideosIView extends MvpView {
    void onSuccess(ArrayList<ProfileVideoList_Pojo> videolist);

    void onSuccessChannelVideoList(ChannelVideoList_Pojo videolist);

    void onSuccessDub(ArrayList<ProfileVideoList_Pojo> dublist);

    void onSuccessViewStatus(CommonPojo viewstatus);

    void onSuccessHash(Discover_Pojo dublist);

    void onSuccessShareCount(Follow_Pojo like);

    void onSuccessFollow(Follow_Pojo follow);

    void onSuccessDelete(DeletePojo dublist);

    /**
     * The like result is typed as Object, so implementers must cast it.
     */
    void onSuccessLike(Object like);

    void onSuccessVideo(ArrayList<SearchVideoList_Pojo> videoList);

    void onSuccessExploreChannelVideo(ExploreChannelVideoListPojo videoList);

    /**
     * Comments arrive as a ready CommentsAdapter rather than as raw data.
     */
    void onSuccessComments(CommentsAdapter comments);

    void onSuccessChannelComments(CommentsAdapter comments);

    void onSuccessComment(CommentPost_Pojo comment);
}
