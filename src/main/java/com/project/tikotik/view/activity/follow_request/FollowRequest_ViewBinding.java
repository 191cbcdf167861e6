/*
 * Binds FollowRequest's list and back button, finding the list under the
 * follow_request_recylerView id, and nulls both fields on unbind.
 */
package com.project.tikotik.view.activity.follow_request;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class FollowRequest_ViewBinding implements Unbinder {
  private FollowRequest target;

  public FollowRequest_ViewBinding(FollowRequest target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public FollowRequest_ViewBinding(FollowRequest target, View source) {
    this.target = target;

    target.rvPlaylist_FollowLay = Utils.findRequiredViewAsType(source, R.id.follow_request_recylerView, "field 'rvPlaylist_FollowLay'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    FollowRequest target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPlaylist_FollowLay = null;
    target.back = null;
  }
}
