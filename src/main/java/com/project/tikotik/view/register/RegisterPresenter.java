/*
 * Sends registration and login requests through APIClient and reports each result to the attached
 * view. Each method shows a modal progress dialog and runs its request on the computation
 * scheduler. It then switches back to the main thread, dismisses the dialog and calls either the
 * matching view callback or onError. A view must be attached before any call, since the dialog is
 * built from its activity.
 */
package com.project.tikotik.view.register;

import android.app.ProgressDialog;

import com.project.tikotik.base.BasePresenter;
import com.project.tikotik.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RegisterPresenter<V extends RegisterIView> extends BasePresenter<V> implements RegisterIPresenter<V> {
    @Override
    public void postregister(Map<String, RequestBody> data, MultipartBody.Part profile_picture) {
        // The dialog is indeterminate and has no title. It is dismissed in both the success and
        // the error branch, so a failed request does not leave it on screen.
        ProgressDialog progressDialog=ProgressDialog.show(getMvpView().activity(),"","Please wait...", true);
        progressDialog.show();
        APIClient.getAPIClient().register(  data, profile_picture)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    progressDialog.dismiss();
                    getMvpView().onSuccessRegister(response);
                }, (error) -> {
                    progressDialog.dismiss();
                    getMvpView().onError(error);
                });
    }

    @Override
    public void postregister(HashMap<String, Object> data) {
        ProgressDialog progressDialog=ProgressDialog.show(getMvpView().activity(),"","Please wait...", true);
        progressDialog.show();
        // Social registration returns a Follow_Pojo, which is passed to onSuccessRegisterSocial.
        APIClient.getAPIClient().registersocial(data)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    progressDialog.dismiss();
                    getMvpView().onSuccessRegisterSocial(response);
                }, (error) -> {
                    progressDialog.dismiss();
                    getMvpView().onError(error);
                });
    }

    @Override
    public void postlogin(HashMap<String, Object> data) {
        ProgressDialog progressDialog=ProgressDialog.show(getMvpView().activity(),"","Please wait...", true);
        progressDialog.show();
        // The login map is sent as given. LoginMain passes either the social id alone or the id
        // together with the device fields.
        APIClient.getAPIClient().login( data)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    progressDialog.dismiss();
                    getMvpView().onSuccessLogin(response);
                }, (error) -> {
                    progressDialog.dismiss();
                    getMvpView().onError(error);
                });
    }

}
