/*
 * Binds SafetyStatusActivity's back image, its title text and three option rows, each with its own
 * image view, and nulls them on unbind.
 */
package com.project.tikotik.view.activity.privacy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class SafetyStatusActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a repeated call.
     */
    private SafetyStatusActivity target;

    public SafetyStatusActivity_ViewBinding(SafetyStatusActivity target) {
        // The one-argument form searches the window's decor view, which contains the activity's
        // whole content.
        this(target, target.getWindow().getDecorView());
    }

    public SafetyStatusActivity_ViewBinding(SafetyStatusActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, naming
        // the field in the message.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.everyone_image_view = Utils.findRequiredViewAsType(source, R.id.everyone_image_view, "field 'everyone_image_view'", ImageView.class);
        target.friends_image_view = Utils.findRequiredViewAsType(source, R.id.friends_image_view, "field 'friends_image_view'", ImageView.class);
        target.onlyme_image_view = Utils.findRequiredViewAsType(source, R.id.onlyme_image_view, "field 'onlyme_image_view'", ImageView.class);
        // Rows are looked up as RelativeLayout and their images as ImageView, so changing either
        // class in the layout breaks binding.
        target.everyone_layout = Utils.findRequiredViewAsType(source, R.id.everyone_layout, "field 'everyone_layout'", RelativeLayout.class);
        target.friends_layout = Utils.findRequiredViewAsType(source, R.id.friends_layout, "field 'friends_layout'", RelativeLayout.class);
        target.onlyme_layout = Utils.findRequiredViewAsType(source, R.id.onlyme_layout, "field 'onlyme_layout'", RelativeLayout.class);
        target.tool_profile_title = Utils.findRequiredViewAsType(source, R.id.tool_profile_title, "field 'tool_profile_title'", TextView.class);
    }

    @Override
    public void unbind() {
        SafetyStatusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above rejects any later call.
        this.target = null;

        target.back = null;
        target.everyone_image_view = null;
        target.friends_image_view = null;
        target.onlyme_image_view = null;
        target.everyone_layout = null;
        target.friends_layout = null;
        target.onlyme_layout = null;
        target.tool_profile_title = null;
    }
}
