/*
 * Contract for presenters: attachView gives them the view they report to.
 */
package com.project.tikotik.base;

public interface MvpPresenter<V extends MvpView> {

    void attachView(V mvpView);
}
