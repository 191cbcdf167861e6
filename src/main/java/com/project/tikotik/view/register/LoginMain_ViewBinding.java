/*
 * Finds the login screen's four clickable layouts under a root view and stores them on LoginMain,
 * then clears them in unbind. It sets no listeners, since LoginMain attaches its own in initView.
 */
package com.project.tikotik.view.register;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class LoginMain_ViewBinding implements Unbinder {
    private LoginMain target;

    public LoginMain_ViewBinding(LoginMain target) {
        // Uses the window's decor view, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public LoginMain_ViewBinding(LoginMain target, View source) {
        this.target = target;

        target.email_layout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'email_layout'", RelativeLayout.class);
        target.facebook_layout = Utils.findRequiredViewAsType(source, R.id.facebook_layout, "field 'facebook_layout'", RelativeLayout.class);
        target.gmail_layout = Utils.findRequiredViewAsType(source, R.id.gmail_layout, "field 'gmail_layout'", RelativeLayout.class);
        target.login_layout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'login_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LoginMain target = this.target;
        // A second unbind call throws rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.email_layout = null;
        target.facebook_layout = null;
        target.gmail_layout = null;
        target.login_layout = null;
    }
}
