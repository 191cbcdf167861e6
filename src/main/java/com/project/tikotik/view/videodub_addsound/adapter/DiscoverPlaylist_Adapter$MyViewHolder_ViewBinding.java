/*
 * Connects the title, picture and card of one sound category tile to a
 * DiscoverPlaylist_Adapter.MyViewHolder, and later clears them. The constructor finds each view by
 * id with a type check. unbind sets those fields back to null, but only on its first call.
 */
package com.project.tikotik.view.videodub_addsound.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class DiscoverPlaylist_Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private DiscoverPlaylist_Adapter.MyViewHolder target;

  public DiscoverPlaylist_Adapter$MyViewHolder_ViewBinding(
      DiscoverPlaylist_Adapter.MyViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the id is absent from source or has another view class, and the quoted
    // field name is used in the error text.
    target.tvPlayListName_PlaylistLay = Utils.findRequiredViewAsType(source, R.id.tvPlayListName_PlaylistLay, "field 'tvPlayListName_PlaylistLay'", TextView.class);
    target.ivPlayListName_PlaylistLay = Utils.findRequiredViewAsType(source, R.id.ivPlayListName_PlaylistLay, "field 'ivPlayListName_PlaylistLay'", ImageView.class);
    target.llPlayList_PlaylistLay = Utils.findRequiredViewAsType(source, R.id.llPlayList_PlaylistLay, "field 'llPlayList_PlaylistLay'", CardView.class);
  }

  @Override
  public void unbind() {
    DiscoverPlaylist_Adapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlayListName_PlaylistLay = null;
    target.ivPlayListName_PlaylistLay = null;
    target.llPlayList_PlaylistLay = null;
  }
}
