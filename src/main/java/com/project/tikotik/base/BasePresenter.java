package com.project.tikotik.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    protected V mMvpView;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(V mvpView) {
        mMvpView = mvpView;
    }

    public V getMvpView() {
        return mMvpView;
    }

    /** Keeps a request's subscription, so that detachView ends it. */
    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Ends the requests still running and lets go of the view, whose screen is being destroyed. */
    public void detachView() {
        disposables.clear();
        mMvpView = null;
    }
}
