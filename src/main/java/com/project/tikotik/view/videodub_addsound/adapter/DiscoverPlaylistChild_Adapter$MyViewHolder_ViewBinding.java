/*
 * Connects the seven views of a playlist child row to the fields of a
 * DiscoverPlaylistChild_Adapter.MyViewHolder, and clears them again. The constructor looks up each
 * id in the row view with a type check and assigns the result to the matching holder field. unbind
 * sets every one of those fields back to null. It can succeed only once, because the first call
 * also drops the reference to the holder.
 */
package com.project.tikotik.view.videodub_addsound.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class DiscoverPlaylistChild_Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private DiscoverPlaylistChild_Adapter.MyViewHolder target;

  public DiscoverPlaylistChild_Adapter$MyViewHolder_ViewBinding(
      DiscoverPlaylistChild_Adapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class; the
    // quoted field name is used in that message.
    target.tvName_PlaylistChildLay = Utils.findRequiredViewAsType(source, R.id.tvName_PlaylistChildLay, "field 'tvName_PlaylistChildLay'", TextView.class);
    target.tvDecrip_PlaylistChildLay = Utils.findRequiredViewAsType(source, R.id.tvDecrip_PlaylistChildLay, "field 'tvDecrip_PlaylistChildLay'", TextView.class);
    target.tvDuration_PlaylistChildLay = Utils.findRequiredViewAsType(source, R.id.tvDuration_PlaylistChildLay, "field 'tvDuration_PlaylistChildLay'", TextView.class);
    target.ll_PlaylistChildLay = Utils.findRequiredViewAsType(source, R.id.ll_PlaylistChildLay, "field 'll_PlaylistChildLay'", LinearLayout.class);
    target.ivImg_PlaylistChildLay = Utils.findRequiredViewAsType(source, R.id.ivImg_PlaylistChildLay, "field 'ivImg_PlaylistChildLay'", ImageView.class);
    target.ivDone_PlaylistChildLay = Utils.findRequiredViewAsType(source, R.id.ivDone_PlaylistChildLay, "field 'ivDone_PlaylistChildLay'", ImageView.class);
    target.ivPlayPause_PlaylistChildLay = Utils.findRequiredViewAsType(source, R.id.ivPlayPause_PlaylistChildLay, "field 'ivPlayPause_PlaylistChildLay'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiscoverPlaylistChild_Adapter.MyViewHolder target = this.target;
    // Once target has been nulled by an earlier unbind, a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder fields lets the views be collected even while the holder itself is still
    // referenced.
    target.tvName_PlaylistChildLay = null;
    target.tvDecrip_PlaylistChildLay = null;
    target.tvDuration_PlaylistChildLay = null;
    target.ll_PlaylistChildLay = null;
    target.ivImg_PlaylistChildLay = null;
    target.ivDone_PlaylistChildLay = null;
    target.ivPlayPause_PlaylistChildLay = null;
  }
}
