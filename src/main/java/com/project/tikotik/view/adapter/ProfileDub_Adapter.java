/*
 * Shows a profile's video covers in a RecyclerView, one trendingchild_rowitem tile per
 * ProfileVideoList_Pojo. Each bind puts a placeholder in the tile, loads the cover with Glide when
 * a URL exists, and sets the view count. A tap stores "profile_dub" under "video_view" with
 * SharedHelper, then asks MainActivity to open the video at the tapped position. The adapter reads
 * the caller's list directly, so any change to that list must be followed by a RecyclerView notify
 * call.
 */
package com.project.tikotik.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.project.tikotik.R;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.ProfileVideoList_Pojo;
import com.project.tikotik.view.activity.MainActivity;

import java.util.ArrayList;

public class ProfileDub_Adapter extends RecyclerView.Adapter<ProfileDub_Adapter.MyViewHolder> {

    /**
     * For ProfileVideos
     */
    Context context;
    /**
     * This is the caller's list, not a copy; the item count and every bind read it.
     */
    ArrayList<ProfileVideoList_Pojo> cover_ArrayList;

    public ProfileDub_Adapter(Context context, ArrayList<ProfileVideoList_Pojo> cover_ArrayList) {
        this.context = context;
        this.cover_ArrayList = cover_ArrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.trendingchild_rowitem, parent, false);
        // The holder's constructor binds its view fields, so they are set before onBindViewHolder
        // runs.
        return new ProfileDub_Adapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ProfileDub_Adapter.MyViewHolder myViewHolder, @SuppressLint("RecyclerView") final int position) {
        // A recycled holder may still show another item's cover, so a drawable is set first. The
        // second call replaces the first, and Glide replaces that one in turn when a URL exists.
        myViewHolder.ivTrendImage_TrendChildLay.setImageResource(R.drawable.no_image);
        myViewHolder.ivTrendImage_TrendChildLay.setImageResource(R.drawable.gray_bg);
        // With a null URL no load starts and the gray placeholder stays.
        if (cover_ArrayList.get(position).getImageUrl() != null) {
            Glide.with(context)
                    .load("" + cover_ArrayList.get(position).getImageUrl())
                    .into(myViewHolder.ivTrendImage_TrendChildLay);
        }
        myViewHolder.viewCount_TrendChildLay.setText(cover_ArrayList.get(position).getVideo_view_count());
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must be a MainActivity or the cast throws ClassCastException.
                // Fragment_call receives the holder's position at tap time, but the user id comes
                // from the position captured at bind.
                SharedHelper.putKey(context, "video_view", "profile_dub");
                ((MainActivity) context).Fragment_call(myViewHolder.getAdapterPosition(), cover_ArrayList.get(position).getUserId(), "profile_dub");
            }
        });
    }

    @Override
    public int getItemCount() {
        return cover_ArrayList.size();
    }

    /**
     * The holder's own onClick is empty; row taps go through the listener set on itemView in
     * onBindViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ivTrendImage_TrendChildLay)
        ImageView ivTrendImage_TrendChildLay;
        @BindView(R.id.llComments_TrendChildLay)
        LinearLayout llComments_TrendChildLay;
        @BindView(R.id.viewCount_TrendChildLay)
        TextView viewCount_TrendChildLay;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
