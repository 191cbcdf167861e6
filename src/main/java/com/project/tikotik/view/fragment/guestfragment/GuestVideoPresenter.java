/*
 * Runs the three guest-profile API requests with RxJava and routes each result to the attached
 * view. Each method subscribes on the computation scheduler and observes on the Android main
 * thread, so the view callbacks run on the UI thread. A failure goes to the view's onError instead
 * of the success callback. A view must be attached before any call, because both handlers call
 * getMvpView.
 */
package com.project.tikotik.view.fragment.guestfragment;

import com.project.tikotik.base.BasePresenter;
import com.project.tikotik.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GuestVideoPresenter<v extends GuestVideoIView> extends BasePresenter<v> implements GuestVideoIPresenter<v> {

    @Override
    public void getList(String id) {
        APIClient.getAPIClient().guest_like_videos(id)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccess(response),
                        throwable -> getMvpView().onError(throwable));
    }

    @Override
    public void getDubList(String id) {
        // Results of guest_videos go to onSuccessDub, not onSuccess, which keeps them apart from
        // the like list.
        APIClient.getAPIClient().guest_videos(id)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessDub(response),
                        throwable -> getMvpView().onError(throwable));
    }

    @Override
    public void getChanneList(String id) {
        // The whole channel response object, not a list, is passed to onSuccessChannel.
        APIClient.getAPIClient().guest_channel_list(id)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessChannel(response),
                        throwable -> getMvpView().onError(throwable));
    }
}
