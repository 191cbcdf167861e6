/*
 * Presenter contract for the sound screens: load categories, load the tracks of one category, and
 * add or read favourites, with each result reported back through the view.
 */
package com.project.tikotik.view.videodub_addsound.frag.discover_sound;

import com.project.tikotik.base.MvpPresenter;

import java.util.HashMap;

public interface SoundPlaylistIPresenter<V extends SoundPlaylistIView> extends MvpPresenter<V>
		{
		
			void getSoundPlayList();
			
			void getSoundList(Integer category_id);
			
			void AddFavouriteSong(HashMap<String, Object> req);
			
			void getFavouriteSong(HashMap<String, Object> req);
		}
