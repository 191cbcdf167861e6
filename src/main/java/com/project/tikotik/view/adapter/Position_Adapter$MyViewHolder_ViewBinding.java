/*
 * Binds the single text field of a position row holder to the TextView with id text_item, failing
 * at construction if it is absent or not a TextView.
 */
package com.project.tikotik.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class Position_Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private Position_Adapter.MyViewHolder target;

  public Position_Adapter$MyViewHolder_ViewBinding(Position_Adapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.item = Utils.findRequiredViewAsType(source, R.id.text_item, "field 'item'", TextView.class);
  }

  @Override
  public void unbind() {
    Position_Adapter.MyViewHolder target = this.target;
    // Clearing target first makes a second unbind throw rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
  }
}
