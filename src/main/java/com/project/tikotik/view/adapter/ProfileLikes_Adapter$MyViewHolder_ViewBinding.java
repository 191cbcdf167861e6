/*
 * Fills the image and comments-layout fields of a ProfileLikes_Adapter.MyViewHolder from its row
 * view, and nulls them in unbind. ButterKnife.bind in the holder's constructor finds this class by
 * the holder's name.
 */
package com.project.tikotik.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class ProfileLikes_Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProfileLikes_Adapter.MyViewHolder target;

  @UiThread
  public ProfileLikes_Adapter$MyViewHolder_ViewBinding(ProfileLikes_Adapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing from source or the view has another type.
    target.ivTrendImage_TrendChildLay = Utils.findRequiredViewAsType(source, R.id.ivTrendImage_TrendChildLay, "field 'ivTrendImage_TrendChildLay'", ImageView.class);
    target.llComments_TrendChildLay = Utils.findRequiredViewAsType(source, R.id.llComments_TrendChildLay, "field 'llComments_TrendChildLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileLikes_Adapter.MyViewHolder target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTrendImage_TrendChildLay = null;
    target.llComments_TrendChildLay = null;
  }
}
