/*
 * Binds the three views of a User_Adapter row holder by id into its fields, and nulls them again
 * on unbind. User_Adapter.MyViewHolder calls ButterKnife.bind, which uses this class.
 */
package com.project.tikotik.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class User_Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private User_Adapter.MyViewHolder target;

  @UiThread
  public User_Adapter$MyViewHolder_ViewBinding(User_Adapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class.
    // The quoted field name appears in that error.
    target.user_img = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'user_img'", CircleImageView.class);
    target.user = Utils.findRequiredViewAsType(source, R.id.user, "field 'user'", TextView.class);
    target.user_bio = Utils.findRequiredViewAsType(source, R.id.user_bio, "field 'user_bio'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    User_Adapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a second unbind throws instead of
    // clearing twice.
    this.target = null;

    target.user_img = null;
    target.user = null;
    target.user_bio = null;
  }
}
