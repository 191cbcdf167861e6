/*
 * Callback receiving the list position of a tapped playlist row.
 */
package com.project.tikotik.view.addsounddetail;

public interface PlaylistOnClick {
    void onClickPlaylistItem(int pos);
}
