/*
 * Callback the reset presenter calls on the main thread with the server's reply.
 */
package com.project.tikotik.view.activity.change_password;

import com.project.tikotik.base.MvpView;
import com.project.tikotik.data.model.CommonPojo;

public interface ForgetPasswordIView extends MvpView {
    void onSuccessReset(CommonPojo commonPojo);
}
