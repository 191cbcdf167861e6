/*
 * Sends the home screen's requests to the API and routes each result to the view. Each method gets
 * the client from APIClient and calls one endpoint. It subscribes on the computation scheduler and
 * observes on the Android main thread. The success value goes to the matching HomeIView method,
 * and every failure goes to onError. The methods share no state and can be called in any order.
 * The view is looked up through getMvpView() when the response arrives, not when the call is made.
 */
package com.project.tikotik.view.fragment.homedashboard;

import com.project.tikotik.base.BasePresenter;
import com.project.tikotik.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class HomePresenter<V extends HomeIView> extends BasePresenter<V>
        implements HomeIPresenter<V> {

    @Override
    public void getList(HashMap<String, Object> data) {
        // Because observeOn moves both lambdas to the main thread, the view may update widgets
        // directly in onSuccess and onError.
        APIClient.getAPIClient()
                .video_list(data)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccess(response), error -> getMvpView().onError(error));
    }

    @Override
    public void getFollowList() {
        // Takes no parameters, and the response is handed on as a list to onSuccessFollowList.
        APIClient.getAPIClient()
                .follow_video_list()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessFollowList(response), error -> getMvpView().onError(error));
    }

    @Override
    public void like_video(HashMap<String, Object> data) {
        // The like endpoint's result is passed through untyped, so onSuccessLike receives a plain
        // Object.
        APIClient.getAPIClient()
                .like(data)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessLike(response), error -> getMvpView().onError(error));
    }

    @Override
    public void followup(HashMap<String, Object> data) {
        APIClient.getAPIClient()
                .follow(data)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessFollow(response), error -> getMvpView().onError(error));
    }

    @Override
    public void Report(HashMap<String, Object> data) {
        // Video reports and user reports both produce a Reset_Pojo, but they reach separate view
        // callbacks so the screen can tell them apart.
        APIClient.getAPIClient()
                .reportVideo(data)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessReport(response), error -> getMvpView().onError(error));
    }

    @Override
    public void ReportUser(HashMap<String, Object> data) {
        APIClient.getAPIClient()
                .reportUser(data)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessReportUser(response), error -> getMvpView().onError(error));
    }

    @Override
    public void VideoView(HashMap<String, Object> data) {
        APIClient.getAPIClient()
                .setVideoView(data)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessViewStatus(response), error -> getMvpView().onError(error));
    }
}
