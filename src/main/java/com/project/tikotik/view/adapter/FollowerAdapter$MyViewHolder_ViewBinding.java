/*
 * Looks up the picture, follow button, name text and following_lay layout of a follower row and
 * assigns them to the holder; Utils.findRequiredViewAsType throws if an id is absent or has
 * another view type. unbind nulls the four fields and drops the target, so it works once and
 * throws IllegalStateException when repeated.
 */
package com.project.tikotik.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FollowerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FollowerAdapter.MyViewHolder target;

  public FollowerAdapter$MyViewHolder_ViewBinding(FollowerAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.user_prfl_img = Utils.findRequiredViewAsType(source, R.id.user_prfl_img, "field 'user_prfl_img'", CircleImageView.class);
    target.follow_btn = Utils.findRequiredViewAsType(source, R.id.follow_btn, "field 'follow_btn'", Button.class);
    target.user_id = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'user_id'", TextView.class);
    target.following_lay = Utils.findRequiredViewAsType(source, R.id.following_lay, "field 'following_lay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FollowerAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields makes any later unbind hit the null check.
    this.target = null;

    target.user_prfl_img = null;
    target.follow_btn = null;
    target.user_id = null;
    target.following_lay = null;
  }
}
