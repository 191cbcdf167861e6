/*
 * Success callbacks that the presenter calls on the main thread, one for each kind of request;
 * failures go to onError from MvpView instead.
 */
package com.project.tikotik.view.videodub_addsound.frag.discover_sound;

import com.project.tikotik.base.MvpView;
import com.project.tikotik.data.model.CommonPojo;
import com.project.tikotik.data.model.FavouriteSoundsPlayList_Pojo;
import com.project.tikotik.data.model.SoundTrackPojo;
import com.project.tikotik.data.model.SoundsPlayList_Pojo;

public interface SoundPlaylistIView extends MvpView
		{
			void onSuccessSoundsPlayList(SoundsPlayList_Pojo soundsPlayList_pojo);
			void onSuccessSoundsTrackList(SoundTrackPojo soundTrackPojo);
			void onSuccessgetFovouriteSong(FavouriteSoundsPlayList_Pojo favouriteSoundsPlayList_pojo);
			void onSuccessFovouriteSong(CommonPojo commonPojo);
		}
