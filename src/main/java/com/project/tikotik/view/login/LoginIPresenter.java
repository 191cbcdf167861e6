/*
 * Declares the login, password reset, mobile verification and registration requests; each takes a
 * key-value request body.
 */
package com.project.tikotik.view.login;

import com.project.tikotik.base.MvpPresenter;

import java.util.HashMap;

public interface LoginIPresenter<V extends LoginIView> extends MvpPresenter<V> {
    void postlogin(HashMap<String, Object> loginBody);

    void reset(HashMap<String, Object> resetPasswordBody);

    void getVerification(HashMap<String, Object> verificationBody);

    void postregister(HashMap<String, Object> loginBody);
}
