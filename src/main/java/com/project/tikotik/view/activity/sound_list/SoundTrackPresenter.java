/*
 * Both loads call APIClient on a computation thread and deliver on the main thread to the attached
 * view, with errors going to onError. The two run independently, so the view may receive either
 * result first.
 */
package com.project.tikotik.view.activity.sound_list;

import com.project.tikotik.base.BasePresenter;
import com.project.tikotik.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Loads the videos made with one sound, and the sounds of its category to find that sound's file.
 */
public class SoundTrackPresenter<V extends SoundTrackIView> extends BasePresenter<V> implements SoundTrackIPresenter<V> {

    @Override
    public void getList(HashMap<String, Object> map) {
        // The map is sent unchanged; SoundTrack_Activity fills it with audio_id and category_id.
        APIClient.getAPIClient().sound_list(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccess(response), throwable -> getMvpView().onError(throwable));
    }

    @Override
    public void getSound(Integer categoryId) {
        // Returns every sound in the category; finding the one sound is left to the view.
        APIClient.getAPIClient().sound_tracks_list(categoryId)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessSound(response), throwable -> getMvpView().onError(throwable));
    }
}
