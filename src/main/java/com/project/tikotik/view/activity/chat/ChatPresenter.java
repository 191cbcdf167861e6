/*
 * sendFCM posts a Gson JsonObject and sendFCMNotification posts a key-value map, both through the
 * shared API client. Both are subscribed on the computation scheduler and deliver on the main
 * thread. Each reply goes to its own view callback, and any failure goes to the view's onError.
 */
package com.project.tikotik.view.activity.chat;

import com.google.gson.JsonObject;
import com.project.tikotik.base.BasePresenter;
import com.project.tikotik.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ChatPresenter<V extends ChatIView> extends BasePresenter<V> implements ChatIPresenter<V> {

    @Override
    public void sendFCM(JsonObject object) {
        APIClient.getAPIClient().sendFcm(object)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessFCM(response), throwable -> getMvpView().onError(throwable));
    }

    @Override
    public void sendFCMNotification(HashMap<String, Object> data) {
        APIClient.getAPIClient().sendChatNotification(data)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessNotification(response), throwable -> getMvpView().onError(throwable));
    }
}
