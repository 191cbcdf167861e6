/*
 * Relays a registration request from a view to a RegisterInteractor and relays the
 * OnRegistrationListener callbacks back to the view. onSuccess hands the view the FirebaseUser,
 * and onFailure hands it the message. No progress dialog is shown or hidden here.
 */
package com.project.tikotik.view.activity.chat.registration;

import android.app.Activity;

import com.google.firebase.auth.FirebaseUser;

public class RegisterPresenter implements RegisterContract.Presenter, RegisterContract.OnRegistrationListener {

    private RegisterContract.View mRegisterView;
    private RegisterInteractor mRegisterInteractor;

    public RegisterPresenter(RegisterContract.View registerView) {
        mRegisterView = registerView;
        // The presenter hands itself to the interactor's constructor as the object implementing
        // the registration callbacks.
        mRegisterInteractor = new RegisterInteractor(this);
    }

    @Override
    public void register(Activity activity,String email, String password) {
        mRegisterInteractor.performFirebaseRegistration(activity,email, password);
    }

    @Override
    public void onSuccess(FirebaseUser firebaseUser) {
        mRegisterView.onRegistrationSuccess(firebaseUser);
    }

    @Override
    public void onFailure(String message) {
        mRegisterView.onRegistrationFailure(message);
    }

}
