/*
 * View contract that the presenter calls back with the profile list once a profile request
 * succeeds.
 */
package com.project.tikotik.view.fragment.profile;

import com.project.tikotik.base.MvpView;
import com.project.tikotik.data.model.Profile_Pojo;

import java.util.ArrayList;

public interface ProfileIView extends MvpView {


    void onSuccessProfile(ArrayList<Profile_Pojo> profilePojoArrayList);
}
