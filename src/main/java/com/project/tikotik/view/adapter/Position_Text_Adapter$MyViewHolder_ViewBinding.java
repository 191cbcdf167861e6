/*
 * Binds the color swatch and its surrounding layout of a position row holder, taking text_item as
 * an ImageView and positionItemLay as a LinearLayout. Both lookups are required, so construction
 * fails if either view is absent or of another type.
 */
package com.project.tikotik.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class Position_Text_Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private Position_Text_Adapter.MyViewHolder target;

  public Position_Text_Adapter$MyViewHolder_ViewBinding(Position_Text_Adapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.item = Utils.findRequiredViewAsType(source, R.id.text_item, "field 'item'", ImageView.class);
    target.positionItemLay = Utils.findRequiredViewAsType(source, R.id.positionItemLay, "field 'positionItemLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Position_Text_Adapter.MyViewHolder target = this.target;
    // Together with clearing target below, this check makes unbind a one-time call, and a repeat
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.positionItemLay = null;
  }
}
