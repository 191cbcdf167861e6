/*
 * Presenter contract for the hashtag video screen: one call that requests the list.
 */
package com.project.tikotik.view.activity.hashtag_list;

import com.project.tikotik.base.MvpPresenter;

public interface Hash_VideoIPresenter <V extends Hash_VideoIView>extends MvpPresenter<V> {

    void getList();
}
