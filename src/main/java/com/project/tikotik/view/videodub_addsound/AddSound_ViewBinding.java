/*
 * Connects AddSound's tab layout, view pager and close button fields to the views in its layout
 * and later clears them. The one-argument constructor looks them up in the window's decor view,
 * and each lookup fails at once if the id is absent or the view has another type, naming the field
 * in the error. unbind works only once: it clears its target reference before nulling the three
 * fields, so a second call throws IllegalStateException.
 */
package com.project.tikotik.view.videodub_addsound;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.project.tikotik.R;

public class AddSound_ViewBinding implements Unbinder {
    private AddSound target;

    @UiThread
    public AddSound_ViewBinding(AddSound target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddSound_ViewBinding(AddSound target, View source) {
        this.target = target;

        target.tbTypes_AddSoundLay = Utils.findRequiredViewAsType(source, R.id.tbTypes_AddSoundLay, "field 'tbTypes_AddSoundLay'", TabLayout.class);
        target.vpType_AddSoundLay = Utils.findRequiredViewAsType(source, R.id.vpType_AddSoundLay, "field 'vpType_AddSoundLay'", ViewPager.class);
        target.ivClose_AddSoundLay = Utils.findRequiredViewAsType(source, R.id.ivClose_AddSoundLay, "field 'ivClose_AddSoundLay'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddSound target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbTypes_AddSoundLay = null;
        target.vpType_AddSoundLay = null;
        target.ivClose_AddSoundLay = null;
    }
}
