/*
 * Binds PushNotificationSettingsActivity's back image to its layout view and clears it on unbind.
 */
package com.project.tikotik.view.activity.notification;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class PushNotificationSettingsActivity_ViewBinding implements Unbinder {
    private PushNotificationSettingsActivity target;

    public PushNotificationSettingsActivity_ViewBinding(PushNotificationSettingsActivity target) {
        // Searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PushNotificationSettingsActivity_ViewBinding(PushNotificationSettingsActivity target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or that view is not an ImageView.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    }

    @Override
    public void unbind() {
        PushNotificationSettingsActivity target = this.target;
        // Rejects a second unbind with an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
    }
}
