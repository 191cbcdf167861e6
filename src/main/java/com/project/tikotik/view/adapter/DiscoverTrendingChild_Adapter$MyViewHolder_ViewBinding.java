/*
 * Wires a trending child row holder to its views: the constructor looks up the image and
 * view-count views in the row by id and stores them on the holder, and unbind later drops those
 * references, once only.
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

public class DiscoverTrendingChild_Adapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which marks the bindings as cleared.
   */
  private DiscoverTrendingChild_Adapter.MyViewHolder target;

  @UiThread
  public DiscoverTrendingChild_Adapter$MyViewHolder_ViewBinding(DiscoverTrendingChild_Adapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // type; the quoted text names the field in that error.
    target.ivTrendImage_TrendChildLay = Utils.findRequiredViewAsType(source, R.id.ivTrendImage_TrendChildLay, "field 'ivTrendImage_TrendChildLay'", ImageView.class);
    target.viewCount_TrendChildLay = Utils.findRequiredViewAsType(source, R.id.viewCount_TrendChildLay, "field 'viewCount_TrendChildLay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverTrendingChild_Adapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTrendImage_TrendChildLay = null;
    target.viewCount_TrendChildLay = null;
  }
}
