/*
 * Callback contract handing a tapped favourite sound item to its listener, for two separate
 * actions.
 */
package com.project.tikotik.view.addsounddetail;

import com.project.tikotik.data.model.FavouriteSoundsPlayList_Pojo;

public interface FavouritePlaylistOnClick {
    void onClickFav(FavouriteSoundsPlayList_Pojo.FavSongs sound);
    void onClickPlaylistItem(FavouriteSoundsPlayList_Pojo.FavSongs sound);
}
