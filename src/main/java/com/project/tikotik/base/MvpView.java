/*
 * What presenters need from a screen: its Activity and a way to show errors.
 */
package com.project.tikotik.base;

import android.app.Activity;

public interface MvpView {

    Activity activity();

    void onError(Throwable throwable);
}
