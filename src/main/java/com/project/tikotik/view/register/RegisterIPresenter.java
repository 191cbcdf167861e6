/*
 * Lists the requests a registration and login presenter must offer. The two postregister overloads
 * separate multipart registration with a profile picture from a plain field map used for social
 * accounts.
 */
package com.project.tikotik.view.register;

import com.project.tikotik.base.MvpPresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface RegisterIPresenter<V extends RegisterIView> extends MvpPresenter<V>
{
     void postregister(Map<String, RequestBody> data, MultipartBody.Part profile_picture);

     void  postregister(HashMap<String, Object> data);

     void postlogin(HashMap<String, Object> data);
}
