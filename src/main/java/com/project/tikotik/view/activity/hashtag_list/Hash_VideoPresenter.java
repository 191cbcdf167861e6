/*
 * Fetches the trending list and hands it to the attached view. The request runs on the computation
 * scheduler, and its result or error is delivered on the Android main thread to onSuccess or
 * onError through getMvpView.
 */
package com.project.tikotik.view.activity.hashtag_list;

import com.project.tikotik.base.BasePresenter;
import com.project.tikotik.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Hash_VideoPresenter <V extends Hash_VideoIView> extends BasePresenter<V> implements Hash_VideoIPresenter<V>{

    @Override
    public void getList() {
        APIClient.getAPIClient()
                .trending_list()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> getMvpView().onSuccess(response),
                        throwable -> getMvpView().onError(throwable)
                );
    }
}
