/*
 * Connects a FollowUserList holder's user field to the hastag_item_text view of its row and clears
 * it on unbind; unbind may run once, and a second call throws IllegalStateException.
 */
package com.project.tikotik.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class FollowUserList$MyViewHolder_ViewBinding implements Unbinder {
  private FollowUserList.MyViewHolder target;

  public FollowUserList$MyViewHolder_ViewBinding(FollowUserList.MyViewHolder target, View source) {
    this.target = target;

    target.user = Utils.findRequiredViewAsType(source, R.id.hastag_item_text, "field 'user'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowUserList.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user = null;
  }
}
