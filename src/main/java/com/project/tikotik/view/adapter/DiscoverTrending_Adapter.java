/*
 * Binds trending hashtag entries into rows. Each row sets the hashtag's name and gives its own
 * horizontal RecyclerView a child adapter over that entry's videos. Tapping anywhere on the row
 * opens Hash_VideoList_Activity. Both the child adapter and the hashtag page get the row's index
 * rather than an id, so the list order here decides what each index refers to.
 */
package com.project.tikotik.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.tikotik.R;
import com.project.tikotik.data.model.Discover_Pojo;
import com.project.tikotik.view.activity.hashtag_list.Hash_VideoList_Activity;

import java.util.ArrayList;

/**
 * One row per trending hashtag: its name, which opens the hashtag page, over a strip of its videos.
 */
public class DiscoverTrending_Adapter extends RecyclerView.Adapter<DiscoverTrending_Adapter.MyViewHolder> {
    Context context;
    /**
     * The rows in display order; the adapter holds the caller's list itself, so its size and order
     * are what getItemCount and onBindViewHolder read.
     */
    ArrayList<Discover_Pojo.Video> discover_pojos;

    public DiscoverTrending_Adapter(Context context, ArrayList<Discover_Pojo.Video> discover_pojos) {
        this.context = context;
        this.discover_pojos = discover_pojos;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.playlist1_itemrow, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Concatenating with an empty string turns whatever getHagtagName returns into a String,
        // and a null becomes the text "null".
        holder.name.setText("" + discover_pojos.get(position).getHagtagName());
        // A fresh child adapter is made on every bind, so a recycled row never shows the previous
        // hashtag's videos.
        holder.videos.setAdapter(new DiscoverTrendingChild_Adapter(context, discover_pojos.get(position).getVideos(), position, holder));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Hash_VideoList_Activity.class);
                // The index is read when the tap happens, not when the row was bound, so it
                // follows later moves; it is sent as text, and is -1 if the row is gone.
                intent.putExtra("position", "" + holder.getAdapterPosition());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return discover_pojos.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        RecyclerView videos;

        MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvPlayListName_Playlist1Lay);
            videos = itemView.findViewById(R.id.rvPlaylistChild_Playlist1Lay);
            // The horizontal layout manager is set once per holder, so a rebind only swaps the
            // adapter.
            videos.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }
}
