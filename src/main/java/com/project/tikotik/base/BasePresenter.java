package com.project.tikotik.base;

public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    protected V mMvpView;

    @Override
    public void attachView(V mvpView) {
        mMvpView = mvpView;
    }

    public V getMvpView() {
        return mMvpView;
    }
}
