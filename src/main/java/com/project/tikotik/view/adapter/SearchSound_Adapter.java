/*
 * Lists sounds in a RecyclerView and plays a preview of the chosen one from the server. Each row
 * shows a title, a description, a duration after "00:", and a Glide picture from
 * APIClient.storageUrl() plus the item's picture path. Tapping a picture does one of two things.
 * If that row's player is already prepared, the tap pauses or resumes it. Otherwise it records the
 * row in sel_pos, redraws every row so only that one shows the pause icon, and streams the sound
 * through stream_audio. The player and the prepared flag are static, so every adapter instance
 * shares one preview player.
 */
package com.project.tikotik.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.project.tikotik.R;
import com.project.tikotik.data.model.Sounds_Pojo;
import com.project.tikotik.data.network.APIClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SearchSound_Adapter extends RecyclerView.Adapter<SearchSound_Adapter.MyViewHolder> {

    Context mContext;
    /**
     * This is the caller's list, not a copy; sel_pos refers to positions in it.
     */
    List<Sounds_Pojo> sounds_pojoList;

    public static MediaPlayer mediaPlayerMain;
    /**
     * Static, so the player reference is shared across adapter instances. stream_audio assigns a
     * new player on every tap of another row.
     */
    public static MediaPlayer mPlayerSearch;
    // true once mPlayerSearch's stream is prepared, so that it can be paused and started
    static boolean prepared;
    /**
     * Position of the row whose sound was last started; -1 means none, so at first every row shows
     * the play icon.
     */
    int sel_pos = -1;

    public SearchSound_Adapter(FragmentActivity context, ArrayList<Sounds_Pojo> sounds_pojoList) {
        this.mContext = context;
        this.sounds_pojoList = sounds_pojoList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.playlist_child_itemrow, parent, false);
        return new SearchSound_Adapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SearchSound_Adapter.MyViewHolder myViewHolder, @SuppressLint("RecyclerView") final int position) {
        Sounds_Pojo soundsPojo = sounds_pojoList.get(position);
        myViewHolder.tvName_PlaylistChildLay.setText(soundsPojo.getTitle());
        myViewHolder.tvDecrip_PlaylistChildLay.setText(soundsPojo.getDescription());
        // The duration follows a fixed "00:" prefix, so a duration of 15 reads "00:15".
        myViewHolder.tvDuration_PlaylistChildLay.setText("00:" + soundsPojo.getDuration());
        // The same drawable shows while loading and on failure, and dontAnimate shows the loaded
        // picture without a transition.
        Glide.with(mContext)
                .load(APIClient.storageUrl() + soundsPojo.getPicture())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_launcher_background).dontAnimate()
                        .error(R.drawable.ic_launcher_background))
                .into(myViewHolder.ivImg_PlaylistChildLay);
        myViewHolder.ivImg_PlaylistChildLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is built at tap time from the list entry at the bind-time position.
                String url = APIClient.storageUrl() + sounds_pojoList.get(position).getAudio();
                // The tapped row's own prepared player is paused if playing, or resumed otherwise.
                // Another row, or one still preparing, gets a new player for its sound below.
                if (mPlayerSearch != null && prepared && sel_pos == position) {
                    if (mPlayerSearch.isPlaying()) {
                        mPlayerSearch.pause();
                        myViewHolder.ivPlayPause_PlaylistChildLay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_play_arrow));
                    } else {
                        mPlayerSearch.start();
                        myViewHolder.ivPlayPause_PlaylistChildLay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_pause));
                    }
                    return;
                }
                // sel_pos is set before the redraw so the rebind gives this row the pause icon and
                // every other row the play icon, even before the stream is ready. For example,
                // with row 0 playing, a tap on row 2 sets sel_pos to 2, row 2 shows pause, row 0
                // shows play, and stream_audio releases row 0's player.
                sel_pos = position;
                notifyDataSetChanged();
                stream_audio(url, mContext);
            }
        });
        // Both branches hide ivDone; only the play/pause icon depends on the selection.
        if (sel_pos == position) {
            myViewHolder.ivDone_PlaylistChildLay.setVisibility(View.GONE);
            myViewHolder.ivPlayPause_PlaylistChildLay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_pause));
        } else {
            myViewHolder.ivDone_PlaylistChildLay.setVisibility(View.GONE);
            myViewHolder.ivPlayPause_PlaylistChildLay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_play_arrow));
        }
    }

    /**
     * Releases the previous player and replaces mPlayerSearch with a fresh player for url. The
     * stream is prepared in the background and starts once it is ready.
     */
    private void stream_audio(String url, Context context) {
        try {
            if (mPlayerSearch != null) {
                mPlayerSearch.release();
            }
            // prepared is reset before the new player exists. A tap on the same row during
            // preparation therefore falls through to a fresh stream instead of calling pause or
            // start on an unprepared player.
            prepared = false;
            mPlayerSearch = new MediaPlayer();
            mPlayerSearch.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayerSearch.setDataSource(url);
            // This listener runs when prepareAsync finishes, and only then is prepared set and
            // playback started.
            mPlayerSearch.setOnPreparedListener(mp -> {
                prepared = true;
                mp.start();
            });
            mPlayerSearch.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return sounds_pojoList.size();
    }

    /**
     * The holder's onClick is empty; picture taps go through the listener set on
     * ivImg_PlaylistChildLay in onBindViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tvName_PlaylistChildLay)
        TextView tvName_PlaylistChildLay;
        @BindView(R.id.tvDecrip_PlaylistChildLay)
        TextView tvDecrip_PlaylistChildLay;
        @BindView(R.id.tvDuration_PlaylistChildLay)
        TextView tvDuration_PlaylistChildLay;
        @BindView(R.id.ll_PlaylistChildLay)
        CardView ll_PlaylistChildLay;
        @BindView(R.id.ivImg_PlaylistChildLay)
        ImageView ivImg_PlaylistChildLay;
        @BindView(R.id.ivDone_PlaylistChildLay)
        ImageView ivDone_PlaylistChildLay;
        @BindView(R.id.ivPlayPause_PlaylistChildLay)
        ImageView ivPlayPause_PlaylistChildLay;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
