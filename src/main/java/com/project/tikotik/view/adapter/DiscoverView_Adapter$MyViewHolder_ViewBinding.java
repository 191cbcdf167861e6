/*
 * Connects a discover row holder to its guest profile layout and sound track image by id at
 * construction, and clears both references on the single allowed unbind.
 */
package com.project.tikotik.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class DiscoverView_Adapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a null target marks the bindings as cleared.
   */
  private DiscoverView_Adapter.MyViewHolder target;

  @UiThread
  public DiscoverView_Adapter$MyViewHolder_ViewBinding(DiscoverView_Adapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is not a RelativeLayout; the quoted
    // text names the field in the error.
    target.rrGuestProfile_HomeFragLay = Utils.findRequiredViewAsType(source, R.id.rrGuestProfile_HomeFragLay, "field 'rrGuestProfile_HomeFragLay'", RelativeLayout.class);
    target.ivSoundTrack_HomeFragLay = Utils.findRequiredViewAsType(source, R.id.ivSoundTrack_HomeFragLay, "field 'ivSoundTrack_HomeFragLay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverView_Adapter.MyViewHolder target = this.target;
    // Calling unbind twice fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rrGuestProfile_HomeFragLay = null;
    target.ivSoundTrack_HomeFragLay = null;
  }
}
