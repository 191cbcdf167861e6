/*
 * Shows one card per sound category with its title and picture. A tap on a card reports the card's
 * position to the DiscoverPlaylistOnClick target. Rows are inflated from playlist_itemrow. The
 * title, image and click listener are all set again on each bind, so a recycled holder shows only
 * its current category.
 */
package com.project.tikotik.view.videodub_addsound.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.project.tikotik.R;
import com.project.tikotik.data.model.SoundsPlayList_Pojo;
import com.project.tikotik.view.videodub_addsound.DiscoverPlaylistOnClick;
import com.project.tikotik.view.videodub_addsound.frag.discover_sound.AddSound_Discover_frag;
import com.project.tikotik.data.network.APIClient;

import java.util.ArrayList;

public class DiscoverPlaylist_Adapter  extends RecyclerView.Adapter<DiscoverPlaylist_Adapter.MyViewHolder> {

    Context mContext;
    DiscoverPlaylistOnClick playlistOnClick;

    ArrayList<SoundsPlayList_Pojo.SoundCategories> soundsPlayList_pojoArrayList;

    /**
     * The fragment is kept as the click target, which the assignment allows only because it
     * implements DiscoverPlaylistOnClick.
     */
    public DiscoverPlaylist_Adapter(Context mContext, AddSound_Discover_frag addSound_discover_frag, ArrayList<SoundsPlayList_Pojo.SoundCategories> soundsPlayList_pojoArrayList) {
        this.mContext = mContext;
        this.playlistOnClick = addSound_discover_frag;
        this.soundsPlayList_pojoArrayList = soundsPlayList_pojoArrayList;
    }



    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.playlist_itemrow, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SoundsPlayList_Pojo.SoundCategories model = soundsPlayList_pojoArrayList.get(position);
        holder.tvPlayListName_PlaylistLay.setText(model.getTitle());


        holder.llPlayList_PlaylistLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position captured at bind time is sent, not the category, so the
                // receiver has to resolve it against its own copy of the list.
                playlistOnClick.onClickPlaylistItem(position);
            }
        });

        // The picture url is the storage base joined to the category's picture path, with the
        // launcher background shown while loading and on error; dontAnimate skips the fade.
        Glide.with(mContext)
                .load(APIClient.storageUrl() +model.getPicture())
                .apply(
                        RequestOptions.placeholderOf(R.drawable.ic_launcher_background)
                                .dontAnimate()
                                .error(R.drawable.ic_launcher_background)
                )
                .into(holder.ivPlayListName_PlaylistLay);
    }

    @Override
    public int getItemCount() {
        // The count comes from the list passed in, and changes to it appear after a notify call.
        return soundsPlayList_pojoArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {



        @BindView(R.id.ivPlayListName_PlaylistLay)
        ImageView ivPlayListName_PlaylistLay;
        @BindView(R.id.tvPlayListName_PlaylistLay)
        TextView tvPlayListName_PlaylistLay;
        @BindView(R.id.llPlayList_PlaylistLay)
        CardView llPlayList_PlaylistLay;

        /**
         * The views are bound once per holder, and each bind sets their content and listener
         * again.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void onClick(View v) {

        }
    }


}
