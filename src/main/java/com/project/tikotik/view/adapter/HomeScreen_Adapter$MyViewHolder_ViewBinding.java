/*
 * Fills the two view fields of a home-screen row holder with the views in the given row that carry
 * the matching ids, and clears them again on unbind. Each lookup is required, so construction
 * fails if the row lacks either id or holds a view of another type.
 */
package com.project.tikotik.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class HomeScreen_Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeScreen_Adapter.MyViewHolder target;

  public HomeScreen_Adapter$MyViewHolder_ViewBinding(HomeScreen_Adapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.rrGuestProfile_HomeFragLay = Utils.findRequiredViewAsType(source, R.id.rrGuestProfile_HomeFragLay, "field 'rrGuestProfile_HomeFragLay'", RelativeLayout.class);
    target.ivSoundTrack_HomeFragLay = Utils.findRequiredViewAsType(source, R.id.ivSoundTrack_HomeFragLay, "field 'ivSoundTrack_HomeFragLay'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeScreen_Adapter.MyViewHolder target = this.target;
    // Clearing target before the fields means a second unbind finds null and throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rrGuestProfile_HomeFragLay = null;
    target.ivSoundTrack_HomeFragLay = null;
  }
}
