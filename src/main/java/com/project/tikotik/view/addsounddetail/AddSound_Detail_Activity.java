/*
 * Lists the sounds of one category, downloads a tapped sound to local storage and plays it in a
 * bottom sheet, where a range bar picks a segment. On select, FFmpeg runs twice: the first pass
 * converts the downloaded file to AAC in music.m4a, and the second cuts that file between the two
 * range labels into trimed.m4a. The passes are chained through the Trim field and the async FFmpeg
 * completion callback. The download task, the listeners and the trim callbacks share the player,
 * the downloaded file name and the chosen list position, so a row must be tapped and downloaded
 * before select has anything to work on. After the second pass, the result path and the sound's
 * details go into shared preferences, and the app clears this task's activities and opens the dub
 * record screen.
 */
package com.project.tikotik.view.addsounddetail;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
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
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.custom_ui.DialogManager;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.CommonPojo;
import com.project.tikotik.data.model.FavouriteSoundsPlayList_Pojo;
import com.project.tikotik.data.model.SoundTrackPojo;
import com.project.tikotik.data.model.SoundsPlayList_Pojo;
import com.project.tikotik.view.addsounddetail.adapter.Playlist_Adapter;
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

/**
 * Implements PlaylistOnClick so the list adapter can report taps by position, and
 * SoundPlaylistIView so the presenter can deliver the track list and favourite results back here.
 */
public class AddSound_Detail_Activity extends BaseActivity implements PlaylistOnClick, SoundPlaylistIView {

    private static String TAG = AddSound_Detail_Activity.class.getSimpleName();
    //region UI Binding
    @BindView(R.id.tvTitle_ToolBarLay)
    TextView tvTitle_ToolBarLay;

    @BindView(R.id.ivMenu_ToolBarLay)
    ImageView ivMenu_ToolBarLay;

    @BindView(R.id.rvPlaylist_AddSoundDetailLay)
    RecyclerView rvPlaylist_AddSoundDetailLay;

    @BindView(R.id.back)
    ImageView back;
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
    @BindView(R.id.bottom_sheet_pay_song_constrain)
    ConstraintLayout bottom_sheet_pay_song_constrain;
    /**
     * Drives the player sheet between hidden, expanded and collapsed; the sheet starts hidden and
     * is shown only after a download succeeds.
     */
    private BottomSheetBehavior sheetBehavior;
    //endregion

    //region Variable
    String title;
    Integer cat_id;
    Context context;
    /**
     * True means the button shows the play icon and the next tap starts playback; false means
     * playback was started from the button.
     */
    Boolean playerFlag = true;
    /**
     * Replaced for each downloaded sound; the previous one is released in onPostExecute before
     * replacement, and the last one in onDestroy.
     */
    MediaPlayer mPlayer;


    SoundPlaylistPresenter<AddSound_Detail_Activity> presenter = new SoundPlaylistPresenter<>();
    ArrayList<String> list_arraylist = new ArrayList<>();
    /**
     * Replaced by each track-list response; adapter positions index straight into it.
     */
    List<SoundTrackPojo.sounds> soundList = new ArrayList<>();
    /**
     * Set on each row tap and read again after trimming to store that sound's title and id.
     */
    Integer posstion_song;
    //endregion

    @Override
    public int getLayoutId() {
        return R.layout.activity_addsounds;
    }

    @Override
    public void initView() {
        context = this;
        ButterKnife.bind(this);
        // The view is attached before getSoundList so the presenter's response has a view to
        // reach.
        presenter.attachView(this);
        rangeSeekBar.setEnabled(true);

        Bundle bundle = getIntent().getExtras();
        // The starting intent must carry "title" and "id"; Bundle.getInt yields 0 when "id" is
        // absent.
        title = bundle.getString("title");
        cat_id = bundle.getInt("id");

        tvTitle_ToolBarLay.setText(title);
        presenter.getSoundList(cat_id);
        ivMenu_ToolBarLay.setVisibility(View.GONE);

        sheetBehavior = BottomSheetBehavior.from(bottom_sheet_pay_song_constrain);
        sheetBehavior.setHideable(true);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // pause playback as soon as the user starts dragging the sheet
                if (newState == BottomSheetBehavior.STATE_DRAGGING && mPlayer.isPlaying()) {
                    mPlayer.pause();
                    bottom_paly_btn.setImageResource(R.drawable.ic_play_button);
                    playerFlag = true;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        rvPlaylist_AddSoundDetailLay.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        bottom_paly_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (playerFlag) {
                    playerFlag = false;
                    bottom_paly_btn.setImageResource(R.drawable.ic_pause_button);
                    mPlayer.start();
                } else {
                    playerFlag = true;
                    bottom_paly_btn.setImageResource(R.drawable.ic_play_button);
                    if (mPlayer.isPlaying()) {
                        mPlayer.pause();
                    }

                }
            }
        });

        iv_close_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon toggles the sheet between expanded and hidden, and in both cases
                // pauses a playing sound.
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

        rangeSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                // Range values are milliseconds, since onPostExecute sets the range to the
                // player's duration; a minimum of 65000 seeks to 65 s and shows "01:05". The trim
                // pass later reads these labels, so trim points have whole-second precision.
                mPlayer.seekTo((int) minValue);

                tvLeft.setText(getTime((int) minValue / 1000));
                tvRight.setText(getTime((int) maxValue / 1000));
            }
        });

        // region trim audio click
        btn_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                    bottom_paly_btn.setImageResource(R.drawable.ic_play_button);
                    playerFlag = true;
                }
                // Every tap converts the current download first; the trim pass then follows
                // from the FFmpeg callback.
                Trim = 0;
                // Both path arguments are empty; executeAudioTrimming builds its own fixed paths
                // and uses the fileName left by the last download.
                executeAudioTrimming("", "");
            }
        });

        //endregion
        bottom_sheet_pay_song_constrain.setOnClickListener(null);

    }

    @Override
    public void onSuccessSoundsPlayList(SoundsPlayList_Pojo soundsPlayList_pojo) {

    }

    @Override
    public void onSuccessSoundsTrackList(SoundTrackPojo soundTrackPojo) {
        // A fresh adapter is built for every response, so the list always shows exactly the latest
        // soundList.
        soundList = soundTrackPojo.getSoundsList();
        Playlist_Adapter adapter = new Playlist_Adapter(context, AddSound_Detail_Activity.this, soundList);
        rvPlaylist_AddSoundDetailLay.setAdapter(adapter);

    }

    @Override
    public void onSuccessFovouriteSong(CommonPojo commonPojo) {
        Toast.makeText(context, "Added", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccessgetFovouriteSong(FavouriteSoundsPlayList_Pojo soundsPlayList_pojo) {

    }

    /**
     * user_id is sent as a string. favStatus is passed through unchanged as fav_status.
     */
    public void callFavouriteSongs(Integer sound_id, int favStatus) {
        HashMap<String, Object> map = new HashMap<>();
        // getIntKey's number is concatenated onto an empty string to turn it into text.
        map.put("user_id", "" + SharedHelper.getIntKey(activity(), "user_id"));
        map.put("sound_id", sound_id);
        map.put("fav_status", favStatus);
        presenter.AddFavouriteSong(map);
    }

    @Override
    public void onClickPlaylistItem(int pos) {
        posstion_song = pos;
        // The audio URL is the storage base plus the sound's audio path; the download runs
        // asynchronously while the sheet's picture and text below are filled in immediately.
        String file_path = APIClient.storageUrl() + soundList.get(pos).getAudio();
        new DownloadFile().execute(file_path);


        Glide.with(context).load(APIClient.storageUrl() + soundList.get(pos).getPicture())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_launcher_background)
                        .dontAnimate()
                        .error(R.drawable.ic_launcher_background))
                .into(bottom_play_song_imageView);

        bottom_play_song_title.setText(soundList.get(pos).getTitle());
        bottom_play_song_desc.setText(soundList.get(pos).getDescription());

        // The stored duration is split by 100, not 60: 245 gives min 2 and remainder 45, so 45 %
        // 60 is 45 and the label is "2:45". Seconds are not zero-padded, so 205 shows "2:5".
        int duration = soundList.get(pos).getDuration();
        int min = duration / 100;
        duration = duration - (min * 100);
        int sec = duration % 60;
        bottom_play_song_duration.setText(min + ":" + sec);
    }


    // download from server

    private String fileName;

    /**
     * Copies a URL to ActivityManager.file_videopath under a timestamped name on a background
     * thread and reports percent progress to a dialog. Back on the UI thread it builds a new
     * player for the file and shows the sheet.
     */
    private class DownloadFile extends AsyncTask<String, String, String> {
        private ProgressDialog progressDialog;
        /**
         * Set only after the whole copy finishes; onPostExecute uses it to tell success from the
         * failure message.
         */
        private boolean isDownloaded;
        private String folder;

        /**
         * Before starting background thread Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(activity());
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Non-cancelable, so the user waits until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // The length comes from this first connection, while the bytes are read through a
                // new stream that openStream opens on the same URL.
                int lenghtOfFile = connection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream(), 8192);

                String timestamp = Long.toString(System.currentTimeMillis() / 1000);
                // Keeps the last URL path segment and prefixes epoch seconds, e.g. ".../beat.mp3"
                // at second 12345 becomes "12345_beat.mp3". This is stored in the activity's field
                // for later use by the player and the conversion pass.
                fileName = f_url[0].substring(f_url[0].lastIndexOf('/') + 1, f_url[0].length());

                fileName = timestamp + "_" + fileName;

                // Output stream

                if (ActivityManager.file_videopath.mkdir()) {
                    Log.e(TAG, "Directory created");
                } else {
                    Log.e(TAG, "Directory not created");
                }

                OutputStream output = new FileOutputStream(ActivityManager.file_videopath + "/" + fileName);

                byte data[] = new byte[1024];

                long total = 0;

                // Reads in chunks of at most 1024 bytes; after 512 of 2048 bytes the published
                // progress is 512*100/2048 = 25.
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
                // Any failure while connecting, reading or writing ends here, leaving isDownloaded
                // false so onPostExecute takes the error path.
                Log.e("Error: ", e.getMessage());
            }
            return "Something went wrong";
        }

        /**
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            // The progress arrives as the decimal string built by publishProgress.
            progressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task
         **/
        @Override
        protected void onPostExecute(String message) {
            Log.e("PostExecute", "message " + message);
            progressDialog.dismiss();
            // The last sound's player is let go; the new one starts paused.
            if (mPlayer != null) mPlayer.release();
            bottom_paly_btn.setImageResource(R.drawable.ic_play_button);
            playerFlag = true;

            try {
                // A fresh player is made per download. prepare() is synchronous, which is fine
                // because the file is already fully written. A failed download or a file the
                // player cannot open hides the sheet.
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

            // Resets both labels and the range bar to cover the whole sound; for a 185000 ms sound
            // the right label reads "03:05".
            tvLeft.setText("00:00");
            tvRight.setText(getTime(mPlayer.getDuration() / 1000));
            rangeSeekBar.setRangeValues(0, mPlayer.getDuration());
            rangeSeekBar.setSelectedMinValue(0);
            rangeSeekBar.setSelectedMaxValue(mPlayer.getDuration());

            // If the sheet is already expanded from an earlier sound it collapses instead.
            if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

    }


    /**
     * Formats a second count as zero-padded mm:ss, showing only what remains after whole hours:
     * 3725 gives rem 125, so mn 2, sec 5 and "02:05".
     */
    private String getTime(int seconds) {

        int hr = seconds / 3600;
        int rem = seconds % 3600;
        int mn = rem / 60;
        int sec = rem % 60;
        return (String.format("%02d", mn) + ":" + String.format("%02d", sec));
    }

    // Trim audio
    private int Trim = 0;

    /**
     * Trim selects the pass: 0 converts the downloaded file to music.m4a, and any other value cuts
     * music.m4a into trimed.m4a. The select button resets it to 0, and the success callback sets
     * it to 1 before calling back in here.
     */
    private void executeAudioTrimming(String pp_audioPath, String pp_videoPath) {
        // Both outputs use fixed names in a tikotik folder on external storage, so each run
        // overwrites the previous files; mkdirs creates that folder if needed.
        File met_musicm4a = new File(Environment.getExternalStorageDirectory() + "/tikotik/" + "music.m4a");
        File met_trimedm4a = new File(Environment.getExternalStorageDirectory() + "/tikotik/" + "trimed.m4a");
        met_musicm4a.getParentFile().mkdirs();

        if (Trim == 0) {
            DialogManager.showProgress(activity());
            Toast.makeText(context, "star convertion", Toast.LENGTH_SHORT).show();

            // -y overwrites music.m4a, -vn drops any video stream, and the audio is re-encoded as
            // AAC at 128 kbit/s and 44100 Hz.
            String command[] = {"-y", "-i", ActivityManager.file_videopath + "/" + fileName, "-vn", "-c:a", "aac", "-ab", "128k", "-ar", "44100", met_musicm4a.getPath()};


            execFFmpegBinary(command, met_musicm4a.getPath());

        } else {
            // The cut bounds are the mm:ss label texts, which FFmpeg accepts as times; "00:10" to
            // "00:40" keeps 30 seconds.
            String[] command = {"-y", "-i", String.valueOf(met_musicm4a.getPath()), "-ss", String.valueOf(tvLeft.getText()), "-to", String.valueOf(tvRight.getText()), met_trimedm4a.getPath()};
            execFFmpegBinary(command, met_trimedm4a.getPath());

        }
    }


    /**
     * Registers global log and statistics callbacks on each call, starts the command without
     * blocking, and lets the completion callback either start the trim pass or finish the flow.
     */
    private void execFFmpegBinary(String[] command, String outpath) {

        Config.enableLogCallback(new LogCallback() {
            @Override
            public void apply(LogMessage message) {
                Log.e("mobile-ffmpeg", message.getText());
            }
        });

        Config.enableStatisticsCallback(new StatisticsCallback() {
            @Override
            public void apply(Statistics statistics) {
                Log.e("mobile-ffmpeg", String.format("frame: %d, time: %d", statistics.getVideoFrameNumber(), statistics.getTime()));
                Log.d(TAG, "Started command : ffmpeg " + Arrays.toString(command));
            }
        });

        long executionId = FFmpeg.executeAsync(command, (id, returnCode) -> {
            if (returnCode == Config.RETURN_CODE_SUCCESS) {

                try {

                    // After the conversion pass succeeds, the trim pass starts; the progress
                    // dialog stays up across both passes.
                    if (Trim == 0) {
                        Trim = 1;
                        Toast.makeText(context, "start_triming", Toast.LENGTH_SHORT).show();
                        executeAudioTrimming(outpath, "");
                    } else {
                        DialogManager.hideProgress();
                        // Stores the trimmed file path and the chosen sound's title, id and
                        // category for later screens to read.
                        SharedHelper.putKey(activity(), "audioAction", true);
                        SharedHelper.putKey(activity(), "trimAudio", outpath);
                        SharedHelper.putKey(activity(), "audioTitle", soundList.get(posstion_song).getTitle());
                        SharedHelper.putKey(activity(), "audio_id_sound", "" + soundList.get(posstion_song).getId());
                        SharedHelper.putKey(activity(), "categori_id_sound", cat_id + "");

                        // Finishes this activity and those below it in the task before opening the
                        // record screen.
                        finishAffinity();
                        ActivityManager.redirectToActivityWithoutBundle(activity(), VideoDubRecord_Activity_new.class);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // A failure in either pass ends the flow here; Trim is left as is, because the
                // next select tap resets it.
                DialogManager.hideProgress();
                Toast.makeText(context, "Could not trim the sound", Toast.LENGTH_SHORT).show();
                Log.e(TAG, String.format("Async command execution failed with returnCode=%d.", returnCode));
            }
        });
        Log.e(TAG, "execFFmpegMergeVideo executionId-" + executionId);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last player, if a download ever created one.
        if (mPlayer != null) mPlayer.release();
    }

}
