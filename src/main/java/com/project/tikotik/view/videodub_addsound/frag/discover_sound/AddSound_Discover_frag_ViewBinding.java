/*
 * Finds the fragment's two RecyclerViews in the inflated layout and stores them in its fields, and
 * sets those fields back to null on unbind.
 */
package com.project.tikotik.view.videodub_addsound.frag.discover_sound;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class AddSound_Discover_frag_ViewBinding implements Unbinder {
  private AddSound_Discover_frag target;

  public AddSound_Discover_frag_ViewBinding(AddSound_Discover_frag target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView; the quoted text names the
    // field in that error.
    target.rvPlaylist_DiscSoundLay = Utils.findRequiredViewAsType(source, R.id.rvPlaylist_DiscSoundLay, "field 'rvPlaylist_DiscSoundLay'", RecyclerView.class);
    target.rvPlaylist1_DiscSoundLay = Utils.findRequiredViewAsType(source, R.id.rvPlaylist1_DiscSoundLay, "field 'rvPlaylist1_DiscSoundLay'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddSound_Discover_frag target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPlaylist_DiscSoundLay = null;
    target.rvPlaylist1_DiscSoundLay = null;
  }
}
