/*
 * Plays the video whose path arrives in the "videoPath" extra and lets the user pick a start and
 * an end on a range bar. On Next it cuts that span with FFmpeg and opens PostDubVideo_Activity.
 * initView reads the duration to size the bar, and moves playback to each new start as the bar is
 * dragged. trim chains two FFmpeg jobs: it cuts the video, then takes the sound from the cut file,
 * and it starts the posting screen only when the second job ends. Both outputs have fixed names
 * under ActivityManager.file_videopath, so each trim replaces the files of the one before.
 */
package com.project.tikotik.view.videotrim;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.project.tikotik.R;
import com.project.tikotik.base.ActivityManager;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.custom_ui.DialogManager;
import com.project.tikotik.view.postdubvideo.PostDubVideo_Activity;

import java.io.IOException;
import java.util.Locale;

import org.florescu.android.rangeseekbar.RangeSeekBar;

/**
 * Trims a video from the device to the range picked on the bar, then opens posting with it and
 * its own sound.
 */
public class VideoTrimActivity extends BaseActivity {

    Context context;
    private VideoView videoView;
    private RangeSeekBar<Integer> rangeSeekBar;
    private TextView tvLeft, tvRight;
    private String videoPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_trim;
    }

    @Override
    public void initView() {
        context = this;
        videoPath = getIntent().getStringExtra("videoPath");
        videoView = findViewById(R.id.vvVideo_TrimLay);
        rangeSeekBar = findViewById(R.id.rangeSeekBar);
        tvLeft = findViewById(R.id.tvLeft);
        tvRight = findViewById(R.id.tvRight);
        findViewById(R.id.ivBack_TrimLay).setOnClickListener(v -> finish());
        findViewById(R.id.btnNext_TrimLay).setOnClickListener(v -> trim());

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(videoPath);
        String length = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            // release() declares IOException, so it is caught and only logged; the duration string
            // has already been read.
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The duration is in milliseconds, or null when the file lacks that key; null falls back
        // to 0, which leaves a bar whose range is 0 to 0.
        int duration = length == null ? 0 : Integer.parseInt(length);
        rangeSeekBar.setRangeValues(0, duration);
        rangeSeekBar.setSelectedMinValue(0);
        rangeSeekBar.setSelectedMaxValue(duration);
        tvLeft.setText(getTime(0));
        tvRight.setText(getTime(duration));
        // Each drag restarts playback at the new start, so the user sees where the cut begins; the
        // end is shown only as text, and playback runs on past it.
        rangeSeekBar.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            videoView.seekTo(minValue);
            videoView.start();
            tvLeft.setText(getTime(minValue));
            tvRight.setText(getTime(maxValue));
        });
        videoView.setVideoPath(videoPath);
        videoView.start();
    }

    private void trim() {
        videoView.pause();
        int start = rangeSeekBar.getSelectedMinValue();
        int end = rangeSeekBar.getSelectedMaxValue();
        ActivityManager.file_videopath.mkdirs();
        String output = ActivityManager.file_videopath + "/trimmed.mp4";
        String audio = ActivityManager.file_videopath + "/outputaudio.mp3";
        DialogManager.showProgress(context);
        // Putting -ss before -i seeks in the input. -t takes a length, not an end point: a start
        // of 1500 ms and an end of 4250 ms give -ss 1.500 and -t 2.750. -y overwrites the
        // trimmed.mp4 left by an earlier run.
        String[] command = {"-y", "-ss", seconds(start), "-i", videoPath, "-t", seconds(end - start), output};
        FFmpeg.executeAsync(command, (id, returnCode) -> {
            if (returnCode != Config.RETURN_CODE_SUCCESS) {
                DialogManager.hideProgress();
                Toast.makeText(context, "Could not trim the video", Toast.LENGTH_SHORT).show();
                return;
            }
            // The video's own sound goes along as the post's audio, as it does from the preview.
            String[] sound = {"-y", "-i", output, "-vn", "-c:a", "aac", "-f", "adts", audio};
            // A failed sound extraction does not stop the post: the intent then carries only the
            // video, without dubbed_audio_path. The progress dialog is hidden here on both
            // outcomes and in the failure branch above, so each path hides it once.
            FFmpeg.executeAsync(sound, (soundExecutionId, soundReturnCode) -> {
                DialogManager.hideProgress();
                Intent intent = new Intent(context, PostDubVideo_Activity.class);
                intent.putExtra("dubbed_video_path", output);
                if (soundReturnCode == Config.RETURN_CODE_SUCCESS) {
                    intent.putExtra("dubbed_audio_path", audio);
                }
                startActivity(intent);
            });
        });
    }

    /**
     * Locale.US keeps a dot as the decimal separator, which FFmpeg time values need; in a comma
     * locale, 1500 would otherwise come out as 1,500.
     */
    private static String seconds(int ms) {
        return String.format(Locale.US, "%.3f", ms / 1000f);
    }

    /**
     * Formats milliseconds as "mm:ss", e.g. 125000 gives "02:05".
     */
    private static String getTime(int ms) {
        // Integer division drops the leftover milliseconds, so 59999 shows as 00:59; minutes are
        // not capped, and 3600000 gives 60:00.
        int seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
