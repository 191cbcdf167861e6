/*
 * Presenter that fetches the profile through the API client and hands either the response list or
 * the error to the attached view.
 */
package com.project.tikotik.view.fragment.profile;

import com.project.tikotik.base.BasePresenter;
import com.project.tikotik.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProfilePresenter<V extends ProfileIView> extends BasePresenter<V> implements ProfileIPresenter<V> {

    @Override

    public void getProfiel() {

        // The request runs on the computation scheduler and results are observed on the main
        // thread, so the view callbacks touch widgets on the UI thread; the subscription is handed
        // to addDisposable in the base presenter.
        addDisposable(APIClient.getAPIClient()
                .profile()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessProfile(response), throwable -> getMvpView().onError(throwable)));

    }
}
