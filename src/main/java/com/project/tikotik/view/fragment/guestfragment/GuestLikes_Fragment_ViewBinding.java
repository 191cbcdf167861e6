/*
 * Binds GuestLikes_Fragment's RecyclerView field to the view with id rvTrending_GuestDubLay, the
 * same id the dub screen uses, and nulls it on unbind. A second unbind throws
 * IllegalStateException because the first clears the fragment reference.
 */
package com.project.tikotik.view.fragment.guestfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class GuestLikes_Fragment_ViewBinding implements Unbinder {
  private GuestLikes_Fragment target;

  @UiThread
  public GuestLikes_Fragment_ViewBinding(GuestLikes_Fragment target, View source) {
    this.target = target;

    target.rvTrending_GuestDubLay = Utils.findRequiredViewAsType(source, R.id.rvTrending_GuestDubLay, "field 'rvTrending_GuestDubLay'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestLikes_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTrending_GuestDubLay = null;
  }
}
