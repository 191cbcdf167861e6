/*
 * Lists saved videos held as savedVideoList rows, each showing a Glide thumbnail from the video
 * path, a title and a description. A row tap calls postVideoFromDb on the hosting
 * PostDubVideo_Activity with that row's position. removeAddedItem drops an entry and redraws the
 * whole list. The list belongs to the caller, so removals are visible on both sides.
 */
package com.project.tikotik.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.project.tikotik.R;
import com.project.tikotik.roomdb.savedVideoList;
import com.project.tikotik.view.postdubvideo.PostDubVideo_Activity;

import java.util.List;

public class SavedideoAdapter extends RecyclerView.Adapter<SavedideoAdapter.MyViewHolder> {

    Context context;
    List<savedVideoList> videosList_pojos;

    public SavedideoAdapter(Context context, List<savedVideoList> videosList_pojos) {
        this.context = context;
        this.videosList_pojos = videosList_pojos;
    }
    /**
     * List.remove(Object) removes the first element equal to savedVideo; pos is only a guard, so
     * -1 skips the removal. notifyDataSetChanged rebinds every row, which also renews the
     * positions captured by the click listeners.
     */
    public void removeAddedItem(savedVideoList savedVideo, int pos) {
        if (pos != -1) {
            videosList_pojos.remove(savedVideo);
            notifyDataSetChanged();
        }
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_video_search, parent, false);
        return new SavedideoAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SavedideoAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // A failure while filling the row is printed and skipped, so the click listener below is
        // still set.
        try {
            savedVideoList savedVideo = videosList_pojos.get(position);
            Glide
                    .with(context)
                    .load("" + savedVideo.getVideo_path())
                    .into(holder.image);
            holder.title.setText(savedVideo.getTitle());
            holder.item_viedo_description.setText(savedVideo.getDescription());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The bind-time position sent to postVideoFromDb stays current only until the list changes
        // and the rows are rebound. The context must be a PostDubVideo_Activity or the cast
        // throws.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PostDubVideo_Activity) context).postVideoFromDb(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videosList_pojos.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_viedo_image)
        ImageView image;
        @BindView(R.id.item_viedo_title)
        TextView title;
        @BindView(R.id.item_viedo_description)
        TextView item_viedo_description;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
