/*
 * Connects the three views of one outer playlist row to the fields of a
 * DiscoverPlaylist1_Adapter.MyViewHolder, and clears those fields again. The constructor looks
 * each id up in the row view and stores the result in the holder. unbind nulls the same fields and
 * may run only once per binding.
 */
package com.project.tikotik.view.videodub_addsound.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class DiscoverPlaylist1_Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private DiscoverPlaylist1_Adapter.MyViewHolder target;

  public DiscoverPlaylist1_Adapter$MyViewHolder_ViewBinding(
      DiscoverPlaylist1_Adapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.tvPlayListName_Playlist1Lay = Utils.findRequiredViewAsType(source, R.id.tvPlayListName_Playlist1Lay, "field 'tvPlayListName_Playlist1Lay'", TextView.class);
    target.tvAll_Playlist1Lay = Utils.findRequiredViewAsType(source, R.id.tvAll_Playlist1Lay, "field 'tvAll_Playlist1Lay'", TextView.class);
    target.rvPlaylistChild_Playlist1Lay = Utils.findRequiredViewAsType(source, R.id.rvPlaylistChild_Playlist1Lay, "field 'rvPlaylistChild_Playlist1Lay'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiscoverPlaylist1_Adapter.MyViewHolder target = this.target;
    // The first unbind sets target to null, so a second call reaches this check and throws instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlayListName_Playlist1Lay = null;
    target.tvAll_Playlist1Lay = null;
    target.rvPlaylistChild_Playlist1Lay = null;
  }
}
