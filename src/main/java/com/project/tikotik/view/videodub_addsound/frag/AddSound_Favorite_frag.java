/*
 * Lists the signed-in user's favourite sounds, plays a chosen one in a bottom sheet with a range
 * seek bar, and on select turns the chosen range into a trimmed audio file for dub recording. The
 * presenter fetches the list into the adapter, and a row tap downloads the sound through
 * DownloadFile, whose onPostExecute builds mPlayer and sizes the seek bar. The select button then
 * runs executeAudioTrimming twice, with the Trim field choosing between a conversion pass and a
 * trim pass inside the FFmpeg completion callback. The final pass saves the result and the sound's
 * details in SharedHelper and opens VideoDubRecord_Activity_new. mPlayer, fileName and sounds are
 * set only by a row tap and its download, so the sheet's controls depend on one having finished.
 */
package com.project.tikotik.view.videodub_addsound.frag;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;
import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.project.tikotik.R;
import com.project.tikotik.base.ActivityManager;
import com.project.tikotik.base.BaseFragment;
import com.project.tikotik.custom_ui.DialogManager;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.CommonPojo;
import com.project.tikotik.data.model.FavouriteSoundsPlayList_Pojo;
import com.project.tikotik.data.model.SoundTrackPojo;
import com.project.tikotik.data.model.SoundsPlayList_Pojo;
import com.project.tikotik.view.addsounddetail.FavouritePlaylistOnClick;
import com.project.tikotik.view.addsounddetail.adapter.FavouritePlaylist_Adapter;
import com.project.tikotik.view.videodub_addsound.VideoDubRecord_Activity_new;
import com.project.tikotik.view.videodub_addsound.frag.discover_sound.SoundPlaylistIView;
import com.project.tikotik.view.videodub_addsound.frag.discover_sound.SoundPlaylistPresenter;
import com.project.tikotik.data.network.APIClient;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.florescu.android.rangeseekbar.RangeSeekBar;

public class AddSound_Favorite_frag extends BaseFragment implements SoundPlaylistIView , FavouritePlaylistOnClick {
    @BindView(R.id.rvPlaylist_DiscSoundLay)
    RecyclerView rvPlaylist_DiscSoundLay;
    @BindView(R.id.rvPlaylist1_DiscSoundLay)
    RecyclerView rvPlaylist1_DiscSoundLay;


    @BindView(R.id.bottom_sheet_pay_song_constrain)
    ConstraintLayout bottom_sheet_pay_song_constrain;
    @BindView(R.id.bottom_play_song_imageView)
    ImageView bottom_play_song_imageView;
    @BindView(R.id.bottom_play_song_title)
    TextView bottom_play_song_title;
    @BindView(R.id.bottom_play_song_desc)
    TextView bottom_play_song_desc;
    @BindView(R.id.bottom_play_song_duration)
    TextView bottom_play_song_duration;
    @BindView(R.id.bottom_paly_btn)
    ImageView bottom_paly_btn;
    @BindView(R.id.iv_close_text)
    ImageView iv_close_text;
    @BindView(R.id.rangeSeekBar)
    RangeSeekBar rangeSeekBar;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.btn_select)
    Button btn_select;
    /**
     * cat_id and title are not read anywhere in this class.
     */
    Integer cat_id;
    String title;
    /**
     * Taken from getActivity() in initView and used for toasts, Glide and the adapter.
     */
    Context context;
    /**
     * Attached in initView, and its results come back through the SoundPlaylistIView callbacks
     * below.
     */
    SoundPlaylistPresenter<AddSound_Favorite_frag> presenter = new SoundPlaylistPresenter<>();

    MediaPlayer mPlayer;
    /**
     * True means the button shows "play" and the next tap starts playback; false means playback
     * was started from the button.
     */
    Boolean playerFlag = true;
    /*bottom sheet*/
    private BottomSheetBehavior sheetBehavior;
    /**
     * Set on the background thread in doInBackground as a timestamp-prefixed last URL segment,
     * then read by onPostExecute and the conversion pass.
     */
    private String fileName;
    /**
     * Replaced as a whole by each successful fetch, never appended to.
     */
    List<FavouriteSoundsPlayList_Pojo.FavSongs> favouriteSoundsPlayList_pojos = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.favourit_songs;
    }

    @Override
    public View initView(View view) {
        context = getActivity();
        ButterKnife.bind(this, view);
        // The view is attached before the first request so the presenter has somewhere to deliver
        // the result.
        presenter.attachView(this);
        HashMap<String, Object> map = new HashMap<>();
        // The stored int user id is sent as a string by concatenating it with "".
        map.put("user_id", SharedHelper.getIntKey(activity(), "user_id") + "");
        presenter.getFavouriteSong(map);
        rangeSeekBar.setEnabled(true);
        rvPlaylist_DiscSoundLay.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvPlaylist_DiscSoundLay.setHasFixedSize(false);
        // The sheet starts hidden and is only shown after a download has loaded a player.
        sheetBehavior = BottomSheetBehavior.from(bottom_sheet_pay_song_constrain);
        sheetBehavior.setHideable(true);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Dragging the sheet pauses playback and resets the button to "play".
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    if (mPlayer.isPlaying() == true) {
                        mPlayer.pause();
                        bottom_paly_btn.setImageResource(R.drawable.ic_play_button);
                        playerFlag = true;
                    }
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
        rangeSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                // Only the left handle moves playback, given in milliseconds; the right handle
                // only updates its label, e.g. min 65000 and max 130000 show "01:05" and "02:10".
                mPlayer.seekTo((Integer) minValue);
                tvLeft.setText(getTime((Integer) minValue / 1000));
                tvRight.setText(getTime((Integer) maxValue / 1000));

            }
        });
        bottom_paly_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag, not the player's state, picks start or pause, so a tap after playback
                // ends by itself is still read as "pause".
                if (playerFlag) {
                    playerFlag = false;
                    bottom_paly_btn.setImageResource(R.drawable.ic_pause_button);
                    mPlayer.start();

                } else {
                    playerFlag = true;
                    bottom_paly_btn.setImageResource(R.drawable.ic_play_button);
                    if (mPlayer.isPlaying() == true) {
                        mPlayer.pause();
                    }
                }


            }
        });
        iv_close_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The close icon toggles the sheet between expanded and hidden, and it also pauses
                // playback.
                if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);


                }
                if (mPlayer.isPlaying()) {
                    bottom_paly_btn.setImageResource(R.drawable.ic_play_button);
                    mPlayer.pause();
                    playerFlag = true;
                }
            }
        });
        btn_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback is paused before the FFmpeg passes read the file.
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                    bottom_paly_btn.setImageResource(R.drawable.ic_play_button);
                    playerFlag = true;
                }
                // Resetting to 0 makes every select begin with the conversion pass, even after an
                // earlier trim.
                Trim = 0;
                executeAudioTrimming("", "");
            }
        });
        // A null listener still makes the sheet clickable, so taps on it are consumed rather than
        // reaching the list underneath.
        bottom_sheet_pay_song_constrain.setOnClickListener(null);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refetching here refreshes the list each time the fragment starts again, including after
        // a removal; on first show both initView and onStart send a request.
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", SharedHelper.getIntKey(activity(), "user_id") + "");
        presenter.getFavouriteSong(map);
    }

    @Override
    public void onSuccessSoundsPlayList(SoundsPlayList_Pojo soundsPlayList_pojo) {

    }

    @Override
    public void onSuccessSoundsTrackList(SoundTrackPojo soundTrackPojo) {

    }

    @Override
    public void onSuccessFovouriteSong(CommonPojo commonPojo) {
        // This callback follows the removal request from onClickFav; the list on screen is not
        // reloaded here.
        Toast.makeText(context, "Removed", Toast.LENGTH_SHORT).show();


    }

    @Override
    public void onSuccessgetFovouriteSong(FavouriteSoundsPlayList_Pojo favourte_pojo) {
        // A new adapter is built for each result instead of updating the existing one.
        favouriteSoundsPlayList_pojos = favourte_pojo.getFav_sounds();

        FavouritePlaylist_Adapter soundPlaylistAdapter = new FavouritePlaylist_Adapter(context, this, favouriteSoundsPlayList_pojos);
        rvPlaylist_DiscSoundLay.setAdapter(soundPlaylistAdapter);
    }

    /**
     * The last tapped row, kept so the final trim pass can store its title, id and category.
     */
    FavouriteSoundsPlayList_Pojo.FavSongs sounds;

    @Override
    public void onClickPlaylistItem(FavouriteSoundsPlayList_Pojo.FavSongs sounds) {
        this.sounds = sounds;
        // The download URL is the storage base URL joined with the sound's relative audio path.
        String url = APIClient.storageUrl() + sounds.getSound().getAudio();
        new DownloadFile().execute(url);

        Glide.with(context).load(APIClient.storageUrl() + sounds.getSound().getPicture()).apply(RequestOptions.placeholderOf(R.drawable.ic_launcher_background).dontAnimate().error(R.drawable.ic_launcher_background)).into(bottom_play_song_imageView);
        bottom_play_song_title.setText(sounds.getSound().getTitle());
        bottom_play_song_desc.setText(sounds.getSound().getDescription());
        int time = sounds.getSound().getDuration();
        // The duration value is split as minutes times 100 plus seconds, e.g. 245 gives minute 2
        // and secend (245 - 200) % 60 = 45, shown as "2:45"; seconds are not zero-padded, so 203
        // shows "2:3".
        int minute = time / 100;
        int secend = (time - minute * 100) % 60;
        bottom_play_song_duration.setText(minute + ":" + secend);


    }

    @Override
    public void onClickFav(FavouriteSoundsPlayList_Pojo.FavSongs sounds) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", SharedHelper.getIntKey(activity(), "user_id") + "");
        map.put("sound_id", sounds.getSound().getId());
        // A fav_status of 0 asks the server to drop this sound from the user's favourites.
        map.put("fav_status", 0);
        presenter.AddFavouriteSong(map);

    }

    /*download audio*/
    private class DownloadFile extends AsyncTask<String, String, String> {
        /**
         * Horizontal and not cancelable, so the user waits until the download ends.
         */
        private ProgressDialog progressDialog;
        private String folder;
        /**
         * Set only after the streams close; onPostExecute checks this flag, not the returned
         * message.
         */
        private boolean isDownloaded;

        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(activity());
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // The server's Content-Length, used only as the denominator for the progress
                // percentage.
                int lenghtOfFile = connection.getContentLength();

                // download the file
                InputStream input = new BufferedInputStream(url.openStream(), 8192);

                // Output stream
                String timeStamp = Long.toString(System.currentTimeMillis() / 1000l);

                // The last path segment of the URL, e.g. ".../audio/song.mp3" becomes
                // "T_song.mp3", where T is seconds since the epoch, so repeat downloads get
                // distinct names.
                fileName = f_url[0].substring(f_url[0].lastIndexOf('/') + 1, f_url[0].length());
                fileName = timeStamp + "_" + fileName;

                // mkdir() creates only the last directory level and returns false when it already
                // exists, so "not created" is also logged on every later download.
                if (ActivityManager.file_videopath.mkdir()) {
                    Log.e("ContentValues", "Directory created");
                } else {
                    Log.e("ContentValues", "Directory not created");
                }


                OutputStream output = new FileOutputStream(ActivityManager.file_videopath + "/" + fileName);


                byte data[] = new byte[1024];

                long total = 0;

                // Each 1 KB chunk publishes a percent of the total, e.g. 512000 of 1024000 bytes
                // gives 50.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

                isDownloaded = true;
                return "Downloaded at: " + ActivityManager.file_videopath + fileName;

            } catch (Exception e) {
                // Any failure lands here with isDownloaded left false, which onPostExecute turns
                // into a toast and a hidden sheet.
                Log.e("Error: ", e.getMessage());
            }

            return "Something went wrong";
        }

        /**
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            // The progress arrives as a string and is parsed back to the 0 to 100 value the dialog
            // expects.
            progressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String message) {
            Log.e("PostExecute", "message " + message);
            progressDialog.dismiss();
            // The last sound's player is let go; the new one starts paused.
            if (mPlayer != null) mPlayer.release();
            bottom_paly_btn.setImageResource(R.drawable.ic_play_button);
            playerFlag = true;
            try {
                // A fresh player is created for every download. prepare() blocks the main thread
                // until the file is ready. A failed download or a file the player cannot open
                // hides the sheet.
                if (!isDownloaded) throw new IOException(message);
                mPlayer = new MediaPlayer();
                mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mPlayer.setDataSource(ActivityManager.file_videopath + "/" + fileName);
                mPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(context, "Could not load the sound", Toast.LENGTH_SHORT).show();
                sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                return;
            }

            // The seek bar range is set in milliseconds from the player, and the labels use whole
            // seconds, e.g. 95400 ms shows "01:35".
            tvLeft.setText("00:00");
            tvRight.setText(getTime(mPlayer.getDuration() / 1000));
            rangeSeekBar.setRangeValues(0, mPlayer.getDuration());
            rangeSeekBar.setSelectedMinValue(0);
            rangeSeekBar.setSelectedMaxValue(mPlayer.getDuration());


            // A sheet already expanded from an earlier sound is collapsed instead, so a second tap
            // does not leave it open over the list.
            if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            } else {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            }


        }
    }

    /**
     * Only minutes within the hour and seconds are formatted, both zero-padded, e.g. 125 gives
     * "02:05" and 3725 also gives "02:05".
     */
    private String getTime(int seconds) {
        int hr = seconds / 3600;
        int rem = seconds % 3600;
        int mn = rem / 60;
        int sec = rem % 60;
        return String.format(String.format("%02d", mn) + ":" + String.format("%02d", sec));
    }

    private void executeAudioTrimming(String srcPath, String outPath) {
        // Both passes use these fixed paths under external storage, and "-y" lets each run
        // overwrite the previous files.
        File pathAudioToTrim = new File(Environment.getExternalStorageDirectory() + "/tikotik/music.m4a");
        File pathWithEffects = new File(Environment.getExternalStorageDirectory() + "/tikotik/trimed.m4a");
        pathAudioToTrim.getParentFile().mkdirs();


        // first pass converts the downloaded sound to m4a, second pass trims it to the selected range
        if (Trim == 0) {
            // The progress dialog shown here is hidden only by the final pass or by a failure in
            // execFFmpegBinary.
            DialogManager.showProgress(activity());

            Toast.makeText(context, "star convertion", Toast.LENGTH_SHORT).show();

            // The conversion drops any video stream and re-encodes the downloaded sound to AAC at
            // 128 kbit/s and 44100 Hz into music.m4a.
            execFFmpegBinary(new String[]{"-y", "-i", ActivityManager.file_videopath + "/" + fileName, "-vn",
                    "-c:a", "aac", "-ab", "128k", "-ar", "44100",
                    pathAudioToTrim.getPath()}, pathAudioToTrim.getPath());

        }else {

            // The trim reads the range straight from the "mm:ss" labels, e.g. "00:15" to "00:45"
            // keeps 30 seconds, so the labels must match the seek bar when select is tapped.
            execFFmpegBinary(new String[]{"-y", "-i", pathAudioToTrim.getPath(),
                    "-ss", String.valueOf(tvLeft.getText()),
                    "-to", String.valueOf(tvRight.getText()),
                    pathWithEffects.getPath()}, pathWithEffects.getPath());

        }


    }

    /**
     * 0 before the conversion pass, 1 before the trim pass. Each select starts again at 0.
     */
    private int Trim = 0;

    /**
     * The log and statistics callbacks are process-wide FFmpeg settings and are replaced on each
     * call; they only log.
     */
    private void execFFmpegBinary(final String[] command, String outpath) {
        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(LogMessage message) {
                Log.e("mobile-ffmpeg", message.getText());
            }
        });

        Config.enableStatisticsCallback(new StatisticsCallback() {
            @Override
            public void apply(Statistics newStatistics) {
                Log.e("mobile-ffmpeg", String.format("frame: %d, time: %d", newStatistics.getVideoFrameNumber(), newStatistics.getTime()));
                Log.d("ContentValues", "Started command : ffmpeg " + Arrays.toString(command));

            }
        });
        // This runs asynchronously. On success the first pass chains into the trim, and the second
        // stores the result and leaves this screen. On failure the progress dialog closes and the
        // user is told.
        long executionId = FFmpeg.executeAsync(command, (id, returnCode) -> {

            if (returnCode == Config.RETURN_CODE_SUCCESS) {
                try {
                    // Trim decides which pass just finished: 0 means conversion, so it moves to 1
                    // and starts the trim on the converted file.
                    if (Trim == 0) {
                        Trim = 1;
                        Toast.makeText(context, "start_triming", Toast.LENGTH_SHORT).show();

                        executeAudioTrimming(outpath, "");
                    }
                    else {
                        DialogManager.hideProgress();
                        // These keys hand the trimmed path and the chosen sound's title, id and
                        // category to the next screen.
                        SharedHelper.putKey(activity(), "audioAction", true);
                        SharedHelper.putKey(activity(), "trimAudio", outpath);
                        SharedHelper.putKey(activity(), "audioTitle", sounds.getSound().getTitle());
                        SharedHelper.putKey(activity(), "audio_id_sound", sounds.getSound().getId() + "");
                        SharedHelper.putKey(activity(), "categori_id_sound", sounds.getSound().getCategoryId() + "");

                        // All activities in this task are finished before the recording screen is
                        // opened, so back does not return here.
                        activity().finishAffinity();
                        ActivityManager.redirectToActivityWithoutBundle(activity(), VideoDubRecord_Activity_new.class);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A failure in either pass ends the chain and leaves Trim where it was, and the
                // next select resets it to 0.
                DialogManager.hideProgress();
                Toast.makeText(context, "Could not trim the sound", Toast.LENGTH_SHORT).show();
                Log.e("ContentValues", String.format("Async command execution failed with returnCode=%d.", returnCode));
            }

        });
        Log.e("ContentValues", "execFFmpegMergeVideo executionId-" + executionId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mPlayer exists only after a download has finished.
        if (mPlayer != null) mPlayer.release();
    }
}
