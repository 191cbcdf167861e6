/*
 * Runs the edit-profile network calls through the shared APIClient and reports results to the
 * attached view. Each request is subscribed on the computation scheduler and delivered on the
 * Android main thread, so the view callbacks may touch widgets directly. Every subscription goes
 * to addDisposable.
 */
package com.project.tikotik.view.activity.update_profile;

import com.project.tikotik.base.BasePresenter;
import com.project.tikotik.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditProfilePresenter<V extends EditProfileIView> extends BasePresenter<V> implements EditProfileIPresenter<V> {
    @Override
    public void updateProfile(Map<String, RequestBody> params, MultipartBody.Part profile) {
        // Success goes to onSuccessRegister and any failure to onError; the view is looked up only
        // when a result arrives.
        addDisposable(APIClient.getAPIClient().update_profile(params,profile).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessRegister(response),
                        throwable -> getMvpView().onError(throwable)));
    }

    @Override
    public void getProfiel() {
        // Same threading as updateProfile; the profile list response is passed unchanged to
        // onSuccessProfile.
        addDisposable(APIClient.getAPIClient().profile().subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessProfile(response),
                        throwable -> getMvpView().onError(throwable)));
    }
}
