/*
 * Runs the discover screens' network calls and passes each result or error to the attached view.
 * Each method builds an Observable from the API client, subscribes on the computation scheduler
 * and delivers on the Android main thread, so the view callbacks can touch UI. getList and
 * getChannelVideos read the stored login flag and, when it is set, send the stored user id as a
 * string; guests use the parameterless call. A view must be attached before any call, since both
 * the login check and the callbacks go through getMvpView.
 */
package com.project.tikotik.view.fragment.discover;

import com.project.tikotik.base.BasePresenter;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.Discover_Pojo;
import com.project.tikotik.data.model.ExploreChannelVideoListPojo;
import com.project.tikotik.data.model.User_Pojo;
import com.project.tikotik.data.network.APIClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class DiscoverPresenter<V extends DiscoverIView> extends BasePresenter<V> implements DiscoverIPresenter<V> {

    @Override
    public void getList() {
        Observable<Discover_Pojo> call;
        if (SharedHelper.getBoolKey(getMvpView().activity(), "logged_in", false)) {
            // The int id becomes a String by concatenation, so 42 is sent as "42".
            String user_id = "" + SharedHelper.getIntKey(getMvpView().activity(), "user_id");
            call = APIClient.getAPIClient().trending_list(user_id);
        } else {
            call = APIClient.getAPIClient().trending_list();
        }
        call.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Discover_Pojo response) -> {
                    getMvpView().onSuccess(response);
                }, throwable -> {
                    getMvpView().onError(throwable);
                });
    }

    @Override
    public void getUserList(String search) {
        Observable<ArrayList<User_Pojo>> call = APIClient.getAPIClient().search_user(search);

        call.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ArrayList<User_Pojo> response) -> {
                    getMvpView().onSuccessUser(response);
                }, throwable -> {
                    getMvpView().onError(throwable);
                });

    }

    @Override
    public void getChannelVideos() {
        Observable<ExploreChannelVideoListPojo> call;
        if (SharedHelper.getBoolKey(getMvpView().activity(), "logged_in", false)) {
            String user_id = "" + SharedHelper.getIntKey(getMvpView().activity(), "user_id");
            call = APIClient.getAPIClient().explore_channelVideos(user_id);
        } else {
            call = APIClient.getAPIClient().explore_channelVideos();
        }
        // Only this subscription is passed to addDisposable; the other two requests keep no handle
        // to theirs.
        addDisposable(call.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ExploreChannelVideoListPojo response) -> {
                    getMvpView().onSuccessExploreChannelVideo(response);
                }, throwable -> {
                    getMvpView().onError(throwable);
                }));
    }
}
