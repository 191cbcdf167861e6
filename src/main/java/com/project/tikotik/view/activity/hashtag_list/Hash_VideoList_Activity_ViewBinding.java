/*
 * Fills Hash_VideoList_Activity's view fields by id and clears them again. It attaches no
 * listeners, so unbind only nulls fields. Each lookup is required: a missing id or a view of the
 * wrong type throws an IllegalStateException naming the field.
 */
package com.project.tikotik.view.activity.hashtag_list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.project.tikotik.R;

public class Hash_VideoList_Activity_ViewBinding implements Unbinder {
    private Hash_VideoList_Activity target;

    /**
     * Searches the window's decor view, so the activity's content view must already be set.
     */
    public Hash_VideoList_Activity_ViewBinding(Hash_VideoList_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public Hash_VideoList_Activity_ViewBinding(Hash_VideoList_Activity target, View source) {
        this.target = target;

        target.rvSoundTrack_SoundTrackLay = Utils.findRequiredViewAsType(source, R.id.rvSoundTrack_SoundTrackLay, "field 'rvSoundTrack_SoundTrackLay'", RecyclerView.class);
        target.ctl_SoundTrackLay = Utils.findRequiredViewAsType(source, R.id.ctl_SoundTrackLay, "field 'ctl_SoundTrackLay'", CollapsingToolbarLayout.class);
        target.flContainer_SoundTrackLay = Utils.findRequiredViewAsType(source, R.id.flContainer_SoundTrackLay, "field 'flContainer_SoundTrackLay'", FrameLayout.class);
        // Here the field name differs from the id, as appbar maps to appBarLayout and anim_toolbar
        // maps to toolbar. The description quotes the field, so errors name the Java field rather
        // than the id.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.anim_toolbar, "field 'toolbar'", Toolbar.class);
        target.original_txt = Utils.findRequiredViewAsType(source, R.id.original_txt, "field 'original_txt'", TextView.class);
        target.user_prfl_txt = Utils.findRequiredViewAsType(source, R.id.user_prfl_txt, "field 'user_prfl_txt'", TextView.class);
        target.videos_count = Utils.findRequiredViewAsType(source, R.id.videos_count, "field 'videos_count'", TextView.class);
        target.img_view = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'img_view'", ImageView.class);
        target.hash_dub_video = Utils.findRequiredViewAsType(source, R.id.hash_dub_video, "field 'hash_dub_video'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        Hash_VideoList_Activity target = this.target;
        // A second call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so activity code that runs after unbind
        // must not use them.
        target.rvSoundTrack_SoundTrackLay = null;
        target.ctl_SoundTrackLay = null;
        target.flContainer_SoundTrackLay = null;
        target.appBarLayout = null;
        target.toolbar = null;
        target.original_txt = null;
        target.user_prfl_txt = null;
        target.videos_count = null;
        target.img_view = null;
        target.hash_dub_video = null;
    }
}
