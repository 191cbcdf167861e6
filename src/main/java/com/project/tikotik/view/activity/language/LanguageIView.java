/*
 * Receives presenter results: the loaded language list, and the server's reply after saving
 * languages.
 */
package com.project.tikotik.view.activity.language;

import com.project.tikotik.base.MvpView;
import com.project.tikotik.data.model.CommonPojo;
import com.project.tikotik.data.model.LanguageResponse;

public interface LanguageIView  extends MvpView {
    void onSuccesLanguageResponse(LanguageResponse response);

    void onSuccessUserLanguage(CommonPojo pojo);
}
