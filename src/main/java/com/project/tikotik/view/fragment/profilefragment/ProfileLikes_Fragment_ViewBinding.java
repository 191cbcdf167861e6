/*
 * Attaches the likes grid RecyclerView to ProfileLikes_Fragment by id and detaches it on unbind,
 * which is allowed once.
 */
package com.project.tikotik.view.fragment.profilefragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class ProfileLikes_Fragment_ViewBinding implements Unbinder {
  private ProfileLikes_Fragment target;

  @UiThread
  public ProfileLikes_Fragment_ViewBinding(ProfileLikes_Fragment target, View source) {
    this.target = target;

    // The lookup throws, with this field named in the message, when the id is absent or the view
    // is not a RecyclerView.
    target.rvTrending_ProfileLikeLay = Utils.findRequiredViewAsType(source, R.id.rvTrending_ProfileLikeLay, "field 'rvTrending_ProfileLikeLay'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileLikes_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTrending_ProfileLikeLay = null;
  }
}
