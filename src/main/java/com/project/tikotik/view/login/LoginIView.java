/*
 * Receives one success callback per login presenter request, each typed by its response model;
 * failures arrive through the onError the view inherits.
 */
package com.project.tikotik.view.login;

import com.project.tikotik.base.MvpView;
import com.project.tikotik.data.model.CommonPojo;
import com.project.tikotik.data.model.Login_Pojo;
import com.project.tikotik.data.model.Register_Pojo;
import com.project.tikotik.data.model.Reset_Pojo;

public interface LoginIView extends MvpView {
    void onSuccessRegister(Register_Pojo register_pojo);

    void onSuccessReset(Reset_Pojo reset_pojo);

    void onSuccesVerification(CommonPojo commonPojo);

    void onSuccessLogin(Login_Pojo login);
}
