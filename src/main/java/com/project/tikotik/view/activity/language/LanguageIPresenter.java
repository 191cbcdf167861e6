/*
 * Declares the language requests: load available languages and save the user's ISO codes.
 */
package com.project.tikotik.view.activity.language;

import com.project.tikotik.base.MvpPresenter;

public interface LanguageIPresenter<V extends  LanguageIView> extends MvpPresenter<V> {
    void getLanguage();

    void setUserLanguage(String[] isoCodes);
}
