/*
 * Keeps the recording state in fields shared by the touch handler, the tick Runnable and the
 * FFmpeg step. segments holds the finished pieces, recordedMs their total length after speed-up,
 * and current the piece being filmed. Speed, filter row and the four beauty levels are chosen
 * beforehand, but only joinCommand applies them, when Done is pressed. The chosen sound's
 * MediaPlayer is seeked to recordedMs so it stays in step with the kept video. The filter, beauty
 * and speed panels and the add-sound bottom sheet are all toggled from one click handler.
 */
package com.project.tikotik.view.videodub_addsound;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.carlosmuvi.segmentedprogressbar.SegmentedProgressBar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.project.tikotik.R;
import com.project.tikotik.base.ActivityManager;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.common.FilterType;
import com.project.tikotik.custom_ui.DialogManager;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.Sounds_Pojo;
import com.project.tikotik.view.adapter.Filter_recyler_Adapter;
import com.project.tikotik.view.device_video_list.DvideoList_Activity;
import com.project.tikotik.view.videodub_addsound.frag.AddSound_Favorite_frag;
import com.project.tikotik.view.videodub_addsound.frag.discover_sound.AddSound_Discover_frag;
import com.wonderkiln.camerakit.CameraKit;
import com.wonderkiln.camerakit.CameraView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The recorder. Holding the record button films a segment at the chosen speed while the chosen
 * sound plays; Done joins the segments with the chosen filter and beauty levels, then merges the
 * sound (Merge_Video_Audio), which opens the preview.
 */
public class VideoDubRecord_Activity_new extends BaseActivity implements DiscoverDoneOnClick {

    /**
     * Limit on the total length after speed-up, 15 s; it also divides the progress bar into 15
     * one-second segments.
     */
    private static final long MAX_MS = 15000;
    /**
     * ffmpeg video filters, one per row of Filter_recyler_Adapter (the order of FilterType).
     */
    private static final String[] FILTERS = {"", "bilateral=sigmaS=0.5", "boxblur=4", "eq=brightness=0.2",
            "lenscorrection=k1=0.5", "elbg=codebook_length=4", "eq=contrast=1.6", "edgedetect=mode=colormix",
            "curves=preset=lighter", "eq=contrast=1.3:saturation=0.5,vignette", "eq=gamma=1.6", "gblur=sigma=5",
            "hue=s=0", "pixelize=w=6:h=6,hue=s=0", "colorlevels=romin=0.2:gomin=0.2:bomin=0.2",
            "curves=preset=medium_contrast", "hue=h=90", "negate", "lutyuv=u=128:v=128",
            "lutyuv=y='if(gt(val,128),235,16)':u=128:v=128", "hue=s=0,colorchannelmixer=rr=1:gg=0.9:bb=0.7",
            "pixelize=w=16:h=16", "lutrgb=r='floor(val/64)*64':g='floor(val/64)*64':b='floor(val/64)*64'",
            "colorchannelmixer=rr=1.2:gg=0.9:bb=0.9",
            "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131", "unsharp=5:5:1.5",
            "lutrgb=r='if(gt(val,128),255-val,val)':g='if(gt(val,128),255-val,val)':b='if(gt(val,128),255-val,val)'",
            "lenscorrection=k1=-0.6", "rotate=0.2*sin(2*PI*t)", "curves=preset=vintage", "vibrance=intensity=0.8",
            "vignette", "pixelize=w=4:h=4", "colortemperature=temperature=4000", "tmix=frames=4"};
    /**
     * Beauty effects (smoothing, whitening, face-lifting, big eyes) with the strength at a full
     * SeekBar.
     */
    private static final String[] BEAUTY = {"smartblur=lr=5:ls=%.2f", "eq=brightness=%.2f",
            "lenscorrection=k1=-%.2f", "lenscorrection=k1=%.2f"};
    /**
     * Scale for each BEAUTY entry. Whitening at 50 gives 50 / 100 * 0.3 = 0.15, written as
     * eq=brightness=0.15.
     */
    private static final float[] BEAUTY_MAX = {1f, 0.3f, 0.3f, 0.3f};

    @BindView(R.id.lay_filter)
    LinearLayout lay_filter;
    @BindView(R.id.filter_list)
    RecyclerView lv;
    @BindView(R.id.lay_beauty)
    LinearLayout lay_beauty;
    @BindView(R.id.llt_main_face_brasion)
    LinearLayout llt_main_face_brasion;
    @BindView(R.id.img_main_face_brasion)
    ImageView img_main_face_brasion;
    @BindView(R.id.txt_main_face_smoothly)
    TextView txt_main_face_smoothly;
    @BindView(R.id.llt_main_face_white)
    LinearLayout llt_main_face_white;
    @BindView(R.id.img_main_face_white)
    ImageView img_main_face_white;
    @BindView(R.id.txt_main_face_white)
    TextView txt_main_face_white;
    @BindView(R.id.llt_main_face_lifting)
    LinearLayout llt_main_face_lifting;
    @BindView(R.id.img_main_face_lifting)
    ImageView img_main_face_lifting;
    @BindView(R.id.txt_main_face_slimming)
    TextView txt_main_face_slimming;
    @BindView(R.id.llt_main_face_eyes)
    LinearLayout llt_main_face_eyes;
    @BindView(R.id.img_main_face_eyes)
    ImageView img_main_face_eyes;
    @BindView(R.id.txt_main_face_bigeye)
    TextView txt_main_face_bigeyes;
    @BindView(R.id.llt_main_face_seekbar)
    LinearLayout llt_main_face_seekbar;
    @BindView(R.id.skb_main_face)
    SeekBar seekBarFace;
    @BindView(R.id.camera_options)
    LinearLayout camera_options;
    @BindView(R.id.llBottomSheet_VideoDubLay)
    LinearLayout llBottomSheet_VideoDubLay;
    @BindView(R.id.camera)
    CameraView cameraView;
    @BindView(R.id.ibVideoRecord_VideoDubLay)
    ImageButton ibVideoRecord_VideoDubLay;
    @BindView(R.id.ivBack_VideoDubLay)
    ImageButton ivBack_VideoDubLay;
    @BindView(R.id.ibRotateCamera_VideoDubLay)
    ImageButton ibRotateCamera_VideoDubLay;
    @BindView(R.id.ibFlashCamera_VideoDubLay)
    ImageButton ibFlashCamera_VideoDubLay;
    @BindView(R.id.ibFilterCamera_VideoDoubly)
    ImageButton ibFilterCamera_VideoDoubly;
    @BindView(R.id.ibDone_VideoDubLay)
    ImageButton ibDone_VideoDubLay;
    @BindView(R.id.ivClose_AddSoundLay)
    ImageButton ivClose_AddSoundLay;
    @BindView(R.id.tvAddSound_VideoDubLay)
    TextView tvAddSound_VideoDubLay;
    @BindView(R.id.tbTypes_AddSoundLay)
    TabLayout tbTypes_AddSoundLay;
    @BindView(R.id.vpType_AddSoundLay)
    ViewPager vpType_AddSoundLay;
    @BindView(R.id.rl_filter)
    RelativeLayout rl_filter;
    @BindView(R.id.rl_capture)
    RelativeLayout rl_capture;
    @BindView(R.id.rl_camera)
    RelativeLayout rl_camera;
    @BindView(R.id.segmented_progressbar)
    SegmentedProgressBar segmented_progressbar;
    @BindView(R.id.effect_layout)
    LinearLayout effect_layout;
    @BindView(R.id.time_effects)
    LinearLayout time_effects;
    @BindView(R.id.upload_layout)
    LinearLayout upload_layout;
    @BindView(R.id.delete_layout)
    LinearLayout delete_layout;
    @BindView(R.id.point_fiveX)
    TextView point_fiveX;
    @BindView(R.id.point_threex)
    TextView point_threex;
    @BindView(R.id.oneX)
    TextView oneX;
    @BindView(R.id.twoX)
    TextView twoX;
    @BindView(R.id.threeX)
    TextView threeX;
    @BindView(R.id.text_Speed)
    TextView text_Speed;
    @BindView(R.id.brightness_close)
    ImageView brightness_close;
    @BindView(R.id.ibBroghtness_VideoDoubly)
    ImageButton ibBroghtness_VideoDoubly;

    Context context;
    private BottomSheetBehavior sheetBehavior;
    /**
     * Finished segments in recording order; a segment is added only when the camera hands back its
     * finished file.
     */
    private final List<Segment> segments = new ArrayList<>();
    /**
     * The segment being filmed; the ticker and stopRecording read its speed.
     */
    private Segment current;
    private boolean recording, flashOn;
    /**
     * recordStart is the uptime when filming began; recordedMs is the sum of the kept segments'
     * sped-up lengths.
     */
    private long recordStart, recordedMs;
    private float speed = 1f;
    private int filterPos, beautyPos;
    /**
     * Beauty levels as SeekBar progress, one slot per effect index 0 to 3; each effect keeps its
     * own value.
     */
    private final int[] beauty = new int[4];
    /**
     * The chosen sound (a file or an address); null keeps the camera's own sound.
     */
    private String soundPath;
    /**
     * Null when no sound is chosen or the sound failed to prepare; every use checks for null.
     */
    private MediaPlayer player;
    private final Handler handler = new Handler();
    /**
     * Progress ticker. startRecording posts it, and stopRecording and onDestroy remove it. It
     * reposts itself every 100 ms until the limit stops the recording.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The time filmed so far is divided by the segment's speed. With 6000 ms kept, 4 s
            // filmed at 2x gives 6000 + 4000 / 2 = 8000 ms, which fills 8 bar segments.
            long total = recordedMs + (long) ((SystemClock.uptimeMillis() - recordStart) / current.speed);
            segmented_progressbar.setCompletedSegments((int) (total / 1000));
            if (total >= MAX_MS) {
                stopRecording();
            } else {
                handler.postDelayed(this, 100);
            }
        }
    };

    /**
     * One recorded piece: its file, the speed it was filmed at and its length once sped up.
     */
    static class Segment {
        final String path;
        final float speed;
        /**
         * Set by stopRecording; deleteLastSegment subtracts it again.
         */
        long ms;

        Segment(String path, float speed) {
            this.path = path;
            this.speed = speed;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_dub_record;
    }

    @Override
    public void initView() {
        context = this;
        ButterKnife.bind(this);
        ActivityManager.file_videopath.mkdirs();
        // The add-sound sheet starts hidden and is expanded only by the add-sound button.
        sheetBehavior = BottomSheetBehavior.from(llBottomSheet_VideoDubLay);
        sheetBehavior.setHideable(true);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // 15 segments, one for each second of MAX_MS.
        segmented_progressbar.setSegmentCount((int) (MAX_MS / 1000));
        lv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Rows follow FilterType's order, so the row index that Filter_pos receives also indexes
        // FILTERS.
        lv.setAdapter(new Filter_recyler_Adapter(context, Arrays.asList(FilterType.values())));
        seekBarFace.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Stores the value for the effect selected now; selectBeauty's setProgress also
                // comes through here and writes back the same value.
                beauty[beautyPos] = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Filming lasts while the button is held: down starts a segment, and up or cancel ends it.
        // Returning true keeps the rest of the gesture coming to this listener.
        ibVideoRecord_VideoDubLay.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startRecording();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopRecording();
            }
            return true;
        });
        // The sound screens set "audioAction" with the trimmed sound just before they open this
        // screen; it is taken once.
        if (SharedHelper.getBoolKey(context, "audioAction", false)) {
            SharedHelper.putKey(context, "audioAction", false);
            setSound(SharedHelper.getKey(context, "trimAudio"), SharedHelper.getKey(context, "audioTitle"));
        }
        // Defaults to 1x speed, smoothing selected, and the controls for an empty recording.
        selectSpeed(oneX, 1f);
        selectBeauty(0);
        updateControls();
    }

    @OnClick({R.id.llt_main_face_brasion, R.id.llt_main_face_white, R.id.llt_main_face_lifting, R.id.llt_main_face_eyes,
            R.id.ivBack_VideoDubLay, R.id.ibRotateCamera_VideoDubLay, R.id.ibFlashCamera_VideoDubLay,
            R.id.ibFilterCamera_VideoDoubly, R.id.ibDone_VideoDubLay, R.id.ivClose_AddSoundLay,
            R.id.tvAddSound_VideoDubLay, R.id.effect_layout, R.id.upload_layout, R.id.point_fiveX, R.id.point_threex,
            R.id.oneX, R.id.twoX, R.id.threeX, R.id.brightness_close, R.id.ibBroghtness_VideoDoubly,
            R.id.ibEffects_VideoDoubly, R.id.delete_img_img, R.id.ibSpeed_VideoDoubly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack_VideoDubLay:
                finish();
                break;
            case R.id.ibRotateCamera_VideoDubLay:
                cameraView.toggleFacing();
                break;
            case R.id.ibFlashCamera_VideoDubLay:
                flashOn = !flashOn;
                // The torch keeps the light on while filming; the icon is dimmed while it is off.
                cameraView.setFlash(flashOn ? CameraKit.Constants.FLASH_TORCH : CameraKit.Constants.FLASH_OFF);
                ibFlashCamera_VideoDubLay.setAlpha(flashOn ? 1f : 0.5f);
                break;
            case R.id.ibFilterCamera_VideoDoubly:
            case R.id.effect_layout:
            case R.id.ibEffects_VideoDoubly:
                // All three buttons share the filter panel.
                togglePanel(lay_filter);
                break;
            case R.id.ibBroghtness_VideoDoubly:
            case R.id.brightness_close:
                togglePanel(lay_beauty);
                break;
            case R.id.llt_main_face_brasion:
                selectBeauty(0);
                break;
            case R.id.llt_main_face_white:
                selectBeauty(1);
                break;
            case R.id.llt_main_face_lifting:
                selectBeauty(2);
                break;
            case R.id.llt_main_face_eyes:
                selectBeauty(3);
                break;
            case R.id.ibSpeed_VideoDoubly:
                time_effects.setVisibility(time_effects.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.point_threex:
                selectSpeed(point_threex, 0.3f);
                break;
            case R.id.point_fiveX:
                selectSpeed(point_fiveX, 0.5f);
                break;
            case R.id.oneX:
                selectSpeed(oneX, 1f);
                break;
            case R.id.twoX:
                selectSpeed(twoX, 2f);
                break;
            case R.id.threeX:
                selectSpeed(threeX, 3f);
                break;
            case R.id.tvAddSound_VideoDubLay:
                // The sound pager is built the first time only, so the tab fragments are not
                // rebuilt on every opening.
                if (vpType_AddSoundLay.getAdapter() == null) {
                    vpType_AddSoundLay.setAdapter(new SoundPagerAdapter());
                    tbTypes_AddSoundLay.setupWithViewPager(vpType_AddSoundLay);
                }
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.ivClose_AddSoundLay:
                sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.upload_layout:
                // This button shows only while nothing has been recorded; see updateControls.
                ActivityManager.redirectToActivityWithoutBundle(context, DvideoList_Activity.class);
                break;
            case R.id.delete_img_img:
                deleteLastSegment();
                break;
            case R.id.ibDone_VideoDubLay:
                done();
                break;
        }
    }

    /**
     * Called by Filter_recyler_Adapter with the tapped row.
     */
    public void Filter_pos(int position) {
        // Only the index is kept here; joinCommand applies the filter at Done.
        filterPos = position;
        // Shows the enum constant's name as feedback.
        Toast.makeText(context, FilterType.values()[position].name(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClickAddSoundDone(Sounds_Pojo sounds_pojo) {
        // AddSound_Discover_frag stores the sound's address under "selected_audioUrl" first.
        setSound(SharedHelper.getKey(context, "selected_audioUrl"), sounds_pojo.getTitle());
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Releases any earlier player and prepares a new one seeked to recordedMs, so a sound picked
     * after some filming starts where the kept video ends. If preparing throws, the error is
     * printed and player becomes null, but soundPath stays set and done still reads that sound.
     */
    private void setSound(String path, String title) {
        soundPath = path;
        tvAddSound_VideoDubLay.setText(title);
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            player.seekTo((int) recordedMs);
        } catch (Exception e) {
            e.printStackTrace();
            player = null;
        }
    }

    private void startRecording() {
        // Ignored while already filming and once the 15 s are used up.
        if (recording || recordedMs >= MAX_MS) {
            return;
        }
        recording = true;
        // Timestamped names give each segment its own file.
        File file = new File(ActivityManager.file_videopath, "seg_" + System.currentTimeMillis() + ".mp4");
        Segment segment = new Segment(file.getPath(), speed);
        current = segment;
        // The segment is listed only in this callback, so deleteLastSegment and done see it only
        // after the camera hands back the file.
        cameraView.captureVideo(file, video -> {
            segments.add(segment);
            updateControls();
        });
        if (player != null) {
            // The sound plays slower while filming fast, so it fits the sped-up video.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // At 2x the sound plays at 0.5x; below Android M the speed is left unchanged.
                player.setPlaybackParams(new PlaybackParams().setSpeed(1f / speed));
            }
            player.start();
        }
        ibVideoRecord_VideoDubLay.setImageResource(R.drawable.ic_pause);
        // Taken after the camera and sound start, so the ticker measures from this point.
        recordStart = SystemClock.uptimeMillis();
        handler.post(tick);
    }

    private void stopRecording() {
        if (!recording) {
            return;
        }
        recording = false;
        handler.removeCallbacks(tick);
        // Capped so the total never passes MAX_MS: with 12000 ms kept, 5 s filmed at 1x gives
        // current.ms = 3000.
        current.ms = Math.min(MAX_MS - recordedMs, (long) ((SystemClock.uptimeMillis() - recordStart) / current.speed));
        recordedMs += current.ms;
        segmented_progressbar.setCompletedSegments((int) (recordedMs / 1000));
        cameraView.stopVideo();
        if (player != null) {
            // Pausing leaves the sound at the end of this segment, ready for the next one.
            player.pause();
        }
        ibVideoRecord_VideoDubLay.setImageResource(R.drawable.record);
    }

    private void deleteLastSegment() {
        // Nothing is removed while filming or when no segments exist.
        if (recording || segments.isEmpty()) {
            return;
        }
        Segment last = segments.remove(segments.size() - 1);
        new File(last.path).delete();
        recordedMs -= last.ms;
        segmented_progressbar.setCompletedSegments((int) (recordedMs / 1000));
        if (player != null) {
            // Rewinds the sound to where the remaining video ends.
            player.seekTo((int) recordedMs);
        }
        updateControls();
    }

    private void updateControls() {
        boolean empty = segments.isEmpty();
        // Upload is offered only before the first segment; delete and Done appear only after it.
        upload_layout.setVisibility(empty ? View.VISIBLE : View.GONE);
        delete_layout.setVisibility(empty ? View.GONE : View.VISIBLE);
        ibDone_VideoDubLay.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private void togglePanel(View panel) {
        // Opening one panel closes the other. The capture controls hide while a panel is open and
        // come back when it closes.
        boolean show = panel.getVisibility() != View.VISIBLE;
        lay_filter.setVisibility(View.GONE);
        lay_beauty.setVisibility(View.GONE);
        panel.setVisibility(show ? View.VISIBLE : View.GONE);
        rl_capture.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void selectSpeed(TextView view, float value) {
        speed = value;
        // The chosen option is drawn black on white and the others white on transparent; the speed
        // label copies the chosen option's text.
        for (TextView option : new TextView[]{point_threex, point_fiveX, oneX, twoX, threeX}) {
            option.setBackgroundColor(option == view ? Color.WHITE : Color.TRANSPARENT);
            option.setTextColor(option == view ? Color.BLACK : Color.WHITE);
        }
        text_Speed.setText(view.getText());
    }

    private void selectBeauty(int position) {
        beautyPos = position;
        // Moves the bar to the stored level for this effect; the change listener writes the same
        // value back.
        seekBarFace.setProgress(beauty[position]);
        // Both arrays follow BEAUTY's index order.
        TextView[] labels = {txt_main_face_smoothly, txt_main_face_white, txt_main_face_slimming, txt_main_face_bigeyes};
        ImageView[] icons = {img_main_face_brasion, img_main_face_white, img_main_face_lifting, img_main_face_eyes};
        for (int i = 0; i < labels.length; i++) {
            labels[i].setTextColor(i == position ? Color.YELLOW : Color.WHITE);
            icons[i].setAlpha(i == position ? 1f : 0.5f);
        }
    }

    /**
     * Joins the segments with their speed, the filter and the beauty levels, writes the sound as
     * AAC (the chosen one, or the recording's own) and merges the two.
     */
    private void done() {
        // Does nothing while filming or when no segments exist.
        if (recording || segments.isEmpty()) {
            return;
        }
        // Fixed names, so each run overwrites the files from the previous one.
        String joined = ActivityManager.file_videopath + "/joined.mp4";
        String audio = ActivityManager.file_videopath + "/outputaudio.mp3";
        DialogManager.showProgress(context);
        FFmpeg.executeAsync(joinCommand(joined), (id, returnCode) -> {
            if (returnCode != Config.RETURN_CODE_SUCCESS) {
                DialogManager.hideProgress();
                Toast.makeText(context, "Could not make the video", Toast.LENGTH_SHORT).show();
                return;
            }
            // With no chosen sound, the audio comes from joined.mp4, which carries the camera
            // sound only in that case. -vn drops the video, and adts writes a raw AAC stream
            // whatever the file's extension.
            String[] command = {"-y", "-i", soundPath != null ? soundPath : joined, "-vn", "-c:a", "aac", "-f", "adts", audio};
            FFmpeg.executeAsync(command, (audioExecutionId, audioReturnCode) -> {
                DialogManager.hideProgress();
                if (audioReturnCode != Config.RETURN_CODE_SUCCESS) {
                    Toast.makeText(context, "Could not make the sound", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Merge_Video_Audio receives the audio, the video and the output path, in that
                // order.
                new Merge_Video_Audio(context).execute(audio, joined, ActivityManager.file_videopath + "/output.mp4");
            });
        });
    }

    private String[] joinCommand(String output) {
        StringBuilder effects = new StringBuilder();
        // Row 0 adds no filter.
        if (filterPos > 0) {
            effects.append(',').append(FILTERS[filterPos]);
        }
        for (int i = 0; i < BEAUTY.length; i++) {
            if (beauty[i] > 0) {
                // Locale.US keeps a dot as the decimal mark inside the filter text. Smoothing at
                // 80 gives smartblur=lr=5:ls=0.80.
                effects.append(',').append(String.format(Locale.US, BEAUTY[i], beauty[i] / 100f * BEAUTY_MAX[i]));
            }
        }
        // With a chosen sound, the camera audio is dropped and the join has video only.
        boolean ownSound = soundPath == null;
        List<String> command = new ArrayList<>(Arrays.asList("-y"));
        StringBuilder graph = new StringBuilder();
        StringBuilder inputs = new StringBuilder();
        for (int i = 0; i < segments.size(); i++) {
            Segment segment = segments.get(i);
            command.add("-i");
            command.add(segment.path);
            // Dividing timestamps by the speed makes a 2x piece last half as long. Every piece is
            // scaled to 540x960 with square pixels so concat accepts them, then the shared effects
            // are added. One 2x segment with no effects gives
            // [0:v]setpts=(PTS-STARTPTS)/2.0,scale=540:960,setsar=1[v0];
            graph.append('[').append(i).append(":v]setpts=(PTS-STARTPTS)/").append(segment.speed)
                    .append(",scale=540:960,setsar=1").append(effects).append("[v").append(i).append("];");
            inputs.append("[v").append(i).append(']');
            if (ownSound) {
                // atempo takes 0.5 to 100, so 0.3 is made of two steps.
                String tempo = segment.speed < 0.5f ? "atempo=0.5,atempo=" + segment.speed / 0.5f : "atempo=" + segment.speed;
                graph.append('[').append(i).append(":a]").append(tempo).append("[a").append(i).append("];");
                inputs.append("[a").append(i).append(']');
            }
        }
        // concat needs its inputs interleaved by segment, as [v0][a0][v1][a1], or [v0][v1] without
        // audio. Two segments with the camera sound end in concat=n=2:v=1:a=1[v][a].
        graph.append(inputs).append("concat=n=").append(segments.size()).append(":v=1:a=").append(ownSound ? "1[v][a]" : "0[v]");
        command.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[v]"));
        if (ownSound) {
            command.addAll(Arrays.asList("-map", "[a]"));
        }
        // No edit list: mp4parser (Merge_Video_Audio) copies it wrongly and the merged video shows no frame.
        command.addAll(Arrays.asList("-use_editlist", "0", output));
        return command.toArray(new String[0]);
    }

    @Override
    public void onBackPressed() {
        // Back closes the add-sound sheet first when it is open.
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraView.start();
    }

    @Override
    protected void onPause() {
        // Ends any segment still held before the camera stops; stopRecording does nothing when
        // idle.
        stopRecording();
        cameraView.stop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Removing the ticker here keeps it from running after the screen is gone.
        handler.removeCallbacks(tick);
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    /**
     * The Discover and My Favorites tabs of the add-sound sheet.
     */
    private class SoundPagerAdapter extends FragmentPagerAdapter {

        SoundPagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            // Page 0 is Discover; any other page is My Favorites.
            return position == 0 ? new AddSound_Discover_frag() : new AddSound_Favorite_frag();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "Discover" : "My Favorites";
        }
    }
}
