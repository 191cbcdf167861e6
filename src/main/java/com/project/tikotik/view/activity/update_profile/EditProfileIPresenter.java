/*
 * Presenter contract for the edit-profile screen: a multipart profile update and a profile fetch.
 */
package com.project.tikotik.view.activity.update_profile;

import com.project.tikotik.base.MvpPresenter;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface EditProfileIPresenter<V extends EditProfileIView> extends MvpPresenter<V> {
    /**
     * params carries the text parts keyed by form name; profile is the image file part sent with
     * them.
     */
    void updateProfile(Map<String, RequestBody> params, MultipartBody.Part profile);
    void getProfiel();
}
