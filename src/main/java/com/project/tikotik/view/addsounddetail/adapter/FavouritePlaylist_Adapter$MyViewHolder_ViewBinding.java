/*
 * Looks up the six row views a favourite-playlist holder uses and stores them in its fields, then
 * clears those fields again on unbind. The lookups happen in the constructor, so every field is
 * set before the adapter reads it. Unbind works only once: a second call throws rather than
 * clearing twice.
 */
package com.project.tikotik.view.addsounddetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class FavouritePlaylist_Adapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here; unbind sets this to null, and that null is how a repeat
     * call is detected.
     */
    private FavouritePlaylist_Adapter.MyViewHolder target;

    public FavouritePlaylist_Adapter$MyViewHolder_ViewBinding(FavouritePlaylist_Adapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row has no view with that id or the view has another type, so
        // a layout that lacks any of these views fails when the holder is created.
        target.tvName_PlaylistChildLay = Utils.findRequiredViewAsType(source, R.id.tvName_PlaylistChildLay, "field 'tvName_PlaylistChildLay'", TextView.class);
        target.ll_PlaylistChildLay = Utils.findRequiredViewAsType(source, R.id.ll_PlaylistChildLay, "field 'll_PlaylistChildLay'", CardView.class);
        target.ivImg_PlaylistChildLay = Utils.findRequiredViewAsType(source, R.id.ivImg_PlaylistChildLay, "field 'ivImg_PlaylistChildLay'", ImageView.class);
        target.tvDecrip_PlaylistChildLay = Utils.findRequiredViewAsType(source, R.id.tvDecrip_PlaylistChildLay, "field 'tvDecrip_PlaylistChildLay'", TextView.class);
        target.tvDuration_PlaylistChildLay = Utils.findRequiredViewAsType(source, R.id.tvDuration_PlaylistChildLay, "field 'tvDuration_PlaylistChildLay'", TextView.class);
        target.favourite_Playlist = Utils.findRequiredViewAsType(source, R.id.favourite_Playlist, "field 'favourite_Playlist'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FavouritePlaylist_Adapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName_PlaylistChildLay = null;
        target.ll_PlaylistChildLay = null;
        target.ivImg_PlaylistChildLay = null;
        target.tvDecrip_PlaylistChildLay = null;
        target.tvDuration_PlaylistChildLay = null;
        target.favourite_Playlist = null;
    }
}
