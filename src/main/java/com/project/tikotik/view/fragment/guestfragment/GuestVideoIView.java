/*
 * Result callbacks for GuestVideoPresenter: getList answers through onSuccess, getDubList through
 * onSuccessDub and getChanneList through onSuccessChannel. Failures go to the onError that comes
 * from MvpView.
 */
package com.project.tikotik.view.fragment.guestfragment;

import com.project.tikotik.base.MvpView;
import com.project.tikotik.data.model.ProfileChannelList_pojo;
import com.project.tikotik.data.model.ProfileVideoList_Pojo;

import java.util.ArrayList;

public interface GuestVideoIView extends MvpView {

    void onSuccess(ArrayList<ProfileVideoList_Pojo> videoList);

    void onSuccessChannel(ProfileChannelList_pojo channelList);

    void onSuccessDub(ArrayList<ProfileVideoList_Pojo> videoList);
}
