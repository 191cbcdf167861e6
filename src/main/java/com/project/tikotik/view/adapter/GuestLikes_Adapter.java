/*
 * Draws the same cells as ProfileLikes_Adapter, then gives each bound cell a click listener that
 * passes "guest_like" and the tapped position to GuestDub_Adapter.openVideos.
 */
package com.project.tikotik.view.adapter;

import android.content.Context;

import com.project.tikotik.data.model.ProfileVideoList_Pojo;

import java.util.ArrayList;

/**
 * ProfileLikes_Adapter's grid for the videos another user liked: a tap opens them in
 * ViewVideosActivity.
 */
public class GuestLikes_Adapter extends ProfileLikes_Adapter {

    public GuestLikes_Adapter(Context context, ArrayList<ProfileVideoList_Pojo> cover_ArrayList) {
        super(context, cover_ArrayList);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        super.onBindViewHolder(myViewHolder, position);
        // The position is read at tap time, so a recycled cell reports its current index.
        myViewHolder.itemView.setOnClickListener(v -> GuestDub_Adapter.openVideos(context, "guest_like", myViewHolder.getAdapterPosition()));
    }
}
