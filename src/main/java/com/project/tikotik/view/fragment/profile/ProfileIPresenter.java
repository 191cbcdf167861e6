/*
 * Presenter contract with a single call that requests the profile data.
 */
package com.project.tikotik.view.fragment.profile;

import com.project.tikotik.base.MvpPresenter;

public interface ProfileIPresenter<V extends ProfileIView> extends MvpPresenter<V> {


    void getProfiel();

}
