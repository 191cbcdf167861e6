/*
 * Callbacks the chat presenter uses to report back: a generic FCM success, a notification success
 * carrying a CommonPojo, and errors. onError is redeclared from MvpView with a @NonNull throwable.
 */
package com.project.tikotik.view.activity.chat;

import androidx.annotation.NonNull;

import com.project.tikotik.base.MvpView;
import com.project.tikotik.data.model.CommonPojo;

public interface ChatIView extends MvpView {
    void onSuccessFCM(@NonNull Object data);

    @Override
    void onError(@NonNull Throwable throwable);

    void onSuccessNotification(@NonNull CommonPojo data);
}
