/*
 * Implements the two language requests for a LanguageIView: fetching the language list and saving
 * the chosen ISO codes for the stored user. Each request is registered through addDisposable and
 * ends in either the view's matching success callback or its onError.
 */
package com.project.tikotik.view.activity.language;

import android.app.ProgressDialog;

import com.project.tikotik.base.BasePresenter;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Language requests run off the main thread and report back on it. A non-cancelable progress
 * dialog is shown while each request runs; the screen's destruction ends the request and the dialog.
 */
public class LangugePresenter<V extends LanguageIView> extends BasePresenter<V> implements LanguageIPresenter<V>{


    @Override
    public void getLanguage() {

        // Needs an attached view, because the dialog is built on the view's activity; title is
        // empty and progress is indeterminate.
        ProgressDialog progressDialog = ProgressDialog.show(getMvpView().activity(), "", "Please wait...", true);
        progressDialog.show();

        // doOnDispose handles disposal before any result arrives, when neither callback below runs
        // to dismiss the dialog.
        addDisposable(APIClient.getAPIClient().getLanguageList()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(progressDialog::dismiss)
                .subscribe(response -> {
                            // The dialog is dismissed before the view is called, so it is gone
                            // before the activity shows its own result.
                            progressDialog.dismiss();
                            getMvpView().onSuccesLanguageResponse(response);
                        },
                        error-> {
                            progressDialog.dismiss();
                            getMvpView().onError(error);
                        }));
    }

    @Override
    public void setUserLanguage(String[] isoCodes) {
        ProgressDialog progressDialog = ProgressDialog.show(getMvpView().activity(), "", "Please wait...", true);
        progressDialog.show();

        // The user id is read as an int under the key user_id; the codes array is sent as given,
        // in its order.
        addDisposable(APIClient.getAPIClient().setUserLanguage(SharedHelper.getIntKey(mMvpView.activity(), "user_id"),isoCodes)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(progressDialog::dismiss)
                .subscribe(response -> {
                            progressDialog.dismiss();
                            getMvpView().onSuccessUserLanguage(response);
                        },
                        error-> {
                            progressDialog.dismiss();
                            getMvpView().onError(error);
                        }));
    }

}
