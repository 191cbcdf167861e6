/*
 * Callbacks through which the guest profile screen receives a loaded profile and the reply to a
 * follow request.
 */
package com.project.tikotik.view.activity.guest;

import com.project.tikotik.base.MvpView;
import com.project.tikotik.data.model.Follow_Pojo;
import com.project.tikotik.data.model.Guest_Pojo;

public interface GuestIView extends MvpView {
    void onSuccessProfile(Guest_Pojo guestProfile_Pojo);

    void onSuccessFollow(Follow_Pojo follow_pojo);
}
