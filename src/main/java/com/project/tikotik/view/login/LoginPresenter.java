/*
 * Sends the login, reset, verification and registration requests and routes each response or error
 * back to the attached view. Every method follows one pattern. It shows a dialog on the view's
 * activity, sends the body map to one APIClient endpoint on the computation scheduler, and
 * observes on the main thread. It then registers the subscription with addDisposable.
 */
package com.project.tikotik.view.login;

import android.app.ProgressDialog;

import com.project.tikotik.base.BasePresenter;
import com.project.tikotik.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Every request shows an indeterminate "Please wait..." dialog over the view's activity. It is
 * dismissed on both success and error before the view callback runs, and when the screen's
 * destruction ends the request.
 */
public class LoginPresenter<V extends LoginIView> extends BasePresenter<V> implements LoginIPresenter<V> {
    @Override
    public void postlogin(HashMap<String, Object> loginBody) {
        // getMvpView() must return an attached view with a live activity here, because the dialog
        // is built before the request starts.
        ProgressDialog pDialog = ProgressDialog.show(getMvpView().activity(), "", "Please wait...",
                true);
        pDialog.show();

        // The dialog is a local variable, so overlapping calls each get their own dialog, and each
        // subscription dismisses only its own.
        addDisposable(APIClient.getAPIClient()
                .login(loginBody)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(pDialog::dismiss)
                .subscribe(loginPojo -> {
                    pDialog.dismiss();
                    // This runs on the main thread because of observeOn, so the view may update
                    // its widgets directly.
                    getMvpView().onSuccessLogin(loginPojo);
                }, throwable -> {
                    pDialog.dismiss();
                    getMvpView().onError(throwable);
                }));
    }


    @Override
    public void reset(HashMap<String, Object> resetPasswordBody) {

        // Same flow as postlogin, using the reset endpoint and onSuccessReset.
        ProgressDialog pDialog = ProgressDialog.show(getMvpView().activity(), "", "Please wait...",
                true);
        pDialog.show();

        addDisposable(APIClient.getAPIClient()
                .reset(resetPasswordBody)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(pDialog::dismiss)
                .subscribe(resetPojo -> {
                    pDialog.dismiss();
                    getMvpView().onSuccessReset(resetPojo);
                }, throwable -> {
                    pDialog.dismiss();
                    getMvpView().onError(throwable);
                }));
    }

    @Override
    public void getVerification(HashMap<String, Object> verificationBody) {

        ProgressDialog pDialog = ProgressDialog.show(getMvpView().activity(), "", "Please wait...",
                true);
        pDialog.show();

        // The verification body goes to verifyMobileNumber, and the CommonPojo result reaches
        // onSuccesVerification.
        addDisposable(APIClient.getAPIClient()
                .verifyMobileNumber(verificationBody)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(pDialog::dismiss)
                .subscribe(commonPojo -> {
                    pDialog.dismiss();
                    getMvpView().onSuccesVerification(commonPojo);
                }, throwable -> {
                    pDialog.dismiss();
                    getMvpView().onError(throwable);
                }));


    }

    @Override
    public void postregister(HashMap<String, Object> loginBody) {
        // Despite the parameter name, this body is sent to registerMobile, not login.
        ProgressDialog pDialog = ProgressDialog.show(getMvpView().activity(), "", "Please wait...",
                true);
        pDialog.show();

        addDisposable(APIClient.getAPIClient()
                .registerMobile(loginBody)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(pDialog::dismiss)
                .subscribe(registerPojo -> {
                    pDialog.dismiss();
                    getMvpView().onSuccessRegister(registerPojo);
                }, throwable -> {
                    // As in the other methods, an error dismisses the dialog and then passes the
                    // throwable to the view's onError.
                    pDialog.dismiss();
                    getMvpView().onError(throwable);
                }));
    }
}
