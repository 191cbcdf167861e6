/*
 * Receives profile list results: onSuccess gets liked videos, onSuccessDub gets dub videos, and
 * onSuccessChannel gets a single channel object rather than a list.
 */
package com.project.tikotik.view.fragment.profilefragment;

import com.project.tikotik.base.MvpView;
import com.project.tikotik.data.model.ProfileChannelList_pojo;
import com.project.tikotik.data.model.ProfileVideoList_Pojo;

import java.util.ArrayList;

public interface ProfileVideoIView extends MvpView {
    void onSuccess(ArrayList<ProfileVideoList_Pojo> arrayList);

    void onSuccessDub(ArrayList<ProfileVideoList_Pojo> profileVideoList_pojoArrayList);

    void onSuccessChannel(ProfileChannelList_pojo channel_pojo);
}
