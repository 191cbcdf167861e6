/*
 * Binds the four row views of a follow-request item into a holder's fields and later clears them.
 * The constructor looks up each view by id in the source view, and unbind nulls the same fields so
 * the holder no longer refers to the row views.
 */
package com.project.tikotik.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FollowRequestAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FollowRequestAdapter.MyViewHolder target;

  public FollowRequestAdapter$MyViewHolder_ViewBinding(FollowRequestAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.follow_request_image = Utils.findRequiredViewAsType(source, R.id.follow_request_image, "field 'follow_request_image'", CircleImageView.class);
    target.follow_request_user_name = Utils.findRequiredViewAsType(source, R.id.follow_request_user_name, "field 'follow_request_user_name'", TextView.class);
    target.follow_accept = Utils.findRequiredViewAsType(source, R.id.follow_accept, "field 'follow_accept'", Button.class);
    target.follow_reject = Utils.findRequiredViewAsType(source, R.id.follow_reject, "field 'follow_reject'", Button.class);
  }

  @Override
  public void unbind() {
    FollowRequestAdapter.MyViewHolder target = this.target;
    // The target reference doubles as the bound flag: a second unbind finds it null and throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.follow_request_image = null;
    target.follow_request_user_name = null;
    target.follow_accept = null;
    target.follow_reject = null;
  }
}
