package com.project.tikotik.view.activity.chat.registration;

import android.app.Activity;

import com.google.firebase.auth.FirebaseUser;

/**
 * Registration contract; unlike login, success hands over the FirebaseUser itself rather than a
 * message.
 */
public interface RegisterContract {

    interface Presenter {

        void register(Activity activity,String email, String password);
    }

    interface View {

        void onRegistrationSuccess(FirebaseUser firebaseUser);

        void onRegistrationFailure(String message);

    }

    /**
     * Intereactor class for interaction with Model
     * */
    interface Interactor {

        void performFirebaseRegistration(Activity activity, String email, String password);

    }

    /**
     * Call when registration is complete or if it has failed with or without error message
     * */
    interface OnRegistrationListener {

        void onSuccess(FirebaseUser firebaseUser);
        void onFailure(String message);

    }
}
