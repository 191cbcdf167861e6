package com.project.tikotik.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.ProfileVideoList_Pojo;
import com.project.tikotik.view.activity.videos_view.ViewVideosActivity;

import java.util.ArrayList;

/**
 * ProfileDub_Adapter's grid for another user's videos: a tap opens them in ViewVideosActivity.
 */
public class GuestDub_Adapter extends ProfileDub_Adapter {

    public GuestDub_Adapter(Context context, ArrayList<ProfileVideoList_Pojo> cover_ArrayList) {
        super(context, cover_ArrayList);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        super.onBindViewHolder(myViewHolder, position);
        myViewHolder.itemView.setOnClickListener(v -> openVideos(context, "guest_dub", myViewHolder.getAdapterPosition()));
    }

    /**
     * ViewVideosActivity loads the list named by pref "video_view" of the user whose profile
     * (GuestProfile_Activity, extra "guest_id") shows this grid.
     */
    static void openVideos(Context context, String from, int position) {
        SharedHelper.putKey(context, "video_view", from);
        Intent intent = new Intent(context, ViewVideosActivity.class);
        intent.putExtra("position", "" + position);
        intent.putExtra("guest_id", ((Activity) context).getIntent().getStringExtra("guest_id"));
        context.startActivity(intent);
    }
}
