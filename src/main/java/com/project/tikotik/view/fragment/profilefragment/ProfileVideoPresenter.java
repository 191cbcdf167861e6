/*
 * Runs three profile requests through APIClient. Each is subscribed on RxJava's computation
 * scheduler and observed on the Android main thread, then hands its result or error to the
 * attached view.
 */
package com.project.tikotik.view.fragment.profilefragment;

import com.project.tikotik.base.BasePresenter;
import com.project.tikotik.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProfileVideoPresenter<V extends ProfileVideoIView> extends BasePresenter<V> implements ProfileVideoIPresenter<V> {

    @Override
    public void getList() {
        // Liked videos go to onSuccess. The view must already be attached, since both handlers
        // call getMvpView().
        APIClient.getAPIClient()
                .user_like_videos()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(arrayList -> {
                    getMvpView().onSuccess(arrayList);
                }, throwable -> {
                    getMvpView().onError(throwable);
                });

    }

    @Override
    public void getDubList() {
        // The user's videos are delivered through onSuccessDub, not onSuccess.
        APIClient.getAPIClient()
                .user_videos()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(arrayList -> {
                    getMvpView().onSuccessDub(arrayList);
                }, throwable -> {
                    getMvpView().onError(throwable);
                });
    }

    @Override
    public void getChanneList() {

        APIClient.getAPIClient()
                .channel_list()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(channelList -> {
                    // channel_list yields one ProfileChannelList_pojo, not an ArrayList.
                    getMvpView().onSuccessChannel(channelList);
                }, throwable -> {
                    // A failure in any of the three requests reaches the view through the shared
                    // onError.
                    getMvpView().onError(throwable);
                });

    }
}
