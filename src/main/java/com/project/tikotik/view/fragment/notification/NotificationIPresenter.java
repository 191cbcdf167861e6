/*
 * Three notification requests, each keyed by one id string; results return through
 * NotificationIView.
 */
package com.project.tikotik.view.fragment.notification;

import com.project.tikotik.base.MvpPresenter;

public interface NotificationIPresenter<V extends NotificationIView> extends MvpPresenter<V> {

    void getNotificationList(String userId);

    void getNotificationStatus(String notificationId);

    void getNotificationDelete(String notificationDeleteId);
}
