/*
 * Shows one row per SoundsPlayList_Pojo in an outer list, and each row holds a name label, an
 * "all" label and a nested grid. Rows are inflated from playlist1_itemrow and bound by position. A
 * tap on the "all" label passes that row's position to the DiscoverPlaylistOnClick target given at
 * construction. Each new holder sets up the layout manager of its nested grid once, so recycled
 * rows keep it. mContext is read by the holder, so it must be set before any holder is created.
 */
package com.project.tikotik.view.videodub_addsound.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.tikotik.R;
import com.project.tikotik.data.model.SoundsPlayList_Pojo;
import com.project.tikotik.view.videodub_addsound.DiscoverPlaylistOnClick;
import com.project.tikotik.view.videodub_addsound.frag.discover_sound.AddSound_Discover_frag;

import java.util.ArrayList;

public class DiscoverPlaylist1_Adapter  extends RecyclerView.Adapter<DiscoverPlaylist1_Adapter.MyViewHolder> {

    Context mContext;
    ArrayList<SoundsPlayList_Pojo> soundsPlayList_pojoArrayList;

    DiscoverPlaylistOnClick playlistOnClick;

    /**
     * The fragment is stored as the click target, which compiles only because it is a
     * DiscoverPlaylistOnClick.
     */
    public DiscoverPlaylist1_Adapter(Context mContext, AddSound_Discover_frag addSound_discover_frag, ArrayList<SoundsPlayList_Pojo> soundsPlayList_pojoArrayList) {
        this.mContext = mContext;
        this.playlistOnClick = addSound_discover_frag;
        this.soundsPlayList_pojoArrayList = soundsPlayList_pojoArrayList;
    }
    /**
     * Any other click target, such as an activity that implements DiscoverPlaylistOnClick.
     */
    public DiscoverPlaylist1_Adapter(Context mContext, DiscoverPlaylistOnClick playlistOnClick, ArrayList<SoundsPlayList_Pojo> soundsPlayList_pojoArrayList) {
        this.mContext = mContext;
        this.playlistOnClick = playlistOnClick;
        this.soundsPlayList_pojoArrayList = soundsPlayList_pojoArrayList;
    }



    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.playlist1_itemrow, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SoundsPlayList_Pojo model = soundsPlayList_pojoArrayList.get(position);
        holder.tvAll_Playlist1Lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was last bound; it is not read
                // again at click time.
                playlistOnClick.onClickAllPlaylistItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The adapter keeps the caller's list reference, so the count follows later changes to
        // that list.
        return soundsPlayList_pojoArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {



        @BindView(R.id.tvPlayListName_Playlist1Lay)
        TextView tvPlayListName_Playlist1Lay;
        @BindView(R.id.tvAll_Playlist1Lay)
        TextView tvAll_Playlist1Lay;
        @BindView(R.id.rvPlaylistChild_Playlist1Lay)
        RecyclerView rvPlaylistChild_Playlist1Lay;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            rvPlaylistChild_Playlist1Lay.setVisibility(View.VISIBLE);
            // With a horizontal grid and a span count of 3, items fill columns of three and the
            // grid scrolls sideways; for example, 7 items make three columns holding 3, 3 and 1.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.HORIZONTAL, false);
            rvPlaylistChild_Playlist1Lay.setLayoutManager(gridLayoutManager);
            // The size is not fixed, so the nested grid may resize when its content changes.
            rvPlaylistChild_Playlist1Lay.setHasFixedSize(false);
            rvPlaylistChild_Playlist1Lay.setNestedScrollingEnabled(true);

        }

        @Override
        public void onClick(View v) {

        }
    }


}
