/*
 * Connects AddSound_Favorite_frag to its layout in the ButterKnife style: the constructor looks up
 * each required view by id and assigns it to the fragment's matching package-private field, and
 * unbind() clears those fields again. The fragment's listeners and DownloadFile rely on these
 * fields, so they are usable only between binding and unbind().
 */
package com.project.tikotik.view.videodub_addsound.frag;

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

public class AddSound_Favorite_frag_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run, which is how a second unbind is detected.
   */
  private AddSound_Favorite_frag target;

  /**
   * Each required lookup fails with a message naming the field if its id is missing or the view is
   * not of the expected type, so a layout without any of these thirteen views cannot be bound.
   */
  public AddSound_Favorite_frag_ViewBinding(AddSound_Favorite_frag target, View source) {
    this.target = target;

    target.rvPlaylist_DiscSoundLay = Utils.findRequiredViewAsType(source, R.id.rvPlaylist_DiscSoundLay, "field 'rvPlaylist_DiscSoundLay'", RecyclerView.class);
    target.rvPlaylist1_DiscSoundLay = Utils.findRequiredViewAsType(source, R.id.rvPlaylist1_DiscSoundLay, "field 'rvPlaylist1_DiscSoundLay'", RecyclerView.class);
    target.bottom_sheet_pay_song_constrain = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_pay_song_constrain, "field 'bottom_sheet_pay_song_constrain'", ConstraintLayout.class);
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
  }

  @Override
  public void unbind() {
    AddSound_Favorite_frag target = this.target;
    // A second call throws instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding no longer
    // holds the fragment.
    this.target = null;

    // Each bound view field is nulled so the fragment holds no reference to the old view tree
    // after its view is destroyed.
    target.rvPlaylist_DiscSoundLay = null;
    target.rvPlaylist1_DiscSoundLay = null;
    target.bottom_sheet_pay_song_constrain = null;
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
  }
}
