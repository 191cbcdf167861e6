/*
 * Presenter contract for the settings screen: request a business upgrade from a parameter map, or
 * log out.
 */
package com.project.tikotik.view.activity.settings;

import com.project.tikotik.base.MvpPresenter;

import java.util.HashMap;

public interface SettingsIPresenter<V extends SettingsIView> extends MvpPresenter<V> {


    void upgrade(HashMap<String, Object> map);

    void logout();

}
