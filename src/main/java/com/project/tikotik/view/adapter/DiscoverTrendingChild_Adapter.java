/*
 * Fills a list of videos shown inside a row of DiscoverTrending_Adapter, one row per
 * Discover_Pojo.Video_, with a thumbnail and a view count. A tap on a row stores a "video_view"
 * flag and opens ViewVideosActivity with three string extras: the outer row's position, the inner
 * row's position and the video owner's id. The two positions together locate the tapped video in
 * the two-level list.
 */
package com.project.tikotik.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.project.tikotik.R;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.Discover_Pojo;
import com.project.tikotik.view.activity.videos_view.ViewVideosActivity;

import java.util.List;

public class DiscoverTrendingChild_Adapter extends RecyclerView.Adapter<DiscoverTrendingChild_Adapter.MyViewHolder> {
    Context context;
    List<Discover_Pojo.Video_> cover_ArrayList;
    DiscoverTrending_Adapter.MyViewHolder parentHolder;
    String from;
    int clickPosition = 0;

    /**
     * parentHolder is the outer row's holder. Its adapter position is read only when a row is
     * tapped, so it reflects the outer list at that moment, not at construction.
     */
    public DiscoverTrendingChild_Adapter(Context context, List<Discover_Pojo.Video_> cover_ArrayList, int clickPosition,
                                         DiscoverTrending_Adapter.MyViewHolder parentHolder) {
        this.context = context;
        this.cover_ArrayList = cover_ArrayList;
        this.clickPosition = clickPosition;
        this.parentHolder = parentHolder;

    }

    @Override
    public DiscoverTrendingChild_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.trendingchild_rowitem, parent, false);
        return new DiscoverTrendingChild_Adapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        // The placeholder goes in first so a recycled row never keeps the previous video's picture
        // while the new one loads, or when the url is null and no load starts.
        myViewHolder.ivTrendImage_TrendChildLay.setImageResource(R.drawable.no_image);
        if (cover_ArrayList.get(position).getImageUrl() != null) {
            // Glide shows gray_bg if the load fails; the "" + prefix turns the url into a String
            // whatever type getImageUrl returns.
            Glide.with(context).load("" + cover_ArrayList.get(position).getImageUrl()).error(R.drawable.gray_bg).into(myViewHolder.ivTrendImage_TrendChildLay);

        }

        myViewHolder.viewCount_TrendChildLay.setText(cover_ArrayList.get(position).getVideo_view_count());

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedHelper.putKey(context, "video_view", "hash_tag");
                Log.e("Position", "Parent: " + parentHolder.getAdapterPosition() + " Child: " + position);
                // Both positions are read at tap time, so they follow any shift since binding,
                // while guest_id uses the position captured at bind. Example: a tap on inner row 5
                // of outer row 2 sends "2" and "5".
                Intent mintent = new Intent(context, ViewVideosActivity.class);
                mintent.putExtra("position", "" + parentHolder.getAdapterPosition());
                mintent.putExtra("position_list", "" + myViewHolder.getAdapterPosition());
                mintent.putExtra("guest_id", "" + cover_ArrayList.get(position).getUserId());
                context.startActivity(mintent);

            }
        });

    }

    @Override
    public int getItemCount() {
        // The list is stored without copying, so the count follows the caller's list once the
        // adapter is notified of changes.
        return cover_ArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ivTrendImage_TrendChildLay)
        ImageView ivTrendImage_TrendChildLay;
        @BindView(R.id.viewCount_TrendChildLay)
        TextView viewCount_TrendChildLay;


        MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated _ViewBinding class, which throws if
            // a view is missing.
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void onClick(View view) {

        }
    }
}
