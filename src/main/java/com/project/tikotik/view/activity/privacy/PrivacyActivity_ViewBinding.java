/*
 * Binds PrivacyActivity's back image, three safety rows and three status text views to its layout,
 * and nulls them all on unbind.
 */
package com.project.tikotik.view.activity.privacy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor; null marks the binding as already cleared.
     */
    private PrivacyActivity target;

    public PrivacyActivity_ViewBinding(PrivacyActivity target) {
        // Without an explicit root, the activity window's decor view is the search root.
        this(target, target.getWindow().getDecorView());
    }

    public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
        this.target = target;

        // Any missing id or wrong view type throws at bind time, so the layout must contain all
        // seven views.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.like_safety_layout = Utils.findRequiredViewAsType(source, R.id.like_safety_layout, "field 'like_safety_layout'", RelativeLayout.class);
        target.comment_safety_layout = Utils.findRequiredViewAsType(source, R.id.comment_safety_layout, "field 'comment_safety_layout'", RelativeLayout.class);
        target.react_safety_layout = Utils.findRequiredViewAsType(source, R.id.react_safety_layout, "field 'react_safety_layout'", RelativeLayout.class);
        // Status views are bound as TextView and rows as RelativeLayout; a layout using another
        // class for these ids fails here.
        target.liked_status_text = Utils.findRequiredViewAsType(source, R.id.liked_status_text, "field 'liked_status_text'", TextView.class);
        target.comment_status_text = Utils.findRequiredViewAsType(source, R.id.comment_status_text, "field 'comment_status_text'", TextView.class);
        target.react_status_text = Utils.findRequiredViewAsType(source, R.id.react_status_text, "field 'react_status_text'", TextView.class);
    }

    @Override
    public void unbind() {
        PrivacyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated call hits the check above.
        this.target = null;

        // Every bound field is nulled so the activity no longer references its views.
        target.back = null;
        target.like_safety_layout = null;
        target.comment_safety_layout = null;
        target.react_safety_layout = null;
        target.liked_status_text = null;
        target.comment_status_text = null;
        target.react_status_text = null;
    }
}
