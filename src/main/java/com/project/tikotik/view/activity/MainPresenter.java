/*
 * Sends the main screen's network requests through APIClient and passes each result to the
 * attached view. Each request runs on the computation scheduler, switches to the Android main
 * thread for its callbacks, and is registered through addDisposable from BasePresenter. A failure
 * in any request goes to the view's onError.
 */
package com.project.tikotik.view.activity;

import com.project.tikotik.base.BasePresenter;
import com.project.tikotik.data.network.APIClient;
import com.project.tikotik.view.adapter.CommentsAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class MainPresenter<V extends  MainIView> extends BasePresenter<V> implements MainIPresenter<V> {
    @Override
    public void getList( String vibez_id) {

        // The response arrives as a raw List and is wrapped in a CommentsAdapter on the main
        // thread, with the view's activity() as context. The view therefore receives an adapter
        // ready to show, not the comment data.
        addDisposable(APIClient.getAPIClient().comments_list(vibez_id)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List>() {

                               @Override
                               public void accept(List response) throws Exception {
                                    CommentsAdapter commentsAdapter = new CommentsAdapter(getMvpView().activity(), response);
                                   getMvpView().onSuccess(commentsAdapter);
                               }
                           },
                        throwable -> getMvpView().onError(throwable)));

    }

    public void getListVedio(String vibez_id) {

    }

    @Override
    public void post_comment(HashMap<String, Object> hashMap) {

        // The map is passed to the API exactly as given. Its keys and values are not checked here,
        // so the caller must supply whatever the endpoint expects.
        addDisposable(APIClient.getAPIClient().post_comment(hashMap)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            getMvpView().onSuccessComment(response);

                        },
                        throwable -> getMvpView().onError(throwable)));
    }


    @Override
    public void get_notification_count(String user_id) {
        // The reply reaches the view as a CommonPojo through onSuccessNotificationCount.
        addDisposable(APIClient.getAPIClient().get_notification_count(user_id)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            getMvpView().onSuccessNotificationCount(response);

                        },
                        throwable -> getMvpView().onError(throwable)));
    }

    @Override
    public void set_share_count(String vibez_id) {

        // The success callback gets the Follow_Pojo. Any failure reaches the view through onError,
        // as with the other requests.
        addDisposable(APIClient.getAPIClient().PutShareCount(vibez_id)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            getMvpView().onSuccessShareCount(response);

                        },
                        throwable -> getMvpView().onError(throwable)));



    }


}
