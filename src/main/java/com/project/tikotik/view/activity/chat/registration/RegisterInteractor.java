/*
 * Creates a Firebase Authentication account from an email and password. On success it passes the
 * new FirebaseUser to the listener given at construction; on failure it passes the exception's
 * message, for example when the email is already registered or the password is too weak. The
 * completion listener is tied to the activity, so it does not fire after that activity stops.
 */
package com.project.tikotik.view.activity.chat.registration;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;

public class RegisterInteractor implements RegisterContract.Interactor {

    private RegisterContract.OnRegistrationListener mOnRegistrationListener;

    public RegisterInteractor(RegisterContract.OnRegistrationListener onRegistrationListener) {
        mOnRegistrationListener = onRegistrationListener;
    }

    @Override
    public void performFirebaseRegistration(Activity activity, String email, String password) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(activity, task -> {
                    if (task.isSuccessful()) {
                        mOnRegistrationListener.onSuccess(task.getResult().getUser());
                    } else {
                        mOnRegistrationListener.onFailure(task.getException().getMessage());
                    }
                });
    }
}
