/*
 * Declares a single request taking a string-keyed map for the safety call.
 */
package com.project.tikotik.view.activity.privacy;

import com.project.tikotik.base.MvpPresenter;

import java.util.HashMap;

public interface PrivacyIPresenter <V extends PrivacyIView> extends MvpPresenter<V> {

    void getSafetyCount(HashMap<String,Object> object);
}
