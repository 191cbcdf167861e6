/*
 * getLayoutId supplies the push-notification settings layout. initView binds the back arrow with
 * ButterKnife and makes a tap on it finish the activity.
 */
package com.project.tikotik.view.activity.notification;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.tikotik.R;
import com.project.tikotik.base.BaseActivity;

/**
 * Push-notification settings page; Back returns to the settings menu.
 */
public class PushNotificationSettingsActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_notification_settings;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        back.setOnClickListener(v -> finish());
    }
}
