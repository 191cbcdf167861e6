/*
 * Declares the likes, dub and channel requests a profile video presenter makes.
 */
package com.project.tikotik.view.fragment.profilefragment;

import com.project.tikotik.base.MvpPresenter;

public interface ProfileVideoIPresenter<V extends ProfileVideoIView> extends MvpPresenter<V> {
    void getList();

    void getDubList();

    void getChanneList();
}
