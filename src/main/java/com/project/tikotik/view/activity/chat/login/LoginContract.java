package com.project.tikotik.view.activity.chat.login;

import android.app.Activity;

/**
 * Ties the login view, presenter and interactor together; the presenter also acts as the
 * interactor's result listener.
 */
public interface LoginContract {

    interface Presenter {

        void login(Activity activity, String email, String password);
    }

    interface View {

        void onLoginSuccess(String message);

        void onLoginFailure(String message);

    }

    /**
     * Intereactor class for interaction with Model
     * */
    interface Interactor {

        void performFirebaseLogin(Activity activity, String email, String password);

    }

    /**
     * Call when login is complete or if it has failed with or without error message
     * */
    interface OnLoginListener {

        void onSuccess(String message);
        void onFailure(String message);

    }
}
