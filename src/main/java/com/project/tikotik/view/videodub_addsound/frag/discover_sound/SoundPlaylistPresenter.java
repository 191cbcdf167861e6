/*
 * Each method sends one APIClient request on the computation scheduler and delivers its outcome to
 * the attached view on the Android main thread. A result goes to the matching onSuccess callback,
 * and any failure goes to onError. Apart from the view held by BasePresenter, the methods share no
 * state, so calls can run in any order and overlap.
 */
package com.project.tikotik.view.videodub_addsound.frag.discover_sound;

import com.project.tikotik.base.BasePresenter;
import com.project.tikotik.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SoundPlaylistPresenter<V extends SoundPlaylistIView> extends BasePresenter<V> implements SoundPlaylistIPresenter<V>
		{
				@Override
                public void getSoundPlayList()
                {

                    APIClient.getAPIClient().sound_categorylist()
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result ->
                            {
                                getMvpView().onSuccessSoundsPlayList(result);
                            }, error ->
                            {
                                // Network and parsing failures end up here; without an error
                                // consumer, RxJava would send them to its global error handler.
                                getMvpView().onError(error);
                            });
			    }
			

			@Override
			public void getSoundList(Integer category_id)
				{
					// The category id is passed on unchanged; tracks arrive through
					// onSuccessSoundsTrackList.
					APIClient.getAPIClient().sound_tracks_list(category_id)
							.subscribeOn(Schedulers.computation())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(result ->
							{
								getMvpView().onSuccessSoundsTrackList(result);
							}, error ->
							{
								getMvpView().onError(error);
							});
				}
			@Override
			public void AddFavouriteSong(HashMap<String, Object> req)
				{
					// The request map is sent as given, so the caller decides its keys.
					APIClient.getAPIClient().AddFavourite(req)
							.subscribeOn(Schedulers.computation())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(result ->
							{
								getMvpView().onSuccessFovouriteSong(result);
							}, error ->
							{
								getMvpView().onError(error);
							});
				}
			@Override
			public void getFavouriteSong(HashMap<String, Object> req)
				{
					// Reads favourites with the caller's map and reports them through
					// onSuccessgetFovouriteSong, which is a different callback from the one adding
					// a favourite uses.
					APIClient.getAPIClient().GetFavourite(req)
							.subscribeOn(Schedulers.computation())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(result ->
							{
								getMvpView().onSuccessgetFovouriteSong(result);
							}, error ->
							{
								getMvpView().onError(error);
							});
				}
		}
