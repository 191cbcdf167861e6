/*
 * Binds seven views of a playlist row to a SearchSound_Adapter.MyViewHolder: the name, description
 * and duration texts, the card, the picture, a done mark and the play/pause icon. ButterKnife.bind
 * in the holder's constructor finds this class by the holder's name. unbind nulls every field and
 * may run only once.
 */
package com.project.tikotik.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class SearchSound_Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchSound_Adapter.MyViewHolder target;

  @UiThread
  public SearchSound_Adapter$MyViewHolder_ViewBinding(SearchSound_Adapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvName_PlaylistChildLay = Utils.findRequiredViewAsType(source, R.id.tvName_PlaylistChildLay, "field 'tvName_PlaylistChildLay'", TextView.class);
    target.tvDecrip_PlaylistChildLay = Utils.findRequiredViewAsType(source, R.id.tvDecrip_PlaylistChildLay, "field 'tvDecrip_PlaylistChildLay'", TextView.class);
    target.tvDuration_PlaylistChildLay = Utils.findRequiredViewAsType(source, R.id.tvDuration_PlaylistChildLay, "field 'tvDuration_PlaylistChildLay'", TextView.class);
    // The ll_ field is typed CardView, so the view with this id must be a CardView or the lookup
    // throws. Every lookup also throws, naming the field, if its id is missing from source.
    target.ll_PlaylistChildLay = Utils.findRequiredViewAsType(source, R.id.ll_PlaylistChildLay, "field 'll_PlaylistChildLay'", CardView.class);
    target.ivImg_PlaylistChildLay = Utils.findRequiredViewAsType(source, R.id.ivImg_PlaylistChildLay, "field 'ivImg_PlaylistChildLay'", ImageView.class);
    target.ivDone_PlaylistChildLay = Utils.findRequiredViewAsType(source, R.id.ivDone_PlaylistChildLay, "field 'ivDone_PlaylistChildLay'", ImageView.class);
    target.ivPlayPause_PlaylistChildLay = Utils.findRequiredViewAsType(source, R.id.ivPlayPause_PlaylistChildLay, "field 'ivPlayPause_PlaylistChildLay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSound_Adapter.MyViewHolder target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName_PlaylistChildLay = null;
    target.tvDecrip_PlaylistChildLay = null;
    target.tvDuration_PlaylistChildLay = null;
    target.ll_PlaylistChildLay = null;
    target.ivImg_PlaylistChildLay = null;
    target.ivDone_PlaylistChildLay = null;
    target.ivPlayPause_PlaylistChildLay = null;
  }
}
