/*
 * Finds the hastag_item_text view in a row and stores it in the holder's hashTag field; unbind
 * clears that field and the target, and throws IllegalStateException if the bindings were already
 * cleared.
 */
package com.project.tikotik.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class HashList$MyViewHolder_ViewBinding implements Unbinder {
  private HashList.MyViewHolder target;

  public HashList$MyViewHolder_ViewBinding(HashList.MyViewHolder target, View source) {
    this.target = target;

    target.hashTag = Utils.findRequiredViewAsType(source, R.id.hastag_item_text, "field 'hashTag'", TextView.class);
  }

  @Override
  public void unbind() {
    HashList.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hashTag = null;
  }
}
