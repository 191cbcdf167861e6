/*
 * Builds one sound's page from two independent requests. The first returns the videos using the
 * sound, shown four per row with a count. The second returns the sounds of its category, which are
 * scanned for the id matching audio_id to fill in the title and picture. That match also sets
 * sound; until it arrives, or if nothing matches, the record button only shows a toast. Recording
 * downloads the audio, writes the hand-off prefs and opens VideoDubRecord_Activity_new.
 */
package com.project.tikotik.view.activity.sound_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.project.tikotik.R;
import com.project.tikotik.base.ActivityManager;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.custom_ui.DialogManager;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.ProfileVideoList_Pojo;
import com.project.tikotik.data.model.SoundTrackPojo;
import com.project.tikotik.data.network.APIClient;
import com.project.tikotik.view.adapter.SoundTrack_Adapter;
import com.project.tikotik.view.videodub_addsound.VideoDubRecord_Activity_new;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The page of one sound ("audio_id" in the category "category_id"): the videos made with it, and a
 * button that records a new video on it.
 */
public class SoundTrack_Activity extends BaseActivity implements SoundTrackIView {
    RecyclerView rvSoundTrack_SoundTrackLay;
    ImageView img_view;
    TextView original_txt;
    TextView videos_count;
    SoundTrackPresenter<SoundTrack_Activity> presenter = new SoundTrackPresenter<>();
    String audio_id, category_id;
    /**
     * Null until onSuccessSound finds a match; record() depends on it being set.
     */
    SoundTrackPojo.sounds sound;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sound_track;
    }

    @Override
    public void initView() {
        rvSoundTrack_SoundTrackLay = findViewById(R.id.rvSoundTrack_SoundTrackLay);
        img_view = findViewById(R.id.img_view);
        original_txt = findViewById(R.id.original_txt);
        videos_count = findViewById(R.id.videos_count);
        presenter.attachView(this);
        rvSoundTrack_SoundTrackLay.setLayoutManager(new GridLayoutManager(this, 4));
        audio_id = getIntent().getStringExtra("audio_id");
        category_id = getIntent().getStringExtra("category_id");
        HashMap<String, Object> map = new HashMap<>();
        map.put("audio_id", audio_id);
        map.put("category_id", category_id);
        presenter.getList(map);
        // category_id must be a numeric string; a missing or non-numeric extra makes
        // Integer.valueOf throw.
        presenter.getSound(Integer.valueOf(category_id));
        findViewById(R.id.sound_dub_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound != null) {
                    record();
                } else {
                    Toast.makeText(activity(), "Sorry this sound is not available", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onSuccess(ArrayList<ProfileVideoList_Pojo> list) {
        // The count covers this response only; 12 returned videos show "12 videos".
        videos_count.setText(list.size() + " videos");
        rvSoundTrack_SoundTrackLay.setAdapter(new SoundTrack_Adapter(this, list));
    }

    @Override
    public void onSuccessSound(SoundTrackPojo pojo) {
        for (SoundTrackPojo.sounds item : pojo.getSoundsList()) {
            // Ids are compared as strings because audio_id came from the intent as one, so id 5
            // matches "5". The loop does not stop at a match, so with duplicate ids the last one
            // wins.
            if (("" + item.getId()).equals(audio_id)) {
                sound = item;
                original_txt.setText(item.getTitle());
                // Picture paths are relative to the storage base URL; a failed load falls back to
                // the music drawable.
                Glide.with(this).load(APIClient.storageUrl() + item.getPicture()).error(R.drawable.music).into(img_view);
            }
        }
    }

    /**
     * Downloads the sound and hands it to the recorder through the same keys as the sound library.
     */
    private void record() {
        // Only the last path segment is kept, so "sounds/a/beat.mp3" is saved as beat.mp3 in
        // file_videopath.
        String fileName = new File(sound.getAudio()).getName();
        // Creates the target folder before the download writes into it; mkdirs does nothing if the
        // folder already exists.
        ActivityManager.file_videopath.mkdirs();
        // The progress dialog is hidden in both outcomes below.
        DialogManager.showProgress(this);
        PRDownloader.download(APIClient.storageUrl() + sound.getAudio(), ActivityManager.file_videopath.getPath(), fileName)
                .build()
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        DialogManager.hideProgress();
                        SharedHelper.putKey(activity(), "audioAction", true);
                        // Points to the file just written, for example file_videopath +
                        // "/beat.mp3". These key names, spelling included, are shared with the
                        // sound library's hand-off, so they cannot be renamed here alone.
                        SharedHelper.putKey(activity(), "trimAudio", ActivityManager.file_videopath + "/" + fileName);
                        SharedHelper.putKey(activity(), "audioTitle", sound.getTitle());
                        SharedHelper.putKey(activity(), "audio_id_sound", audio_id);
                        SharedHelper.putKey(activity(), "categori_id_sound", category_id);
                        // Written as false on every hand-off so that a value left over from an
                        // earlier flow does not carry into this recording.
                        SharedHelper.putKey(activity(), "channel_video_uplaod", false);
                        ActivityManager.redirectToActivityWithoutBundle(activity(), VideoDubRecord_Activity_new.class);
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        DialogManager.hideProgress();
                        Toast.makeText(activity(), "Sound download failed", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
