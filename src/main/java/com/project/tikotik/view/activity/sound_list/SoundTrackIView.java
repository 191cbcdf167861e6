/*
 * Callbacks the sound-list view receives on success: a list of ProfileVideoList_Pojo items, or a
 * single SoundTrackPojo.
 */
package com.project.tikotik.view.activity.sound_list;

import com.project.tikotik.base.MvpView;
import com.project.tikotik.data.model.ProfileVideoList_Pojo;
import com.project.tikotik.data.model.SoundTrackPojo;

import java.util.ArrayList;

public interface SoundTrackIView extends MvpView {
    void onSuccess(ArrayList<ProfileVideoList_Pojo> list);

    void onSuccessSound(SoundTrackPojo pojo);
}
