/*
 * Runs the upgrade and logout network calls for the settings screen, each behind a modal "Please
 * wait..." dialog. Each request is subscribed on the computation scheduler and its result is
 * observed on the main thread. The dialog is dismissed before the attached view gets either the
 * success callback or onError. A view must be attached first, because getMvpView() supplies both
 * the dialog's activity and the callbacks.
 */
package com.project.tikotik.view.activity.settings;

import android.app.ProgressDialog;

import com.project.tikotik.base.BasePresenter;
import com.project.tikotik.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SettingsPresenter<V extends SettingsIView> extends BasePresenter<V> implements SettingsIPresenter<V> {
    @Override
    public void upgrade(HashMap<String, Object> map) {

        ProgressDialog progressDialog = ProgressDialog.show(getMvpView().activity(), "", "Please wait...", true);
        progressDialog.show();

        // The map is sent unchanged; SettingsPrivacyActivity fills it with a single "user_id"
        // entry.
        APIClient.getAPIClient().activateBusiness(map).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            progressDialog.dismiss();
            getMvpView().onSuccessUpgrade(result);
        }, throwable -> {
            // The dialog is dismissed on failure too, so it is not left on screen once the call
            // ends either way.
            progressDialog.dismiss();
            getMvpView().onError(throwable);
        });
    }

    @Override
    public void logout() {

        ProgressDialog progressDialog = ProgressDialog.show(getMvpView().activity(), "", "Please wait...", true);
        progressDialog.show();

        APIClient.getAPIClient().logout().subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            progressDialog.dismiss();
            getMvpView().onSuccessLogout(result);
        }, throwable -> {
            progressDialog.dismiss();
            getMvpView().onError(throwable);
        });
    }
}
