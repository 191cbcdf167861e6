/*
 * Callbacks a view receives from the presenter, one for each kind of successful request:
 * registration, social registration and login. Errors arrive through onError instead.
 */
package com.project.tikotik.view.register;

import com.project.tikotik.base.MvpView;
import com.project.tikotik.data.model.Follow_Pojo;
import com.project.tikotik.data.model.Login_Pojo;
import com.project.tikotik.data.model.Register_Pojo;

public interface RegisterIView extends MvpView
{
    void onSuccessRegister(Register_Pojo response);

    void onSuccessRegisterSocial(Follow_Pojo response);

    void onSuccessLogin(Login_Pojo response);

}
