/*
 * Coordinates a login between a view and a LoginInteractor. login shows a progress dialog and
 * hands the credentials to the interactor. The OnLoginListener callbacks, onSuccess and onFailure,
 * each hide that dialog and then pass the message on to the view.
 */
package com.project.tikotik.view.activity.chat.login;

import android.app.Activity;

import com.project.tikotik.custom_ui.DialogManager;

public class LoginPresenterchat implements LoginContract.Presenter, LoginContract.OnLoginListener {

    private LoginContract.View mLoginView;
    private LoginInteractor mLoginInteractor;

    public LoginPresenterchat(LoginContract.View loginView) {
        mLoginView = loginView;
        // The presenter passes itself to the interactor's constructor as the OnLoginListener, so
        // the interactor's results come back through this class's onSuccess and onFailure.
        mLoginInteractor = new LoginInteractor(this);
    }


    @Override
    public void login(Activity activity, String email, String password) {
        // The progress dialog is shown before the request starts; onSuccess and onFailure hide it.
        DialogManager.showProgress(activity);
        mLoginInteractor.performFirebaseLogin(activity, email, password);
    }

    @Override
    public void onSuccess(String message) {
        DialogManager.hideProgress();
        mLoginView.onLoginSuccess(message);
    }

    @Override
    public void onFailure(String message) {
        DialogManager.hideProgress();
        mLoginView.onLoginFailure(message);
    }

}
