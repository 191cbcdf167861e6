/*
 * Playlist click callbacks: position only, position with its sound, and the all-items click.
 */
package com.project.tikotik.view.videodub_addsound;

import com.project.tikotik.data.model.Sounds_Pojo;

public interface DiscoverPlaylistOnClick {

    void onClickPlaylistItem(int position);

    void onClickPlaylistItem(int position, Sounds_Pojo sound);

    void onClickAllPlaylistItem(int position);

}
