/*
 * Sends the reset map through the shared API client and hands the reply, or the error, to the
 * attached view. The call is subscribed on the computation scheduler and observed on the main
 * thread, so the view callbacks run where UI changes are allowed.
 */
package com.project.tikotik.view.activity.change_password;

import com.project.tikotik.base.BasePresenter;
import com.project.tikotik.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ForgetPasswordPresenter<V extends ForgetPasswordIView> extends BasePresenter<V> {

    public void resetPassword(HashMap<String, Object> map) {
        APIClient.getAPIClient().ResetPassword(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessReset(response), throwable -> getMvpView().onError(throwable));
    }
}
