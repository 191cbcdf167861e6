/*
 * Fetches the chat list from APIClient's getChatList observable. The request runs on the
 * computation scheduler and results are observed on the Android main thread, so the view is called
 * on the UI thread. A list goes to the view's onSuccess and any error to onError.
 */
package com.project.tikotik.view.activity.chat_list;

import com.project.tikotik.base.BasePresenter;
import com.project.tikotik.data.ChatUserList_Pojo;
import com.project.tikotik.data.network.APIClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ChatPresenter<V extends ChatIView>  extends BasePresenter<V> implements ChatIPresenter<V>{
    @Override
    public void getList() {
        Observable<ArrayList<ChatUserList_Pojo>> call=  APIClient.getAPIClient().getChatList();
        call.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data ->{
                    getMvpView().onSuccess(data);
                },  error ->{
                    getMvpView().onError(error);
                });
    }
}
