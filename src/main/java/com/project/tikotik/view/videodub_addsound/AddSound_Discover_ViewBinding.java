/*
 * Connects AddSound_Discover's two RecyclerView fields to the views in its layout and clears them
 * again. The one-argument constructor searches the window's decor view, and each lookup fails at
 * once if the id is missing or the view is not a RecyclerView. unbind may run only once: it drops
 * the target first, so a second call throws, and then nulls both fields.
 */
package com.project.tikotik.view.videodub_addsound;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class AddSound_Discover_ViewBinding implements Unbinder {
    private AddSound_Discover target;

    @UiThread
    public AddSound_Discover_ViewBinding(AddSound_Discover target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddSound_Discover_ViewBinding(AddSound_Discover target, View source) {
        this.target = target;

        target.rvPlaylist_DiscSoundLay = Utils.findRequiredViewAsType(source, R.id.rvPlaylist_DiscSoundLay, "field 'rvPlaylist_DiscSoundLay'", RecyclerView.class);
        target.rvPlaylist1_DiscSoundLay = Utils.findRequiredViewAsType(source, R.id.rvPlaylist1_DiscSoundLay, "field 'rvPlaylist1_DiscSoundLay'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddSound_Discover target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPlaylist_DiscSoundLay = null;
        target.rvPlaylist1_DiscSoundLay = null;
    }
}
