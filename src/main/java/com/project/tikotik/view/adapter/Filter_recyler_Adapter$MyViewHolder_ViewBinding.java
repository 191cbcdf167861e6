/*
 * Links a filter row holder to its container layout, label and preview image by id, and nulls
 * those three references on unbind, which may run only once.
 */
package com.project.tikotik.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class Filter_recyler_Adapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private Filter_recyler_Adapter.MyViewHolder target;

  @UiThread
  public Filter_recyler_Adapter$MyViewHolder_ViewBinding(Filter_recyler_Adapter.MyViewHolder target, View source) {
    this.target = target;

    // Field and id names differ here: the lookup uses R.id.filter_item_layout and throws if that
    // view is missing or is not a LinearLayout.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.filter_item_layout, "field 'itemLayout'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.filter_item_text, "field 'name'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.filter_item_image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Filter_recyler_Adapter.MyViewHolder target = this.target;
    // A second call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.name = null;
    target.image = null;
  }
}
