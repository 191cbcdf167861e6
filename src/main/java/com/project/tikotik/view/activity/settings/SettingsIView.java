/*
 * Callbacks that SettingsPresenter calls on the main thread with a successful upgrade or logout
 * response.
 */
package com.project.tikotik.view.activity.settings;

import com.project.tikotik.base.MvpView;
import com.project.tikotik.data.model.CommonPojo;
import com.project.tikotik.data.model.Follow_Pojo;

public interface SettingsIView extends MvpView {

    void onSuccessUpgrade(Follow_Pojo common);

    void onSuccessLogout(CommonPojo common);
}
