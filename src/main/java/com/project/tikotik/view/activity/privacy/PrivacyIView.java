/*
 * Receives the parsed Safety_Pojo when the safety request succeeds.
 */
package com.project.tikotik.view.activity.privacy;

import com.project.tikotik.base.MvpView;
import com.project.tikotik.data.model.Safety_Pojo;

public interface PrivacyIView extends MvpView {
    void onSuccess(Safety_Pojo pojo);
}
