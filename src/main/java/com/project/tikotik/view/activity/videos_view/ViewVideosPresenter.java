/*
 * Each public method sends one server request through APIClient, runs it on the computation
 * scheduler and hands the reply to a view callback on the Android main thread; every failure goes
 * to the view's onError. Several requests share one callback: the four video-list methods all
 * answer through onSuccessDub, the two like methods through onSuccessLike, the two comment posts
 * through onSuccessComment, and the two share-count methods through onSuccessShareCount.
 * getHashList, getChannelVideos and getSearchVideoLis read the "logged_in" flag and "user_id" from
 * SharedHelper to choose between a per-user and an anonymous request. The view is looked up with
 * getMvpView() only when a reply or error arrives.
 */
package com.project.tikotik.view.activity.videos_view;

import com.project.tikotik.base.BasePresenter;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.ChannelVideoList_Pojo;
import com.project.tikotik.data.model.CommentsList_Pojo;
import com.project.tikotik.data.model.CommonPojo;
import com.project.tikotik.data.model.DeletePojo;
import com.project.tikotik.data.model.Discover_Pojo;
import com.project.tikotik.data.model.ExploreChannelVideoListPojo;
import com.project.tikotik.data.model.Follow_Pojo;
import com.project.tikotik.data.network.APIClient;
import com.project.tikotik.view.adapter.CommentsAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViewVideosPresenter<V extends ViewVideosIView> extends BasePresenter<V> implements ViewVideosIPresenter<V> {

    /**
     * Asks for the videos liked by the given user and reports them through onSuccessDub, the same
     * callback as getDubList, so the reply carries no sign of which list it is.
     */
    @Override
    public void getList(String userId) {

        APIClient.getAPIClient().guest_like_videos(userId)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessDub(response), throwable -> getMvpView().onError(throwable));

    }
    /**
     * Asks for the given user's own videos; the result reaches the view through onSuccessDub, like
     * every other video-list method here.
     */
    @Override
    public void getDubList(String userId) {

        APIClient.getAPIClient().guest_videos(userId)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessDub(response),throwable -> getMvpView().onError(throwable));

    }

    /**
     * Takes no user id and fetches the current user's videos, again through onSuccessDub.
     */
    @Override
    public void getProfileDubList() {
        APIClient.getAPIClient().user_videos()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessDub(response),throwable -> getMvpView().onError(throwable));
    }
    /**
     * Current-user counterpart of getList: liked videos with no id argument, answered through
     * onSuccessDub.
     */
    @Override
    public void getProfileList() {
        APIClient.getAPIClient().user_like_videos()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessDub(response),throwable -> getMvpView().onError(throwable));
    }
    /**
     * Sends the like request built by the caller; the video and channel variants share
     * onSuccessLike.
     */
    @Override
    public void like_video(HashMap<String, Object> data) {
        APIClient.getAPIClient().like(data)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessLike(response), throwable -> getMvpView().onError(throwable));
    }
    /**
     * Channel counterpart of like_video, with the same callback and the same caller-built map.
     */
    @Override
    public void like_video_channel(HashMap<String, Object> data) {
        APIClient.getAPIClient().like_channel(data)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessLike(response), throwable -> getMvpView().onError(throwable));
    }

    /**
     * Posts a comment from the caller's parameter map and passes the server reply to
     * onSuccessComment.
     */
    @Override
    public void post_comment(HashMap<String, Object> param) {
        APIClient.getAPIClient().post_comment(param)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getMvpView().onSuccessComment(response);
                }, throwable -> getMvpView().onError(throwable));
    }
    /**
     * Channel counterpart of post_comment; both report through the same onSuccessComment callback.
     */
    @Override
    public void post_comment_channel(HashMap<String, Object> param) {
        APIClient.getAPIClient().post_comment_channel(param)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getMvpView().onSuccessComment(response);
                }, throwable -> getMvpView().onError(throwable));
    }

    /**
     * The adapter is built inside the subscriber, after observeOn, so it is created on the main
     * thread. The view must be able to return an activity at the moment the reply arrives, because
     * that activity becomes the adapter's context.
     */
    @Override
    public void getCommentList(String id) {
        APIClient.getAPIClient().comments_list(id)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CommentsList_Pojo>>() {
                    @Override
                    public void accept(List<CommentsList_Pojo> commentsList_pojos) throws Exception {
                        CommentsAdapter comments_adapter = new CommentsAdapter(getMvpView().activity(), commentsList_pojos);
                        getMvpView().onSuccessComments(comments_adapter);
                    }
                }, throwable -> getMvpView().onError(throwable));
    }

    /**
     * Same as getCommentList but for channel comments, reported through onSuccessChannelComments
     * so the view can tell the two apart.
     */
    @Override
    public void getChannelCommentList(String id) {
        APIClient.getAPIClient().channel_comments_list(id)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CommentsList_Pojo>>() {
                    @Override
                    public void accept(List<CommentsList_Pojo> commentsList_pojos) throws Exception {
                        CommentsAdapter comments_adapter = new CommentsAdapter(getMvpView().activity(), commentsList_pojos);
                        getMvpView().onSuccessChannelComments(comments_adapter);
                    }
                }, throwable -> getMvpView().onError(throwable));
    }

    @Override
    public void getHashList() {

        Observable<Discover_Pojo> discoverPojoObservable;

        // "logged_in" defaults to false, so a missing flag takes the anonymous branch.
        if (SharedHelper.getBoolKey(getMvpView().activity(), "logged_in", false)) {
            // The stored int id becomes text by concatenation with "", for example 42 becomes
            // "42".
            String user_id = SharedHelper.getIntKey(getMvpView().activity(), "user_id") + "";
            discoverPojoObservable = APIClient.getAPIClient().trending_list(user_id);
        } else {
            discoverPojoObservable = APIClient.getAPIClient().trending_list();
        }

        discoverPojoObservable
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessHash(response), throwable -> getMvpView().onError(throwable));
    }

    /**
     * Sends the caller's follow parameters and passes the reply to onSuccessFollow.
     */
    @Override
    public void followup(HashMap<String, Object> param) {
        APIClient.getAPIClient().follow(param)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessFollow(response), throwable -> getMvpView().onError(throwable));
    }

    /**
     * Deletes the video with the given id; the reply goes to onSuccessDelete.
     */
    @Override
    public void delete_video(String videoId) {
        APIClient.getAPIClient().delete_video(videoId)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessDelete(response), throwable -> getMvpView().onError(throwable));
    }

    /**
     * Fetches the video list for one channel id and reports it through onSuccessChannelVideoList.
     */
    @Override
    public void getChannelList(String id) {
        APIClient.getAPIClient().channel_video_list(id)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessChannelVideoList(response), throwable -> getMvpView().onError(throwable));
    }

    /**
     * Picks the per-user or anonymous explore request from the same login check used by
     * getHashList.
     */
    @Override
    public void getChannelVideos() {
        Observable<ExploreChannelVideoListPojo> exploreChannelPojoObservable;

        if (SharedHelper.getBoolKey(getMvpView().activity(), "logged_in", false)) {
            String user_id = SharedHelper.getIntKey(getMvpView().activity(), "user_id") + "";
            exploreChannelPojoObservable = APIClient.getAPIClient().explore_channelVideos(user_id);
        } else {
            exploreChannelPojoObservable = APIClient.getAPIClient().explore_channelVideos();
        }
        exploreChannelPojoObservable
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessExploreChannelVideo(response), throwable -> getMvpView().onError(throwable));
    }

    @Override
    public void getSearchVideoLis(String key) {
        // The Observable is raw, so the reply is cast to ArrayList and the error to Throwable
        // before being passed to the view.
        Observable searchVideoList_pojo;

        if (SharedHelper.getBoolKey(getMvpView().activity(), "logged_in", false)) {
            String user_id = SharedHelper.getIntKey(getMvpView().activity(), "user_id") + "";
            searchVideoList_pojo = APIClient.getAPIClient().video_search(user_id, key);
        } else {
            // A logged-out search still calls the two-argument request, with an empty user id,
            // rather than a separate overload.
            searchVideoList_pojo = APIClient.getAPIClient().video_search("", key);
        }
        searchVideoList_pojo
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessVideo((ArrayList) response), throwable -> getMvpView().onError((Throwable) throwable));

    }

    /**
     * Reports the view status for the data in the caller's map and passes the reply to
     * onSuccessViewStatus.
     */
    @Override
    public void VideoView(HashMap<String, Object> map) {
        APIClient.getAPIClient().setVideoView(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessViewStatus(response), throwable -> getMvpView().onError(throwable));
    }

    /**
     * Updates the share count for a video id; the channel variant below reports through the same
     * onSuccessShareCount.
     */
    @Override
    public void set_share_count(String id) {
        APIClient.getAPIClient().PutShareCount(id)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessShareCount(response), throwable -> getMvpView().onError(throwable));
    }

    @Override
    public void set_share_count_channel(String id) {
        APIClient.getAPIClient().PutShareCountChannel(id)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessShareCount(response), throwable -> getMvpView().onError(throwable));
    }
}
