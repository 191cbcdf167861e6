/*
 * Lists sounds with a title, description, duration and cover picture, and plays a preview when a
 * cover is tapped. One static MediaPlayer is shared by every instance. stream_audio replaces it
 * with a new player for each newly chosen sound, and the done icon releases it. sel_pos marks the
 * chosen row, and each bind sets the done icon and the play or pause image from it. Tapping the
 * chosen row again after preparation only pauses or resumes the player. Tapping done hands the
 * sound to the DiscoverPlaylistOnClick target.
 */
package com.project.tikotik.view.videodub_addsound.adapter;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.project.tikotik.R;
import com.project.tikotik.data.model.Sounds_Pojo;
import com.project.tikotik.view.videodub_addsound.DiscoverPlaylistOnClick;
import com.project.tikotik.data.network.APIClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DiscoverPlaylistChild_Adapter extends RecyclerView.Adapter<DiscoverPlaylistChild_Adapter.MyViewHolder> {

    Context mContext;
    DiscoverPlaylistOnClick playlistOnClick;
   /**
    * Static and public, so every adapter instance and any outside code see the same player; it is
    * null until the first cover tap and again after a done tap.
    */
   public static MediaPlayer mPlayer;
    // true once mPlayer's stream is prepared, so that it can be paused and started
    static boolean prepared;

    List<Sounds_Pojo> sounds_pojoList;
    public static MediaPlayer mediaPlayerMain;

    // position of the item currently selected for playback, -1 when none
    int sel_pos = -1;

    public DiscoverPlaylistChild_Adapter(Context mContext, DiscoverPlaylistOnClick playlistOnClick,  List<Sounds_Pojo> sounds_pojoList) {
        this.mContext = mContext;
        this.playlistOnClick = playlistOnClick;
        this.sounds_pojoList = sounds_pojoList;
    }
    public DiscoverPlaylistChild_Adapter(FragmentActivity activity, ArrayList<Sounds_Pojo> sounds_pojoList) {
        this.mContext = activity;
        this.sounds_pojoList = sounds_pojoList;
    }



    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.playlist_child_itemrow, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Sounds_Pojo model = sounds_pojoList.get(position);

        holder.tvName_PlaylistChildLay.setText(model.getTitle());
        holder.tvDecrip_PlaylistChildLay.setText(model.getDescription());
        // The duration is shown after a fixed "00:" prefix, so a duration of 15 is shown as 00:15.
        holder.tvDuration_PlaylistChildLay.setText("00:"+model.getDuration());

        // The cover url is the storage base plus the picture path, and the launcher background is
        // shown both while loading and on failure; dontAnimate swaps the image in without a fade.
        Glide.with(mContext)
                .load(APIClient.storageUrl() +model.getPicture())
                .apply(
                        RequestOptions.placeholderOf(R.drawable.ic_launcher_background)
                                .dontAnimate()
                                .error(R.drawable.ic_launcher_background)
                )
                .into(holder.ivImg_PlaylistChildLay);

        // Hands the item at the bound position to the click target, then releases the shared
        // player.
        holder.ivDone_PlaylistChildLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playlistOnClick.onClickPlaylistItem(position, sounds_pojoList.get(position));

                if (mPlayer != null) {
                    // After the release, mPlayer is nulled so that the next cover tap fails the
                    // reuse check and streams afresh rather than touching a released player.
                    mPlayer.release();
                    mPlayer = null;
                }
            }
        });
        holder.ivImg_PlaylistChildLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The audio url is built from the same storage base as the picture, plus the
                // sound's audio path.
                String songsUrl=APIClient.storageUrl() + sounds_pojoList.get(position).getAudio();

                // The selected row's prepared player is paused or started again; any other cover
                // streams its own url in a new player.
                if(mPlayer!=null && prepared && sel_pos == position){
                    // Only this holder's icon changes here; sel_pos is kept and no rebind happens,
                    // so the other rows stay as they are.
                    if(mPlayer.isPlaying()){
                        mPlayer.pause();
                        holder.ivPlayPause_PlaylistChildLay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_play_arrow));
                    }
                    else {
                        mPlayer.start();
                        holder.ivPlayPause_PlaylistChildLay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_pause));
                    }
                    return;
                }

                sel_pos = position;
                // Rebinding every visible row moves the done icon and the pause image from the old
                // selection to the new one, before the stream has actually started.
                notifyDataSetChanged();

                // While this stream is still preparing, prepared stays false, so a second tap on
                // the same cover skips the toggle and starts the stream over.
                stream_audio(songsUrl,mContext);

            }
        });
        // Because this runs on every bind, a recycled holder always gets its icons from sel_pos
        // and never keeps those of a row it showed before.
        if(sel_pos == position){
            holder.ivDone_PlaylistChildLay.setVisibility(View.VISIBLE);
            holder.ivPlayPause_PlaylistChildLay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_pause));
        }else{
            holder.ivDone_PlaylistChildLay.setVisibility(View.GONE);
            holder.ivPlayPause_PlaylistChildLay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_play_arrow));
        }
    }

    // Releases the last player, creates a new one for the given url and starts playback once
    // the stream is prepared off the UI thread
    private void stream_audio(String songsUrl, Context mContext) {
        // An IOException from setDataSource is only logged, and mPlayer keeps the player that
        // failed.
        try
        {
            // Releasing the old player first stops its sound, so two previews never play through
            // players created here at once.
            if (mPlayer != null) mPlayer.release();
            // prepared is cleared before the new player exists, so a tap cannot pause or start a
            // player whose stream is not ready.
            prepared = false;
            mPlayer = new MediaPlayer();
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer.setDataSource(songsUrl);
            // The listener sets prepared only when this player's stream is ready, then starts it;
            // until then the toggle branch is not taken.
            mPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                mp.start();
            });
            mPlayer.prepareAsync();

        }
        catch (IOException e) {
            e.printStackTrace();
        }
          }

    @Override
    public int getItemCount() {
        // The count follows the caller's list, since the adapter keeps that reference rather than
        // a copy of it.
        return sounds_pojoList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.tvName_PlaylistChildLay)
        TextView tvName_PlaylistChildLay;
        @BindView(R.id.tvDecrip_PlaylistChildLay)
        TextView tvDecrip_PlaylistChildLay;
        @BindView(R.id.tvDuration_PlaylistChildLay)
        TextView tvDuration_PlaylistChildLay;
        @BindView(R.id.ll_PlaylistChildLay)
        LinearLayout ll_PlaylistChildLay;
        @BindView(R.id.ivImg_PlaylistChildLay)
        ImageView ivImg_PlaylistChildLay;
        @BindView(R.id.ivDone_PlaylistChildLay)
        ImageView ivDone_PlaylistChildLay;
        @BindView(R.id.ivPlayPause_PlaylistChildLay)
        ImageView ivPlayPause_PlaylistChildLay;

        /**
         * The holder only binds views, and the click listeners are set afresh on each bind, so
         * they always use the latest position.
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
