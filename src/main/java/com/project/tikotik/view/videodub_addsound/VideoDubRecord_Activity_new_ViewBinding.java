/*
 * Binds the views of the video dubbing and recording screen to fields of
 * VideoDubRecord_Activity_new, and sends clicks from 23 views to that activity's single
 * onViewClicked handler, following ButterKnife's Unbinder contract. The constructor looks up each
 * view by resource id under a root view, casts it to the field's declared type and stores it on
 * the target. For each clickable view it also installs a DebouncingOnClickListener and keeps the
 * view in a private field. unbind reverses this: it nulls every target field it filled, detaches
 * each listener and forgets the target, so a binding can be released only once.
 */
package com.project.tikotik.view.videodub_addsound;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.carlosmuvi.segmentedprogressbar.SegmentedProgressBar;
import com.google.android.material.tabs.TabLayout;
import com.project.tikotik.R;
import com.wonderkiln.camerakit.CameraView;

/**
 * Holds the activity only from construction until unbind. The private click-view fields let unbind
 * reach every view whose listener it must detach, including three views that are never stored on
 * the activity.
 */
public class VideoDubRecord_Activity_new_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value marks the binding as released,
     * and unbind uses it to reject a second call.
     */
    private VideoDubRecord_Activity_new target;

    /**
     * Each of these fields holds a view that got a click listener in the constructor, one field
     * per clickable view. unbind can then call setOnClickListener(null) on exactly those views
     * without looking them up again.
     */
    private View brasionClick;
    private View whiteClick;
    private View liftingClick;
    private View eyesClick;
    private View ivBackClick;
    private View rotateCameraClick;
    private View flashCameraClick;
    private View filterCameraClick;
    private View doneClick;
    private View closeAddSoundClick;
    private View addSoundClick;
    private View effectLayoutClick;
    private View uploadLayoutClick;
    private View pointFiveXClick;
    private View pointThreeXClick;
    private View oneXClick;
    private View twoXClick;
    private View threeXClick;
    private View brightnessCloseClick;
    private View brightnessClick;
    private View effectsClick;
    private View deleteImgClick;
    private View speedClick;

    /**
     * Searches the activity's whole window, starting at its decor view. It must therefore be
     * called after the activity's content view is set; otherwise the required lookups find nothing
     * and throw.
     */
    public VideoDubRecord_Activity_new_ViewBinding(VideoDubRecord_Activity_new target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up every bound view under source in one pass and fails fast. Each required lookup
     * throws if its id is absent, and each cast throws if the view has the wrong type. A layout
     * change that removes or retypes one of these views therefore shows up here as an exception
     * naming the field, not later as a null dereference. target is final because the anonymous
     * listeners below capture it.
     */
    public VideoDubRecord_Activity_new_ViewBinding(final VideoDubRecord_Activity_new target, View source) {
        // Kept so that unbind can later null the same fields on this activity.
        this.target = target;

        // Reused for every view that needs both a typed field and a click listener. It first
        // receives the untyped lookup, is then cast into the activity field and is finally
        // remembered for unbind.
        View view;
        // Plain lookups like this one only fill a field. The string is the description ButterKnife
        // puts into the exception message when the id is missing or the type does not match.
        target.lay_filter = Utils.findRequiredViewAsType(source, R.id.lay_filter, "field 'lay_filter'", LinearLayout.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.filter_list, "field 'lv'", RecyclerView.class);
        target.lay_beauty = Utils.findRequiredViewAsType(source, R.id.lay_beauty, "field 'lay_beauty'", LinearLayout.class);
        // Clickable views take two steps: an untyped required lookup whose description names both
        // the field and the method, then castView to the field type. One View instance ends up in
        // both the activity field and the private click field.
        view = Utils.findRequiredView(source, R.id.llt_main_face_brasion, "field 'llt_main_face_brasion' and method 'onViewClicked'");
        target.llt_main_face_brasion = Utils.castView(view, R.id.llt_main_face_brasion, "field 'llt_main_face_brasion'", LinearLayout.class);
        // Remembered only so unbind can detach the listener below.
        brasionClick = view;
        // ButterKnife's debouncing listener runs doClick for the first click, then ignores further
        // clicks until the main thread re-enables it, so a fast double tap reaches onViewClicked
        // once. The debounce flag is shared by all these listeners, so a tap on a second view in
        // that window is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All clickable views share this one handler, which receives the clicked view and
                // must tell the views apart itself. Adding a clickable view here means handling it
                // in onViewClicked as well.
                target.onViewClicked(clicked);
            }
        });
        // The icon and label of each beauty row are plain fields with no listener; only the
        // surrounding LinearLayout receives clicks.
        target.img_main_face_brasion = Utils.findRequiredViewAsType(source, R.id.img_main_face_brasion, "field 'img_main_face_brasion'", ImageView.class);
        target.txt_main_face_smoothly = Utils.findRequiredViewAsType(source, R.id.txt_main_face_smoothly, "field 'txt_main_face_smoothly'", TextView.class);
        // The same two-step pattern repeats for each beauty option row, each followed by its icon
        // and label.
        view = Utils.findRequiredView(source, R.id.llt_main_face_white, "field 'llt_main_face_white' and method 'onViewClicked'");
        target.llt_main_face_white = Utils.castView(view, R.id.llt_main_face_white, "field 'llt_main_face_white'", LinearLayout.class);
        whiteClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.img_main_face_white = Utils.findRequiredViewAsType(source, R.id.img_main_face_white, "field 'img_main_face_white'", ImageView.class);
        target.txt_main_face_white = Utils.findRequiredViewAsType(source, R.id.txt_main_face_white, "field 'txt_main_face_white'", TextView.class);
        // Third beauty row; its label field is txt_main_face_slimming while the row and icon use
        // lifting.
        view = Utils.findRequiredView(source, R.id.llt_main_face_lifting, "field 'llt_main_face_lifting' and method 'onViewClicked'");
        target.llt_main_face_lifting = Utils.castView(view, R.id.llt_main_face_lifting, "field 'llt_main_face_lifting'", LinearLayout.class);
        liftingClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.img_main_face_lifting = Utils.findRequiredViewAsType(source, R.id.img_main_face_lifting, "field 'img_main_face_lifting'", ImageView.class);
        target.txt_main_face_slimming = Utils.findRequiredViewAsType(source, R.id.txt_main_face_slimming, "field 'txt_main_face_slimming'", TextView.class);
        // Fourth and last beauty row, again clickable through the row layout only.
        view = Utils.findRequiredView(source, R.id.llt_main_face_eyes, "field 'llt_main_face_eyes' and method 'onViewClicked'");
        target.llt_main_face_eyes = Utils.castView(view, R.id.llt_main_face_eyes, "field 'llt_main_face_eyes'", LinearLayout.class);
        eyesClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.img_main_face_eyes = Utils.findRequiredViewAsType(source, R.id.img_main_face_eyes, "field 'img_main_face_eyes'", ImageView.class);
        // The lookup uses R.id.txt_main_face_bigeye; the field name plays no part in finding the
        // view, so renaming the field leaves the lookup unchanged.
        target.txt_main_face_bigeyes = Utils.findRequiredViewAsType(source, R.id.txt_main_face_bigeye, "field 'txt_main_face_bigeyes'", TextView.class);
        target.llt_main_face_seekbar = Utils.findRequiredViewAsType(source, R.id.llt_main_face_seekbar, "field 'llt_main_face_seekbar'", LinearLayout.class);
        // The SeekBar is bound without a listener here, so any change listener must be set by the
        // activity.
        target.seekBarFace = Utils.findRequiredViewAsType(source, R.id.skb_main_face, "field 'seekBarFace'", SeekBar.class);
        target.camera_options = Utils.findRequiredViewAsType(source, R.id.camera_options, "field 'camera_options'", LinearLayout.class);
        target.llBottomSheet_VideoDubLay = Utils.findRequiredViewAsType(source, R.id.llBottomSheet_VideoDubLay, "field 'llBottomSheet_VideoDubLay'", LinearLayout.class);
        // The camerakit CameraView is bound only as a field; this binding does not start, stop or
        // otherwise drive it.
        target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera, "field 'cameraView'", CameraView.class);
        // Unlike the buttons around it, the record button gets no click listener from this
        // binding, so its input handling must be attached elsewhere.
        target.ibVideoRecord_VideoDubLay = Utils.findRequiredViewAsType(source, R.id.ibVideoRecord_VideoDubLay, "field 'ibVideoRecord_VideoDubLay'", ImageButton.class);
        // The back button is an ImageButton; castView will throw if the layout declares a
        // different view type under this id.
        view = Utils.findRequiredView(source, R.id.ivBack_VideoDubLay, "field 'ivBack_VideoDubLay' and method 'onViewClicked'");
        target.ivBack_VideoDubLay = Utils.castView(view, R.id.ivBack_VideoDubLay, "field 'ivBack_VideoDubLay'", ImageButton.class);
        ivBackClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The camera control buttons (rotate, flash, filter, done) all follow the clickable
        // pattern and feed the shared handler.
        view = Utils.findRequiredView(source, R.id.ibRotateCamera_VideoDubLay, "field 'ibRotateCamera_VideoDubLay' and method 'onViewClicked'");
        target.ibRotateCamera_VideoDubLay = Utils.castView(view, R.id.ibRotateCamera_VideoDubLay, "field 'ibRotateCamera_VideoDubLay'", ImageButton.class);
        rotateCameraClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibFlashCamera_VideoDubLay, "field 'ibFlashCamera_VideoDubLay' and method 'onViewClicked'");
        target.ibFlashCamera_VideoDubLay = Utils.castView(view, R.id.ibFlashCamera_VideoDubLay, "field 'ibFlashCamera_VideoDubLay'", ImageButton.class);
        flashCameraClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibFilterCamera_VideoDoubly, "field 'ibFilterCamera_VideoDoubly' and method 'onViewClicked'");
        target.ibFilterCamera_VideoDoubly = Utils.castView(view, R.id.ibFilterCamera_VideoDoubly, "field 'ibFilterCamera_VideoDoubly'", ImageButton.class);
        filterCameraClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibDone_VideoDubLay, "field 'ibDone_VideoDubLay' and method 'onViewClicked'");
        target.ibDone_VideoDubLay = Utils.castView(view, R.id.ibDone_VideoDubLay, "field 'ibDone_VideoDubLay'", ImageButton.class);
        doneClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Close button of the add-sound panel; it is bound as a field and a click target just like
        // the recording controls.
        view = Utils.findRequiredView(source, R.id.ivClose_AddSoundLay, "field 'ivClose_AddSoundLay' and method 'onViewClicked'");
        target.ivClose_AddSoundLay = Utils.castView(view, R.id.ivClose_AddSoundLay, "field 'ivClose_AddSoundLay'", ImageButton.class);
        closeAddSoundClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // A TextView acts as a button here; castView requires the layout element to be a TextView
        // or a subclass of it.
        view = Utils.findRequiredView(source, R.id.tvAddSound_VideoDubLay, "field 'tvAddSound_VideoDubLay' and method 'onViewClicked'");
        target.tvAddSound_VideoDubLay = Utils.castView(view, R.id.tvAddSound_VideoDubLay, "field 'tvAddSound_VideoDubLay'", TextView.class);
        addSoundClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The add-sound tab strip and pager are only bound here; the activity must connect them to
        // each other.
        target.tbTypes_AddSoundLay = Utils.findRequiredViewAsType(source, R.id.tbTypes_AddSoundLay, "field 'tbTypes_AddSoundLay'", TabLayout.class);
        target.vpType_AddSoundLay = Utils.findRequiredViewAsType(source, R.id.vpType_AddSoundLay, "field 'vpType_AddSoundLay'", ViewPager.class);
        target.rl_filter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rl_filter'", RelativeLayout.class);
        target.rl_capture = Utils.findRequiredViewAsType(source, R.id.rl_capture, "field 'rl_capture'", RelativeLayout.class);
        target.rl_camera = Utils.findRequiredViewAsType(source, R.id.rl_camera, "field 'rl_camera'", RelativeLayout.class);
        // The segmented progress bar is a plain field; this binding sets no segments or progress
        // on it.
        target.segmented_progressbar = Utils.findRequiredViewAsType(source, R.id.segmented_progressbar, "field 'segmented_progressbar'", SegmentedProgressBar.class);
        // effect_layout is both an activity field and a click target.
        view = Utils.findRequiredView(source, R.id.effect_layout, "field 'effect_layout' and method 'onViewClicked'");
        target.effect_layout = Utils.castView(view, R.id.effect_layout, "field 'effect_layout'", LinearLayout.class);
        effectLayoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // time_effects and delete_layout, bound just below, are plain fields with no listener.
        target.time_effects = Utils.findRequiredViewAsType(source, R.id.time_effects, "field 'time_effects'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.upload_layout, "field 'upload_layout' and method 'onViewClicked'");
        target.upload_layout = Utils.castView(view, R.id.upload_layout, "field 'upload_layout'", LinearLayout.class);
        uploadLayoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.delete_layout = Utils.findRequiredViewAsType(source, R.id.delete_layout, "field 'delete_layout'", LinearLayout.class);
        // The five speed choices (point_fiveX, point_threex, oneX, twoX, threeX) are TextViews
        // that all feed onViewClicked. text_Speed, which follows them, is a plain field.
        view = Utils.findRequiredView(source, R.id.point_fiveX, "field 'point_fiveX' and method 'onViewClicked'");
        target.point_fiveX = Utils.castView(view, R.id.point_fiveX, "field 'point_fiveX'", TextView.class);
        pointFiveXClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.point_threex, "field 'point_threex' and method 'onViewClicked'");
        target.point_threex = Utils.castView(view, R.id.point_threex, "field 'point_threex'", TextView.class);
        pointThreeXClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Each speed TextView keeps its own click field, so unbind detaches them one by one.
        view = Utils.findRequiredView(source, R.id.oneX, "field 'oneX' and method 'onViewClicked'");
        target.oneX = Utils.castView(view, R.id.oneX, "field 'oneX'", TextView.class);
        oneXClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.twoX, "field 'twoX' and method 'onViewClicked'");
        target.twoX = Utils.castView(view, R.id.twoX, "field 'twoX'", TextView.class);
        twoXClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.threeX, "field 'threeX' and method 'onViewClicked'");
        target.threeX = Utils.castView(view, R.id.threeX, "field 'threeX'", TextView.class);
        threeXClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.text_Speed = Utils.findRequiredViewAsType(source, R.id.text_Speed, "field 'text_Speed'", TextView.class);
        // brightness_close is cast to ImageView, not ImageButton, so the layout may use a plain
        // ImageView for it.
        view = Utils.findRequiredView(source, R.id.brightness_close, "field 'brightness_close' and method 'onViewClicked'");
        target.brightness_close = Utils.castView(view, R.id.brightness_close, "field 'brightness_close'", ImageView.class);
        brightnessCloseClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The brightness button uses the field name ibBroghtness_VideoDoubly in both the id and
        // the activity field, and the two must match for the lookup to compile.
        view = Utils.findRequiredView(source, R.id.ibBroghtness_VideoDoubly, "field 'ibBroghtness_VideoDoubly' and method 'onViewClicked'");
        target.ibBroghtness_VideoDoubly = Utils.castView(view, R.id.ibBroghtness_VideoDoubly, "field 'ibBroghtness_VideoDoubly'", ImageButton.class);
        brightnessClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // From here on the descriptions name only the method. These three views get listeners but
        // are never assigned to the activity, so the private field used by unbind is their only
        // reference here.
        view = Utils.findRequiredView(source, R.id.ibEffects_VideoDoubly, "method 'onViewClicked'");
        effectsClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // delete_img_img is clickable, while the neighbouring delete_layout was bound earlier only
        // as a field.
        view = Utils.findRequiredView(source, R.id.delete_img_img, "method 'onViewClicked'");
        deleteImgClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Last clickable view set up in the constructor; it gets the same shared handler.
        view = Utils.findRequiredView(source, R.id.ibSpeed_VideoDoubly, "method 'onViewClicked'");
        speedClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local so the field nulling below still has the activity after this.target is
        // cleared.
        VideoDubRecord_Activity_new target = this.target;
        // A second unbind finds target null and throws, so callers must unbind exactly once for
        // each binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first; from this point the binding counts as released.
        this.target = null;

        // Nulls each activity field the constructor assigned, in the same order. Activity code
        // that touches these views after unbind will see null.
        target.lay_filter = null;
        target.lv = null;
        target.lay_beauty = null;
        target.llt_main_face_brasion = null;
        target.img_main_face_brasion = null;
        target.txt_main_face_smoothly = null;
        target.llt_main_face_white = null;
        target.img_main_face_white = null;
        target.txt_main_face_white = null;
        target.llt_main_face_lifting = null;
        target.img_main_face_lifting = null;
        target.txt_main_face_slimming = null;
        target.llt_main_face_eyes = null;
        target.img_main_face_eyes = null;
        target.txt_main_face_bigeyes = null;
        target.llt_main_face_seekbar = null;
        target.seekBarFace = null;
        target.camera_options = null;
        target.llBottomSheet_VideoDubLay = null;
        target.cameraView = null;
        target.ibVideoRecord_VideoDubLay = null;
        target.ivBack_VideoDubLay = null;
        target.ibRotateCamera_VideoDubLay = null;
        target.ibFlashCamera_VideoDubLay = null;
        target.ibFilterCamera_VideoDoubly = null;
        target.ibDone_VideoDubLay = null;
        target.ivClose_AddSoundLay = null;
        target.tvAddSound_VideoDubLay = null;
        target.tbTypes_AddSoundLay = null;
        target.vpType_AddSoundLay = null;
        target.rl_filter = null;
        target.rl_capture = null;
        target.rl_camera = null;
        target.segmented_progressbar = null;
        target.effect_layout = null;
        target.time_effects = null;
        target.upload_layout = null;
        target.delete_layout = null;
        target.point_fiveX = null;
        target.point_threex = null;
        target.oneX = null;
        target.twoX = null;
        target.threeX = null;
        target.text_Speed = null;
        target.brightness_close = null;
        // The last activity field; the three method-only views have no activity field to clear.
        target.ibBroghtness_VideoDoubly = null;

        // Each anonymous listener captures the activity, so a view left with its listener would
        // keep the activity reachable for as long as the view lives. The three method-only views
        // are detached here as well.
        brasionClick.setOnClickListener(null);
        brasionClick = null;
        whiteClick.setOnClickListener(null);
        whiteClick = null;
        liftingClick.setOnClickListener(null);
        liftingClick = null;
        eyesClick.setOnClickListener(null);
        eyesClick = null;
        ivBackClick.setOnClickListener(null);
        ivBackClick = null;
        rotateCameraClick.setOnClickListener(null);
        rotateCameraClick = null;
        flashCameraClick.setOnClickListener(null);
        flashCameraClick = null;
        filterCameraClick.setOnClickListener(null);
        filterCameraClick = null;
        doneClick.setOnClickListener(null);
        doneClick = null;
        closeAddSoundClick.setOnClickListener(null);
        closeAddSoundClick = null;
        addSoundClick.setOnClickListener(null);
        addSoundClick = null;
        effectLayoutClick.setOnClickListener(null);
        effectLayoutClick = null;
        uploadLayoutClick.setOnClickListener(null);
        uploadLayoutClick = null;
        pointFiveXClick.setOnClickListener(null);
        pointFiveXClick = null;
        pointThreeXClick.setOnClickListener(null);
        pointThreeXClick = null;
        oneXClick.setOnClickListener(null);
        oneXClick = null;
        twoXClick.setOnClickListener(null);
        twoXClick = null;
        threeXClick.setOnClickListener(null);
        threeXClick = null;
        brightnessCloseClick.setOnClickListener(null);
        brightnessCloseClick = null;
        brightnessClick.setOnClickListener(null);
        brightnessClick = null;
        effectsClick.setOnClickListener(null);
        effectsClick = null;
        deleteImgClick.setOnClickListener(null);
        deleteImgClick = null;
        // Last of the 23 detach pairs. A click field added without an assignment in the
        // constructor would make its setOnClickListener(null) call throw a NullPointerException
        // during unbind.
        speedClick.setOnClickListener(null);
        speedClick = null;
    }
}
