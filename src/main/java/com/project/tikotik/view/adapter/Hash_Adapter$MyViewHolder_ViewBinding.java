/*
 * Binds the picture, name and bio views of a user_adapter row to a Hash_Adapter holder, failing
 * fast through Utils.findRequiredViewAsType when any of the three ids is missing or of another
 * type. unbind nulls those fields and the target, so a second call throws IllegalStateException
 * instead of clearing twice.
 */
package com.project.tikotik.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Hash_Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private Hash_Adapter.MyViewHolder target;

  public Hash_Adapter$MyViewHolder_ViewBinding(Hash_Adapter.MyViewHolder target, View source) {
    this.target = target;

    target.user_img = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'user_img'", CircleImageView.class);
    target.user = Utils.findRequiredViewAsType(source, R.id.user, "field 'user'", TextView.class);
    target.user_bio = Utils.findRequiredViewAsType(source, R.id.user_bio, "field 'user_bio'", TextView.class);
  }

  @Override
  public void unbind() {
    Hash_Adapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_img = null;
    target.user = null;
    target.user_bio = null;
  }
}
