/*
 * Lists the callbacks the home screen receives from its presenter. Each request has its own
 * success method with that endpoint's result type, and every request reports failures through one
 * shared error method.
 */
package com.project.tikotik.view.fragment.homedashboard;

import com.project.tikotik.base.MvpView;
import com.project.tikotik.data.model.CommonPojo;
import com.project.tikotik.data.model.Follow_Pojo;
import com.project.tikotik.data.model.ProfileVideoList_Pojo;
import com.project.tikotik.data.model.Reset_Pojo;
import com.project.tikotik.data.model.VideoList_Pojo1;

import java.util.ArrayList;

public interface HomeIView extends MvpView {

    /**
     * Redeclared from MvpView so that a failure from any home request lands in this single
     * handler.
     */
    @Override
    void onError(Throwable e);

    void onSuccess(VideoList_Pojo1 response);

    void onSuccessFollowList(ArrayList<ProfileVideoList_Pojo> response);

    void onSuccessLike(Object response);

    void onSuccessFollow(Follow_Pojo response);

    void onSuccessReportUser(Reset_Pojo pojo);

    void onSuccessReport(Reset_Pojo pojo);

    void onSuccessViewStatus(CommonPojo pojo);

}
