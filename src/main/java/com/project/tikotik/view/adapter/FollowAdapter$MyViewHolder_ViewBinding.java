/*
 * Hooks a follow row holder to its profile picture, name text, layout and follow button by id, and
 * drops all four references on a single unbind. The picture is looked up as a CircleImageView from
 * the hdodenhof library.
 */
package com.project.tikotik.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FollowAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are gone.
   */
  private FollowAdapter.MyViewHolder target;

  @UiThread
  public FollowAdapter$MyViewHolder_ViewBinding(FollowAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws if the row lacks this id or the view is not a CircleImageView; the quoted text labels
    // the field in that message.
    target.user_prfl_img = Utils.findRequiredViewAsType(source, R.id.user_prfl_img, "field 'user_prfl_img'", CircleImageView.class);
    target.user_id = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'user_id'", TextView.class);
    target.following_lay = Utils.findRequiredViewAsType(source, R.id.following_lay, "field 'following_lay'", LinearLayout.class);
    target.follow_btn = Utils.findRequiredViewAsType(source, R.id.follow_btn, "field 'follow_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowAdapter.MyViewHolder target = this.target;
    // A repeated unbind fails here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_prfl_img = null;
    target.user_id = null;
    target.following_lay = null;
    target.follow_btn = null;
  }
}
