/*
 * Looks up each view the activity needs by its id and assigns it to the activity's matching
 * package-visible field; this is the binding that ButterKnife.bind(this) in the activity's
 * initView relies on. Utils.findRequiredViewAsType throws when a view is missing or has another
 * type, so the layout must contain all fifteen ids. unbind nulls the same fields and refuses a
 * second call.
 */
package com.project.tikotik.view.addsounddetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

import org.florescu.android.rangeseekbar.RangeSeekBar;

public class AddSound_Detail_Activity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, and null afterwards, which marks the binding as cleared.
     */
    private AddSound_Detail_Activity target;

    /**
     * Uses the activity window's decor view as the root for every lookup.
     */
    public AddSound_Detail_Activity_ViewBinding(AddSound_Detail_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddSound_Detail_Activity_ViewBinding(AddSound_Detail_Activity target, View source) {
        this.target = target;

        // The quoted field name goes into the error message if this lookup fails.
        target.tvTitle_ToolBarLay = Utils.findRequiredViewAsType(source, R.id.tvTitle_ToolBarLay, "field 'tvTitle_ToolBarLay'", TextView.class);
        target.ivMenu_ToolBarLay = Utils.findRequiredViewAsType(source, R.id.ivMenu_ToolBarLay, "field 'ivMenu_ToolBarLay'", ImageView.class);
        target.rvPlaylist_AddSoundDetailLay = Utils.findRequiredViewAsType(source, R.id.rvPlaylist_AddSoundDetailLay, "field 'rvPlaylist_AddSoundDetailLay'", RecyclerView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.bottom_play_song_imageView = Utils.findRequiredViewAsType(source, R.id.bottom_play_song_imageView, "field 'bottom_play_song_imageView'", ImageView.class);
        target.bottom_play_song_title = Utils.findRequiredViewAsType(source, R.id.bottom_play_song_title, "field 'bottom_play_song_title'", TextView.class);
        target.bottom_play_song_desc = Utils.findRequiredViewAsType(source, R.id.bottom_play_song_desc, "field 'bottom_play_song_desc'", TextView.class);
        target.bottom_play_song_duration = Utils.findRequiredViewAsType(source, R.id.bottom_play_song_duration, "field 'bottom_play_song_duration'", TextView.class);
        target.bottom_paly_btn = Utils.findRequiredViewAsType(source, R.id.bottom_paly_btn, "field 'bottom_paly_btn'", ImageView.class);
        target.iv_close_text = Utils.findRequiredViewAsType(source, R.id.iv_close_text, "field 'iv_close_text'", ImageView.class);
        target.rangeSeekBar = Utils.findRequiredViewAsType(source, R.id.rangeSeekBar, "field 'rangeSeekBar'", RangeSeekBar.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
        target.btn_select = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btn_select'", Button.class);
        target.bottom_sheet_pay_song_constrain = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_pay_song_constrain, "field 'bottom_sheet_pay_song_constrain'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        AddSound_Detail_Activity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears each view reference bound by the constructor, so none of them stay reachable
        // through the activity.
        target.tvTitle_ToolBarLay = null;
        target.ivMenu_ToolBarLay = null;
        target.rvPlaylist_AddSoundDetailLay = null;
        target.back = null;
        target.bottom_play_song_imageView = null;
        target.bottom_play_song_title = null;
        target.bottom_play_song_desc = null;
        target.bottom_play_song_duration = null;
        target.bottom_paly_btn = null;
        target.iv_close_text = null;
        target.rangeSeekBar = null;
        target.tvRight = null;
        target.tvLeft = null;
        target.btn_select = null;
        target.bottom_sheet_pay_song_constrain = null;
    }
}
