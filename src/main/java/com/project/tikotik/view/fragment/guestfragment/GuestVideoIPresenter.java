/*
 * Declares the three guest-profile requests, each keyed by a user id, that a presenter offers to a
 * GuestVideoIView.
 */
package com.project.tikotik.view.fragment.guestfragment;

import com.project.tikotik.base.MvpPresenter;

public interface GuestVideoIPresenter<v extends GuestVideoIView> extends MvpPresenter<v> {

    void getList(String id);

    void getDubList(String id);

    void getChanneList(String id);
}
