/*
 * Runs the follow-request API calls on the computation scheduler and returns results to the
 * attached view on the main thread, showing a progress dialog for the length of each call.
 */
package com.project.tikotik.view.activity.follow_request;

import com.project.tikotik.base.BasePresenter;
import com.project.tikotik.custom_ui.DialogManager;
import com.project.tikotik.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FollowersRequestPresenter<V extends FollowersRequestIView> extends BasePresenter<V> implements FollowersRequestIPresenter<V> {


    @Override
    public void getList() {


        // Reads mMvpView directly, so the view must be attached first; the dialog is hidden in
        // both the success and error callbacks.
        DialogManager.showProgress(mMvpView.activity());


        APIClient.getAPIClient().following_request_list()
                .subscribeOn(Schedulers.computation())//can mannage multiple background threads
                .observeOn(AndroidSchedulers.mainThread()) //one android main thread
                .subscribe(response -> {
                    DialogManager.hideProgress();
                    getMvpView().onSuccess(response);
                }

                , throwable -> {
                    DialogManager.hideProgress();
                    getMvpView().onError(throwable);
                });
    }


    @Override
    public void RequestReplay(HashMap<String, Object>params){


        DialogManager.showProgress(mMvpView.activity());

          // params holds request_id and status from FollowRequest.follow; on success the
          // CommonPojo reply goes to onSuccessRequest.
          APIClient.getAPIClient().following_accept(params)
                .subscribeOn(Schedulers.computation())//can mannage multiple background threads
                .observeOn(AndroidSchedulers.mainThread()) //one android main thread
                .subscribe(response -> {
                    DialogManager.hideProgress();
                    getMvpView().onSuccessRequest(response);
                }

                , throwable -> {
                    DialogManager.hideProgress();
                    getMvpView().onError(throwable);
                });
    }
}
