/*
 * Success callbacks for the three notification requests. All share NotificationPojo as the result
 * type, and failures arrive through onError.
 */
package com.project.tikotik.view.fragment.notification;

import com.project.tikotik.base.MvpView;
import com.project.tikotik.data.model.NotificationPojo;

public interface NotificationIView extends MvpView {

    void onSuccessNotification(NotificationPojo pojo);

    void onSuccessNotificationStatus(NotificationPojo pojo);

    void onSuccessNotificationDelete(NotificationPojo pojo);
}
