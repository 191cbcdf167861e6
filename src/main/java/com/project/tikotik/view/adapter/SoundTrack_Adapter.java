/*
 * Fills one grid cell per VideoItem. It first resets the image to a placeholder, loads the
 * thumbnail through Glide when the item has an image address, then writes the view count. The list
 * is typed as a wildcard of VideoItem, so lists of any subclass can be passed in.
 */
package com.project.tikotik.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.project.tikotik.R;
import com.project.tikotik.data.model.VideoItem;

import java.util.ArrayList;

/**
 * Grid of the videos of one sound or one hashtag: each cell shows the thumbnail and the view count.
 */
public class SoundTrack_Adapter extends RecyclerView.Adapter<SoundTrack_Adapter.MyViewHolder> {
    Context context;
    ArrayList<? extends VideoItem> cover_ArrayList;

    public SoundTrack_Adapter(Context context, ArrayList<? extends VideoItem> cover_ArrayList) {
        this.context = context;
        this.cover_ArrayList = cover_ArrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // trendingchild_rowitem supplies the image and count views that MyViewHolder looks up.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.trendingchild_rowitem, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Reset first so that a recycled cell whose item has no image address does not keep the
        // previous item's thumbnail.
        holder.image.setImageResource(R.drawable.no_image);
        if (cover_ArrayList.get(position).getImageUrl() != null) {
            // If the load fails, gray_bg is shown; a null address skips Glide entirely and leaves
            // no_image in place.
            Glide.with(context).load(cover_ArrayList.get(position).getImageUrl()).error(R.drawable.gray_bg).into(holder.image);
        }
        holder.viewCount.setText(cover_ArrayList.get(position).getVideo_view_count());
    }

    @Override
    public int getItemCount() {
        return cover_ArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView viewCount;

        MyViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivTrendImage_TrendChildLay);
            viewCount = itemView.findViewById(R.id.viewCount_TrendChildLay);
        }
    }
}
