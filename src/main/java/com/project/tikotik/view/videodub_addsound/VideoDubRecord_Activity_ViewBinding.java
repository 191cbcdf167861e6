package com.project.tikotik.view.videodub_addsound;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.carlosmuvi.segmentedprogressbar.SegmentedProgressBar;
import com.google.android.material.tabs.TabLayout;
import com.project.tikotik.R;
import com.wonderkiln.camerakit.CameraView;

/**
 * Binds the views of VideoDubRecord_Activity to its fields and sends every click to its single
 * onViewClicked method, which therefore has to tell the views apart by id. Each view stored in a
 * ClickView field here must be released again in unbind, and both lists must stay in step.
 */
public class VideoDubRecord_Activity_ViewBinding implements Unbinder {
  private VideoDubRecord_Activity target;

  private View ivBack_VideoDubLayClickView;

  private View ibRotateCamera_VideoDubLayClickView;

  private View ibFlashCamera_VideoDubLayClickView;

  private View ibFilterCamera_VideoDoublyClickView;

  private View ibDone_VideoDubLayClickView;

  private View ivClose_AddSoundLayClickView;

  private View tvAddSound_VideoDubLayClickView;

  private View effect_layoutClickView;

  private View upload_layoutClickView;

  private View point_fiveXClickView;

  private View point_threexClickView;

  private View oneXClickView;

  private View twoXClickView;

  private View threeXClickView;

  private View ibEffects_VideoDoublyClickView;

  private View delete_img_imgClickView;

  private View ibSpeed_VideoDoublyClickView;

  /**
   * Searches the window's decor view, so the whole window hierarchy is covered; the content view
   * must already be set, or the first required lookup throws.
   */
  public VideoDubRecord_Activity_ViewBinding(VideoDubRecord_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws at once. The quoted
   * text names the field or method, and that name appears in the error.
   */
  public VideoDubRecord_Activity_ViewBinding(VideoDubRecord_Activity target, View source) {
    this.target = target;

    View view;
    // Plain fields with no click handler are only looked up and cast.
    target.llBottomSheet_VideoDubLay = Utils.findRequiredViewAsType(source, R.id.llBottomSheet_VideoDubLay, "field 'llBottomSheet_VideoDubLay'", LinearLayout.class);
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera, "field 'cameraView'", CameraView.class);
    target.ibVideoRecord_VideoDubLay = Utils.findRequiredViewAsType(source, R.id.ibVideoRecord_VideoDubLay, "field 'ibVideoRecord_VideoDubLay'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.ivBack_VideoDubLay, "field 'ivBack_VideoDubLay' and method 'onViewClicked'");
    target.ivBack_VideoDubLay = Utils.castView(view, R.id.ivBack_VideoDubLay, "field 'ivBack_VideoDubLay'", ImageButton.class);
    // The raw view is kept so unbind can detach its listener even after the activity's field has
    // been cleared.
    ivBack_VideoDubLayClickView = view;
    // The debouncing listener drops further clicks on any bound view until the pending click has
    // been handled on the next main-thread pass, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibRotateCamera_VideoDubLay, "field 'ibRotateCamera_VideoDubLay' and method 'onViewClicked'");
    target.ibRotateCamera_VideoDubLay = Utils.castView(view, R.id.ibRotateCamera_VideoDubLay, "field 'ibRotateCamera_VideoDubLay'", ImageButton.class);
    ibRotateCamera_VideoDubLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibFlashCamera_VideoDubLay, "field 'ibFlashCamera_VideoDubLay' and method 'onViewClicked'");
    target.ibFlashCamera_VideoDubLay = Utils.castView(view, R.id.ibFlashCamera_VideoDubLay, "field 'ibFlashCamera_VideoDubLay'", ImageButton.class);
    ibFlashCamera_VideoDubLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibFilterCamera_VideoDoubly, "field 'ibFilterCamera_VideoDoubly' and method 'onViewClicked'");
    target.ibFilterCamera_VideoDoubly = Utils.castView(view, R.id.ibFilterCamera_VideoDoubly, "field 'ibFilterCamera_VideoDoubly'", ImageButton.class);
    ibFilterCamera_VideoDoublyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibDone_VideoDubLay, "field 'ibDone_VideoDubLay' and method 'onViewClicked'");
    target.ibDone_VideoDubLay = Utils.castView(view, R.id.ibDone_VideoDubLay, "field 'ibDone_VideoDubLay'", ImageButton.class);
    ibDone_VideoDubLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose_AddSoundLay, "field 'ivClose_AddSoundLay' and method 'onViewClicked'");
    target.ivClose_AddSoundLay = Utils.castView(view, R.id.ivClose_AddSoundLay, "field 'ivClose_AddSoundLay'", ImageButton.class);
    ivClose_AddSoundLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddSound_VideoDubLay, "field 'tvAddSound_VideoDubLay' and method 'onViewClicked'");
    target.tvAddSound_VideoDubLay = Utils.castView(view, R.id.tvAddSound_VideoDubLay, "field 'tvAddSound_VideoDubLay'", TextView.class);
    tvAddSound_VideoDubLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab layout and view pager are bound here only as fields; any pairing between them has to
    // be set up by the activity.
    target.tbTypes_AddSoundLay = Utils.findRequiredViewAsType(source, R.id.tbTypes_AddSoundLay, "field 'tbTypes_AddSoundLay'", TabLayout.class);
    target.vpType_AddSoundLay = Utils.findRequiredViewAsType(source, R.id.vpType_AddSoundLay, "field 'vpType_AddSoundLay'", ViewPager.class);
    target.rl_filter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rl_filter'", RelativeLayout.class);
    target.rl_capture = Utils.findRequiredViewAsType(source, R.id.rl_capture, "field 'rl_capture'", RelativeLayout.class);
    target.rl_camera = Utils.findRequiredViewAsType(source, R.id.rl_camera, "field 'rl_camera'", RelativeLayout.class);
    target.segmented_progressbar = Utils.findRequiredViewAsType(source, R.id.segmented_progressbar, "field 'segmented_progressbar'", SegmentedProgressBar.class);
    // Container layouts can be clickable too; onViewClicked receives the layout itself, not the
    // child that was tapped.
    view = Utils.findRequiredView(source, R.id.effect_layout, "field 'effect_layout' and method 'onViewClicked'");
    target.effect_layout = Utils.castView(view, R.id.effect_layout, "field 'effect_layout'", LinearLayout.class);
    effect_layoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.time_effects = Utils.findRequiredViewAsType(source, R.id.time_effects, "field 'time_effects'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.upload_layout, "field 'upload_layout' and method 'onViewClicked'");
    target.upload_layout = Utils.castView(view, R.id.upload_layout, "field 'upload_layout'", LinearLayout.class);
    upload_layoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.delete_layout = Utils.findRequiredViewAsType(source, R.id.delete_layout, "field 'delete_layout'", LinearLayout.class);
    // The speed choices each get their own listener but share one handler, so that handler must
    // switch on the view id to pick the rate.
    view = Utils.findRequiredView(source, R.id.point_fiveX, "field 'point_fiveX' and method 'onViewClicked'");
    target.point_fiveX = Utils.castView(view, R.id.point_fiveX, "field 'point_fiveX'", TextView.class);
    point_fiveXClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_threex, "field 'point_threex' and method 'onViewClicked'");
    target.point_threex = Utils.castView(view, R.id.point_threex, "field 'point_threex'", TextView.class);
    point_threexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oneX, "field 'oneX' and method 'onViewClicked'");
    target.oneX = Utils.castView(view, R.id.oneX, "field 'oneX'", TextView.class);
    oneXClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.twoX, "field 'twoX' and method 'onViewClicked'");
    target.twoX = Utils.castView(view, R.id.twoX, "field 'twoX'", TextView.class);
    twoXClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.threeX, "field 'threeX' and method 'onViewClicked'");
    target.threeX = Utils.castView(view, R.id.threeX, "field 'threeX'", TextView.class);
    threeXClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.camera_options = Utils.findRequiredViewAsType(source, R.id.camera_options, "field 'camera_options'", LinearLayout.class);
    // These three views get a click listener but no activity field; the activity can reach them
    // only through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ibEffects_VideoDoubly, "method 'onViewClicked'");
    ibEffects_VideoDoublyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_img_img, "method 'onViewClicked'");
    delete_img_imgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibSpeed_VideoDoubly, "method 'onViewClicked'");
    ibSpeed_VideoDoublyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoDubRecord_Activity target = this.target;
    // A second unbind fails loudly instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later call sees null and throws, even if
    // a step below fails.
    this.target = null;

    // After unbind every bound field on the activity is null; code that touches these views later,
    // for example from a camera callback, will get a NullPointerException.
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
    target.camera_options = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity, so the views
    // no longer keep it reachable. A listener view that was never assigned in the constructor
    // would make this throw.
    ivBack_VideoDubLayClickView.setOnClickListener(null);
    ivBack_VideoDubLayClickView = null;
    ibRotateCamera_VideoDubLayClickView.setOnClickListener(null);
    ibRotateCamera_VideoDubLayClickView = null;
    ibFlashCamera_VideoDubLayClickView.setOnClickListener(null);
    ibFlashCamera_VideoDubLayClickView = null;
    ibFilterCamera_VideoDoublyClickView.setOnClickListener(null);
    ibFilterCamera_VideoDoublyClickView = null;
    ibDone_VideoDubLayClickView.setOnClickListener(null);
    ibDone_VideoDubLayClickView = null;
    ivClose_AddSoundLayClickView.setOnClickListener(null);
    ivClose_AddSoundLayClickView = null;
    tvAddSound_VideoDubLayClickView.setOnClickListener(null);
    tvAddSound_VideoDubLayClickView = null;
    effect_layoutClickView.setOnClickListener(null);
    effect_layoutClickView = null;
    upload_layoutClickView.setOnClickListener(null);
    upload_layoutClickView = null;
    point_fiveXClickView.setOnClickListener(null);
    point_fiveXClickView = null;
    point_threexClickView.setOnClickListener(null);
    point_threexClickView = null;
    oneXClickView.setOnClickListener(null);
    oneXClickView = null;
    twoXClickView.setOnClickListener(null);
    twoXClickView = null;
    threeXClickView.setOnClickListener(null);
    threeXClickView = null;
    ibEffects_VideoDoublyClickView.setOnClickListener(null);
    ibEffects_VideoDoublyClickView = null;
    delete_img_imgClickView.setOnClickListener(null);
    delete_img_imgClickView = null;
    ibSpeed_VideoDoublyClickView.setOnClickListener(null);
    ibSpeed_VideoDoublyClickView = null;
  }
}
