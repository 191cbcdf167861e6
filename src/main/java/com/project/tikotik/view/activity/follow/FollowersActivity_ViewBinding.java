/*
 * Looks up FollowersActivity's four views by id under a root view and stores them in its fields;
 * findRequiredViewAsType fails when a view is missing or of the wrong type, and unbind nulls all
 * four.
 */
package com.project.tikotik.view.activity.follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class FollowersActivity_ViewBinding implements Unbinder {
  private FollowersActivity target;

  public FollowersActivity_ViewBinding(FollowersActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public FollowersActivity_ViewBinding(FollowersActivity target, View source) {
    this.target = target;

    target.rvPlaylist_FollowLay = Utils.findRequiredViewAsType(source, R.id.rvPlaylist_FollowLay, "field 'rvPlaylist_FollowLay'", RecyclerView.class);
    target.tvTitle_ToolBarLay = Utils.findRequiredViewAsType(source, R.id.tvTitle_ToolBarLay, "field 'tvTitle_ToolBarLay'", TextView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    FollowersActivity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPlaylist_FollowLay = null;
    target.tvTitle_ToolBarLay = null;
    target.no_data = null;
    target.back = null;
  }
}
