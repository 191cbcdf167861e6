/*
 * Reuses DiscoverPresenter for users and hashtags and adds two searches through APIClient. Each
 * runs on a computation thread, and its result is delivered on the main thread to onSuccessVideo
 * or onSuccessSound, with errors going to onError. A view must be attached first, since both read
 * getMvpView.
 */
package com.project.tikotik.view.activity.search;

import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.network.APIClient;
import com.project.tikotik.view.fragment.discover.DiscoverPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The discover loads plus the video and sound searches. Guests search videos with an empty user id,
 * as the video viewer does.
 */
public class SearchPresenter<V extends SearchIView> extends DiscoverPresenter<V> implements SearchIPresenter<V> {

    @Override
    public void getVideoList(String search) {
        String user_id = "";
        // The user id is sent only when the logged_in flag is true; a logged-in user 42 sends
        // "42".
        if (SharedHelper.getBoolKey(getMvpView().activity(), "logged_in", false)) {
            user_id = "" + SharedHelper.getIntKey(getMvpView().activity(), "user_id");
        }
        APIClient.getAPIClient().video_search(user_id, search)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessVideo(response), throwable -> getMvpView().onError(throwable));
    }

    @Override
    public void getSoundList(String search) {
        // Only the text is sent, so sound results are the same for guests and signed-in users.
        APIClient.getAPIClient().audio_search(search)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessSound(response), throwable -> getMvpView().onError(throwable));
    }
}
