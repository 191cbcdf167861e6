/*
 * Reads the dubbed video and audio paths from its intent and loops the video in an ExoPlayer
 * beneath a PhotoEditorView. The user can add text or an emoji sticker, or mute the preview. Next
 * passes the file on unchanged when nothing was added; otherwise it saves the editor's layer as a
 * PNG and has FFmpeg draw it over the video first. The player is started in onResume, paused in
 * onPause and released in onDestroy. The audio path is only carried through to
 * PostDubVideo_Activity.
 */
package com.project.tikotik.view.dubvideopreview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.project.tikotik.R;
import com.project.tikotik.base.ActivityManager;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.custom_ui.DialogManager;
import com.project.tikotik.photoeditor.PhotoEditorView;
import com.project.tikotik.view.postdubvideo.PostDubVideo_Activity;

import java.io.File;
import java.io.IOException;

/**
 * Plays the dubbed video in a loop, takes text and stickers over it and hands it on to posting,
 * with the added items drawn into the video.
 */
public class DubbedVideoPreview_Activity extends BaseActivity {

    /**
     * The emoji offered in the sticker dialog; the tapped row's index picks the string passed to
     * addSticker.
     */
    private static final String[] STICKERS = {"😀", "😂", "😍", "😎", "🔥", "❤️", "👍", "🎉", "⭐", "🎵"};

    @BindView(R.id.pvVideoPreview_DubVideoPreLay)
    PlayerView pvVideoPreview_DubVideoPreLay;
    @BindView(R.id.ivBack_DubVideoPreLay)
    ImageView ivBack_DubVideoPreLay;
    @BindView(R.id.btnNext_DubVideoPreLay)
    Button btnNext_DubVideoPreLay;
    @BindView(R.id.ivImage)
    PhotoEditorView photoEditorView;
    @BindView(R.id.imgDelete)
    ImageView imgDelete;

    Context context;
    private SimpleExoPlayer player;
    /**
     * Both come from the previous screen's extras; videoPath must be present, since new File
     * throws on a null path.
     */
    private String videoPath, audioPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dubbed_video_preview;
    }

    @Override
    public void initView() {
        context = this;
        ButterKnife.bind(this);
        videoPath = getIntent().getStringExtra("dubbed_video_path");
        audioPath = getIntent().getStringExtra("dubbed_audio_path");
        photoEditorView.setDeleteView(imgDelete);
        player = new SimpleExoPlayer.Builder(context).build();
        // REPEAT_MODE_ALL restarts the single item when it ends, so the preview loops until it is
        // paused.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(videoPath))));
        // prepare starts loading, but playback begins only when onResume sets play-when-ready.
        player.prepare();
        pvVideoPreview_DubVideoPreLay.setPlayer(player);
    }

    @OnClick({R.id.ivBack_DubVideoPreLay, R.id.btnNext_DubVideoPreLay, R.id.text_add, R.id.music_filter, R.id.sticker_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack_DubVideoPreLay:
                finish();
                break;
            case R.id.text_add:
                EditText input = new EditText(context);
                new AlertDialog.Builder(context)
                        .setTitle(R.string.text)
                        .setView(input)
                        .setPositiveButton(R.string.done, (dialog, which) -> {
                            // Blank or whitespace-only input adds nothing; text that is added
                            // keeps its original spacing.
                            if (!input.getText().toString().trim().isEmpty()) {
                                photoEditorView.addText(input.getText().toString());
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
            case R.id.sticker_filter:
                // which is the index of the tapped row, and it maps straight into STICKERS.
                new AlertDialog.Builder(context)
                        .setItems(STICKERS, (dialog, which) -> photoEditorView.addSticker(STICKERS[which]))
                        .show();
                break;
            case R.id.music_filter:
                // Turns the preview's sound off and on.
                player.setVolume(player.getVolume() > 0f ? 0f : 1f);
                break;
            case R.id.btnNext_DubVideoPreLay:
                next();
                break;
        }
    }

    private void next() {
        // With nothing drawn, the original file goes on and the FFmpeg pass is skipped.
        if (!photoEditorView.isEdited()) {
            post(videoPath);
            return;
        }
        // Both files use fixed names in the shared video folder, so each run overwrites the
        // previous overlay and edited video.
        File overlay = new File(ActivityManager.file_videopath, "overlay.png");
        String output = ActivityManager.file_videopath + "/output_edited.mp4";
        try {
            // If saving fails, onError handles it and nothing is posted.
            photoEditorView.saveOverlay(overlay);
        } catch (IOException e) {
            onError(e);
            return;
        }
        DialogManager.showProgress(context);
        // The overlay is stretched to the video's size, as the player shows the video stretched
        // to the editor's size.
        String[] command = {"-y", "-i", videoPath, "-i", overlay.getPath(), "-filter_complex",
                "[1:v][0:v]scale2ref[o][v];[v][o]overlay", "-c:a", "copy", output};
        // -y lets FFmpeg overwrite output_edited.mp4. scale2ref resizes input 1 (the PNG) to input
        // 0's frame size, overlay draws it on top, and the audio is copied without re-encoding.
        // The callback hides the progress dialog, then either posts the new file or shows a toast.
        FFmpeg.executeAsync(command, (id, returnCode) -> {
            DialogManager.hideProgress();
            if (returnCode == Config.RETURN_CODE_SUCCESS) {
                post(output);
            } else {
                Toast.makeText(context, "Could not add the text", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void post(String path) {
        // The extras reuse the same keys this screen read them under.
        Intent intent = new Intent(context, PostDubVideo_Activity.class);
        intent.putExtra("dubbed_video_path", path);
        intent.putExtra("dubbed_audio_path", audioPath);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback resumes whenever the screen comes back, including after returning from the
        // posting screen.
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onPause() {
        // Paused before super, so the sound stops as soon as the screen leaves.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Frees the player's decoders; the player cannot be used after this.
        player.release();
        super.onDestroy();
    }
}
