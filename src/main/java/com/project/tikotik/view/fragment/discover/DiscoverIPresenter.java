/*
 * Declares the three requests the discover screens can start: trending videos, a user search by
 * text, and channel videos.
 */
package com.project.tikotik.view.fragment.discover;

import com.project.tikotik.base.MvpPresenter;

public interface DiscoverIPresenter<V extends DiscoverIView> extends MvpPresenter<V> {
    void getList();

    void getUserList(String search);

    void getChannelVideos();

}
