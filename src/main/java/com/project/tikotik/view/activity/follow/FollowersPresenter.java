/*
 * Runs each follow-related API call on RxJava's computation scheduler and delivers its result to
 * the attached view on the Android main thread. Own and guest following lists both end in
 * onSuccess, and own and guest follower lists both end in onSuccessFollower, so the view gets no
 * sign of whose list arrived. A follow post ends in onSuccessFollow. Every failure goes to the
 * view's onError. The view is read through getMvpView() only when a result arrives, so one must be
 * attached by then.
 */
package com.project.tikotik.view.activity.follow;

import com.project.tikotik.base.BasePresenter;
import com.project.tikotik.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FollowersPresenter<V extends FollowersIView> extends BasePresenter<V> implements FollowersIPresenter<V> {
    @Override
    public void getList() {
        // Takes no argument, unlike the guest variant below.
        APIClient.getAPIClient().following_list()
                .subscribeOn(Schedulers.computation())//can mannage multiple background threads
                .observeOn(AndroidSchedulers.mainThread()) //one android main thread
                .subscribe(response -> {
                    getMvpView().onSuccess(response);}
                , throwable -> {
                    getMvpView().onError(throwable);
                });
    }

    @Override
    public void getFollowersList() {



        APIClient.getAPIClient().followers_list()
                .subscribeOn(Schedulers.computation())//can mannage multiple background threads
                .observeOn(AndroidSchedulers.mainThread()) //one android main thread
                .subscribe(response -> {

                    getMvpView().onSuccessFollower(response);}
                , throwable -> {

                    getMvpView().onError(throwable);
                });
    }

    @Override
    public void getGuestList(String guest_id) {


        // Same path as getList but for the given guest id, so its rows also reach onSuccess.
        APIClient.getAPIClient().guest_following_list(guest_id)
                .subscribeOn(Schedulers.computation())//can mannage multiple background threads
                .observeOn(AndroidSchedulers.mainThread()) //one android main thread
                .subscribe(response -> {
                      getMvpView().onSuccess(response);}
                , throwable -> {
                     getMvpView().onError(throwable);
                });

    }

    @Override
    public void getGuestFollowersList(String guest_id) {



        // Same path as getFollowersList but for the given guest id, so its rows also reach
        // onSuccessFollower.
        APIClient.getAPIClient().guest_followers_list(guest_id)
                .subscribeOn(Schedulers.computation())//can mannage multiple background threads
                .observeOn(AndroidSchedulers.mainThread()) //one android main thread
                .subscribe(response -> {

                    getMvpView().onSuccessFollower(response);}
                , throwable -> {

                    getMvpView().onError(throwable);
                });
    }

    @Override
    public void followup(HashMap<String, Object>params) {


        // params carries the user_id and follower_id keys built in FollowersActivity.follow.
        APIClient.getAPIClient().follow(params)
                .subscribeOn(Schedulers.computation())//can mannage multiple background threads
                .observeOn(AndroidSchedulers.mainThread()) //one android main thread
                .subscribe(response -> {

                    getMvpView().onSuccessFollow(response);}
                , throwable -> {

                    getMvpView().onError(throwable);
                });
    }


}
