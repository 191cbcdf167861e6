/*
 * Makes two calls through the shared API client. Each is subscribed on the computation scheduler
 * and observed on the main thread; success goes to the matching view callback and any error to
 * onError.
 */
package com.project.tikotik.view.activity.channel;

import com.project.tikotik.base.BasePresenter;
import com.project.tikotik.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChannelPresenter<V extends ChannelIView> extends BasePresenter<V> {

    public void getCategory() {
        APIClient.getAPIClient().getCategory()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessCategory(response), throwable -> getMvpView().onError(throwable));
    }

    /**
     * Sends the text parts and the image part exactly as given. The image part is null when the
     * user picked no picture.
     */
    public void createChannel(Map<String, RequestBody> map, MultipartBody.Part image) {
        APIClient.getAPIClient().add_category(map, image)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessCreate(response), throwable -> getMvpView().onError(throwable));
    }
}
