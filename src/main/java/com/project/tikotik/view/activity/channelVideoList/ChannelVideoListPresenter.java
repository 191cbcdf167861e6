/*
 * Fetches a channel's video list over the API with RxJava and reports the result to the attached
 * view, showing an indeterminate progress dialog in the meantime.
 */
package com.project.tikotik.view.activity.channelVideoList;

import android.app.ProgressDialog;

import com.project.tikotik.base.BasePresenter;
import com.project.tikotik.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChannelVideoListPresenter<V extends ChannelVideoListIView> extends BasePresenter<V> implements ChannelVideoListIPresenter<V> {

    @Override
    public void getList(String channelId) {
        // The dialog is dismissed in both the success and the error handler, each time before the
        // view is called.
        ProgressDialog progressDialog = ProgressDialog.show(getMvpView().activity(), "", "Please wait...", true);
        progressDialog.show();
        // The request runs on the computation scheduler and is observed on the main thread,
        // because both handlers touch the dialog and the view.
        APIClient.getAPIClient().channel_video_list(channelId).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            progressDialog.dismiss();
            getMvpView().onSuccessChannelVideoList(response);
        }, throwable -> {
            progressDialog.dismiss();
            getMvpView().onError(throwable);
        });
    }
}
