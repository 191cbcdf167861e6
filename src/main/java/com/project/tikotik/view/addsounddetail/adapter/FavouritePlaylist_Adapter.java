/*
 * Shows each favourite sound entry of the supplied list as a card row with a title, a description,
 * a picture and a duration text. Glide loads the picture from the storage URL joined with the
 * sound's picture path, and shows a placeholder while loading or on error. The adapter keeps the
 * caller's list by reference and edits it in place. Tapping the bookmark reports the entry through
 * the click callback, removes it from that list and redraws every row. Tapping the card only hands
 * the entry to the callback.
 */
package com.project.tikotik.view.addsounddetail.adapter;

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
import com.project.tikotik.data.model.FavouriteSoundsPlayList_Pojo;
import com.project.tikotik.view.addsounddetail.FavouritePlaylistOnClick;
import com.project.tikotik.data.network.APIClient;

import java.util.List;

public class FavouritePlaylist_Adapter extends RecyclerView.Adapter<FavouritePlaylist_Adapter.MyViewHolder> {
    Context mContext;
    /**
     * Caller's list, held by reference, so removals made here also change the caller's list.
     */
    List<FavouriteSoundsPlayList_Pojo.FavSongs> mlist_arraylist;
    FavouritePlaylistOnClick favouritePlaylistOnClick;


    public FavouritePlaylist_Adapter(Context mContext, FavouritePlaylistOnClick favouritePlaylistOnClick, List<FavouriteSoundsPlayList_Pojo.FavSongs> mlist_arraylist) {
        this.mContext = mContext;
        this.mlist_arraylist = mlist_arraylist;
        this.favouritePlaylistOnClick = favouritePlaylistOnClick;


    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.playlist_child_itemrow, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // Every bound row starts with the filled bookmark, because a recycled row may still show
        // the empty icon that a tap set on it.
        myViewHolder.favourite_Playlist.setImageResource(R.drawable.ic_bookmark_fill);

        final FavouriteSoundsPlayList_Pojo.FavSongs sounds = mlist_arraylist.get(position);
        myViewHolder.tvName_PlaylistChildLay.setText(mlist_arraylist.get(position).getSound().getTitle());
        Glide.with(mContext).load(APIClient.storageUrl() +
                mlist_arraylist.get(position).getSound().getPicture())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_launcher_background).dontAnimate()
                .error(R.drawable.ic_launcher_background)).into(myViewHolder.ivImg_PlaylistChildLay);
        myViewHolder.tvDecrip_PlaylistChildLay.setText(mlist_arraylist.get(position).getSound().getDescription());
        // Splits the duration by hundreds: time is duration / 100, and sec is the remainder below
        // 100 taken modulo 60. For example, 245 gives 2 and 45, shown as "2:45", and 180 gives 1
        // and 80 % 60 = 20, shown as "1:20".
        int duration = mlist_arraylist.get(position).getSound().getDuration();
        int hundreds, time, sec;
        hundreds = duration / 100;
        sec = (duration - (hundreds * 100)) % 60;
        time = duration / 100;

        // Seconds are not zero-padded, so 205 shows as "2:5".
        myViewHolder.tvDuration_PlaylistChildLay.setText(time + ":" + sec);
        myViewHolder.ll_PlaylistChildLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                favouritePlaylistOnClick.onClickPlaylistItem(sounds);
            }
        });

        // The entry is handed to the callback before it is removed. The full refresh then rebinds
        // every visible row, so the position each listener captured matches the shortened list
        // again.
        myViewHolder.favourite_Playlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myViewHolder.favourite_Playlist.setImageResource(R.drawable.ic_bookmark_border);
                favouritePlaylistOnClick.onClickFav(sounds);
                mlist_arraylist.remove(position);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mlist_arraylist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tvName_PlaylistChildLay)
        TextView tvName_PlaylistChildLay;
        @BindView(R.id.ll_PlaylistChildLay)
        CardView ll_PlaylistChildLay;
        @BindView(R.id.ivImg_PlaylistChildLay)
        ImageView ivImg_PlaylistChildLay;
        @BindView(R.id.tvDecrip_PlaylistChildLay)
        TextView tvDecrip_PlaylistChildLay;
        @BindView(R.id.tvDuration_PlaylistChildLay)
        TextView tvDuration_PlaylistChildLay;
        @BindView(R.id.favourite_Playlist)
        ImageView favourite_Playlist;

        /**
         * Binding in the constructor fills the view fields before onBindViewHolder reads them.
         */
        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void onClick(View view) {

        }
    }
}
