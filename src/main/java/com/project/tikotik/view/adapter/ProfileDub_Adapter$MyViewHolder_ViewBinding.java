/*
 * Fills the three view fields of a ProfileDub_Adapter.MyViewHolder from its row view, and clears
 * them again in unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's name and runs this constructor.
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

public class ProfileDub_Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProfileDub_Adapter.MyViewHolder target;

  @UiThread
  public ProfileDub_Adapter$MyViewHolder_ViewBinding(ProfileDub_Adapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another type, so the row layout must contain all three ids.
    target.ivTrendImage_TrendChildLay = Utils.findRequiredViewAsType(source, R.id.ivTrendImage_TrendChildLay, "field 'ivTrendImage_TrendChildLay'", ImageView.class);
    target.llComments_TrendChildLay = Utils.findRequiredViewAsType(source, R.id.llComments_TrendChildLay, "field 'llComments_TrendChildLay'", LinearLayout.class);
    target.viewCount_TrendChildLay = Utils.findRequiredViewAsType(source, R.id.viewCount_TrendChildLay, "field 'viewCount_TrendChildLay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileDub_Adapter.MyViewHolder target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTrendImage_TrendChildLay = null;
    target.llComments_TrendChildLay = null;
    target.viewCount_TrendChildLay = null;
  }
}
