package com.project.tikotik.view.activity.chat.users.add;

import android.content.Context;

import com.google.firebase.auth.FirebaseUser;

/**
 * Contract for storing a FirebaseUser in the database; both outcomes report only a message string.
 */
public interface AddUserContract {

    interface Presenter {

        void addUser(Context context, FirebaseUser firebaseUser);

    }

    interface View {

        void onAddUserSuccess(String message);

        void onAddUserFailure(String message);

    }

    /**
     * Intereactor class for interaction with Model
     * */
    interface Interactor {

        void addUserToDatabase(Context context, FirebaseUser firebaseUser);

    }

    /**
     * Call when adding the user to the database is complete or if it has failed with or without error message
     * */
    interface OnUserDatabaseListener {

        void onSuccess(String message);
        void onFailure(String message);

    }
}
