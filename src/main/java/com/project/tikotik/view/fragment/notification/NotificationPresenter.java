/*
 * Runs the three notification requests against the API and passes the results to the attached
 * view. Each call subscribes on the computation scheduler and delivers on the Android main thread.
 * Success goes to the request's own callback, and any failure goes to onError. The methods keep no
 * state between calls.
 */
package com.project.tikotik.view.fragment.notification;

import com.project.tikotik.base.BasePresenter;
import com.project.tikotik.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NotificationPresenter<V extends NotificationIView> extends BasePresenter<V>
        implements NotificationIPresenter<V> {

    @Override
    public void getNotificationList(String userId) {
        // The user id is sent as a string; Notification_Fragment converts the stored int before
        // calling.
        APIClient.getAPIClient()
                .get_notification_list(userId)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessNotification(response), error -> getMvpView().onError(error));
    }

    @Override
    public void getNotificationStatus(String notificationId) {
        APIClient.getAPIClient()
                .get_view_status(notificationId)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessNotificationStatus(response), error -> getMvpView().onError(error));
    }

    @Override
    public void getNotificationDelete(String notificationDeleteId) {
        // The delete result comes back as a NotificationPojo, like the other two calls.
        APIClient.getAPIClient()
                .get_notification_user_delete(notificationDeleteId)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccessNotificationDelete(response), error -> getMvpView().onError(error));
    }
}
