/*
 * Binds the image, title and description fields of a SavedideoAdapter.MyViewHolder to views in its
 * row, and nulls them on unbind. ButterKnife.bind in the holder's constructor finds this class by
 * the holder's name.
 */
package com.project.tikotik.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class SavedideoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SavedideoAdapter.MyViewHolder target;

  @UiThread
  public SavedideoAdapter$MyViewHolder_ViewBinding(SavedideoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The field names differ from the ids: image and title come from item_viedo_image and
    // item_viedo_title. A missing id or a wrong view type throws with the field named.
    target.image = Utils.findRequiredViewAsType(source, R.id.item_viedo_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_viedo_title, "field 'title'", TextView.class);
    target.item_viedo_description = Utils.findRequiredViewAsType(source, R.id.item_viedo_description, "field 'item_viedo_description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedideoAdapter.MyViewHolder target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.item_viedo_description = null;
  }
}
