/*
 * Sends the guest profile and follow requests through the shared API client and hands each reply
 * to the attached view. Replies are observed on the Android main thread, so the view may update
 * widgets directly, and any error goes to the view's onError.
 */
package com.project.tikotik.view.activity.guest;

import com.project.tikotik.base.BasePresenter;
import com.project.tikotik.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GuestPresenter<V extends GuestIView> extends BasePresenter<V> implements GuestIPresenter<V> {

    @Override
    public void getProfiel(String guest_id) {
        APIClient.getAPIClient().guest_profile(guest_id)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessProfile(response)
                        , throwable -> getMvpView().onError(throwable));
    }

    @Override
    public void followup(HashMap<String, Object> map) {
        // The map goes to the API unchanged; the activity fills it with user_id and follower_id.
        APIClient.getAPIClient().follow(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessFollow(response)
                        , throwable -> getMvpView().onError(throwable));
    }
}
