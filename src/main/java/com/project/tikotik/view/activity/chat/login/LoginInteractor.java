/*
 * Signs a user in to Firebase Authentication with an email and password and reports the outcome to
 * the listener given at construction. On success it passes a message naming the email, and on
 * failure the exception's message. The completion listener is tied to the activity, so it does not
 * fire after that activity stops.
 */
package com.project.tikotik.view.activity.chat.login;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;

public class LoginInteractor implements LoginContract.Interactor {

    private LoginContract.OnLoginListener mOnLoginListener;

    public LoginInteractor(LoginContract.OnLoginListener onLoginListener) {
        mOnLoginListener = onLoginListener;
    }

    @Override
    public void performFirebaseLogin(Activity activity, String email, String password) {
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(activity, task -> {
                    if (task.isSuccessful()) {
                        mOnLoginListener.onSuccess("Logged in as " + email);
                    } else {
                        mOnLoginListener.onFailure(task.getException().getMessage());
                    }
                });
    }
}
