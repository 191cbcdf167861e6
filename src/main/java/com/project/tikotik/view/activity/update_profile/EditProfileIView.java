/*
 * Callbacks the edit-profile screen implements to receive update and profile results; errors
 * arrive through MvpView.
 */
package com.project.tikotik.view.activity.update_profile;

import com.project.tikotik.base.MvpView;
import com.project.tikotik.data.model.Profile_Pojo;
import com.project.tikotik.data.model.UpdateProfile_Pojo;

import java.util.ArrayList;

public interface EditProfileIView extends MvpView {

    void onSuccessRegister(UpdateProfile_Pojo response);
    /**
     * Receives the fetched profile as a list of Profile_Pojo records.
     */
    void onSuccessProfile(ArrayList<Profile_Pojo> response);
}
