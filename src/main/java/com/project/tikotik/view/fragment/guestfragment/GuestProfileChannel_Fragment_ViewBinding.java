/*
 * Binds GuestProfileChannel_Fragment's channel RecyclerView from the view with id
 * rvChannel_ProfileChaLay and nulls that field on unbind. The binding holds the fragment until
 * unbind, which throws IllegalStateException if it finds the reference already cleared.
 */
package com.project.tikotik.view.fragment.guestfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class GuestProfileChannel_Fragment_ViewBinding implements Unbinder {
  private GuestProfileChannel_Fragment target;

  @UiThread
  public GuestProfileChannel_Fragment_ViewBinding(GuestProfileChannel_Fragment target,
      View source) {
    this.target = target;

    target.rvChannel_ProfileChaLay = Utils.findRequiredViewAsType(source, R.id.rvChannel_ProfileChaLay, "field 'rvChannel_ProfileChaLay'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestProfileChannel_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChannel_ProfileChaLay = null;
  }
}
