/*
 * Fills the selection marker and flag image of a language row holder from the views with ids
 * layout_color_select and languageImage, failing at construction if either is absent or of another
 * type.
 */
package com.project.tikotik.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class LanguageListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LanguageListAdapter.MyViewHolder target;

  public LanguageListAdapter$MyViewHolder_ViewBinding(LanguageListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.select = Utils.findRequiredViewAsType(source, R.id.layout_color_select, "field 'select'", LinearLayout.class);
    target.languageImage = Utils.findRequiredViewAsType(source, R.id.languageImage, "field 'languageImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    LanguageListAdapter.MyViewHolder target = this.target;
    // The first unbind clears target before nulling the fields, so any repeat finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select = null;
    target.languageImage = null;
  }
}
