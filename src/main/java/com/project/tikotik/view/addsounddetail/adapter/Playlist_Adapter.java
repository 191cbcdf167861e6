/*
 * Shows each sound track entry of the supplied list as a card row with a title, a description, a
 * picture and a duration text, using the same row layout as the favourites adapter. Glide loads
 * the picture from the storage URL joined with the picture path, and shows a placeholder while
 * loading or on error. Tapping the card passes the row position, not the entry, to the click
 * callback. Tapping the bookmark fills its icon and calls the hosting activity's
 * callFavouriteSongs with the sound id and 1. The list itself is never changed here.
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
import com.project.tikotik.data.model.SoundTrackPojo;
import com.project.tikotik.view.addsounddetail.AddSound_Detail_Activity;
import com.project.tikotik.view.addsounddetail.PlaylistOnClick;
import com.project.tikotik.data.network.APIClient;

import java.util.List;

public class Playlist_Adapter extends RecyclerView.Adapter<Playlist_Adapter.MyViewHolder> {
    Context mContext;
    List<SoundTrackPojo.sounds> mlist_arraylist;
    PlaylistOnClick playlistOnClick;


    /**
     * The context must be an AddSound_Detail_Activity, because the bookmark listener casts it. Any
     * other context throws ClassCastException on the first bookmark tap.
     */
    public Playlist_Adapter(Context mContext, PlaylistOnClick playlistOnClick, List<SoundTrackPojo.sounds> mlist_arraylist) {
        this.mContext = mContext;
        this.playlistOnClick = playlistOnClick;
        this.mlist_arraylist = mlist_arraylist;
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
        final SoundTrackPojo.sounds sounds = mlist_arraylist.get(position);
        myViewHolder.tvName_PlaylistChildLay.setText(mlist_arraylist.get(position).getTitle());
        Glide.with(mContext).load(APIClient.storageUrl() +
                mlist_arraylist.get(position).getPicture())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_launcher_background).dontAnimate()
                .error(R.drawable.ic_launcher_background)).into(myViewHolder.ivImg_PlaylistChildLay);

        myViewHolder.tvDecrip_PlaylistChildLay.setText(mlist_arraylist.get(position).getDescription());
        // This is the same formula as the favourites adapter: 245 gives "2:45", 180 gives "1:20",
        // and seconds are not zero-padded, so 205 gives "2:5".
        int duration = mlist_arraylist.get(position).getDuration();
        int hundreds, time, sec;
        hundreds = duration / 100;
        sec = (duration - (hundreds * 100)) % 60;
        time = duration / 100;

        myViewHolder.tvDuration_PlaylistChildLay.setText(time + ":" + sec);
        myViewHolder.ll_PlaylistChildLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the bound position, which indexes the list given to the constructor,
                // rather than the item itself.
                playlistOnClick.onClickPlaylistItem(position);
            }
        });
        // A recycled row drops the bookmark it showed for another sound.
        myViewHolder.favourite_Playlist.setImageResource(R.drawable.ic_bookmark_border);
        myViewHolder.favourite_Playlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The filled icon is set before the activity call and is not reverted here. The
                // next bind of this row resets it to the border icon.
                myViewHolder.favourite_Playlist.setImageResource(R.drawable.ic_bookmark_fill);
                ((AddSound_Detail_Activity) mContext).callFavouriteSongs(mlist_arraylist.get(position).getId(),1);
            }
        });
    }

    /**
     * The count follows the list's current size, so changes the caller makes to the shared list
     * show up after a notify call.
     */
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
