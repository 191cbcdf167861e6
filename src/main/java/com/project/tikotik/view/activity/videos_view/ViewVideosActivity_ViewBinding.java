/*
 * Binds the video-viewing activity's views with Butter Knife. Nine required views go into activity
 * fields: two RecyclerViews, a VerticalViewPager, progress views, the comment and share bottom
 * sheets, and the comment input. Three clickable views send their clicks to the activity's
 * onViewClicked. unbind clears the fields and listeners once and throws if called again.
 */
package com.project.tikotik.view.activity.videos_view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.tikotik.R;
import com.project.tikotik.custom_ui.VerticalViewPager;

public class ViewVideosActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it and treats null as already cleared.
   */
  private ViewVideosActivity target;

  /**
   * The three clickable views are kept here rather than in activity fields, only so unbind can
   * detach their listeners.
   */
  private View closeCmntSheetView;

  private View ivCloseShareView;

  private View postCommentImgView;

  /**
   * Uses the window's decor view as root, so it must be called after the layout is set or the
   * first lookup throws.
   */
  @UiThread
  public ViewVideosActivity_ViewBinding(ViewVideosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewVideosActivity_ViewBinding(final ViewVideosActivity target, View source) {
    this.target = target;

    View view;
    // Field lookups come first; each finds and casts in one call and throws if the id is absent or
    // the view's class does not match.
    target.rvHome_VideiViewLay = Utils.findRequiredViewAsType(source, R.id.rvHome_VideiViewLay, "field 'rvHome_VideiViewLay'", RecyclerView.class);
    target.vvpHome_VideoViewLay = Utils.findRequiredViewAsType(source, R.id.vvpHome_VideoViewLay, "field 'vvpHome_VideoViewLay'", VerticalViewPager.class);
    target.pbLoad_VideoViewLay = Utils.findRequiredViewAsType(source, R.id.pbLoad_VideoViewLay, "field 'pbLoad_VideoViewLay'", ProgressBar.class);
    target.comments_bottom_sheet = Utils.findRequiredViewAsType(source, R.id.comments_bottom_sheet, "field 'comments_bottom_sheet'", LinearLayout.class);
    target.bottom_sheet_share = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_share, "field 'bottom_sheet_share'", LinearLayout.class);
    target.comments_list = Utils.findRequiredViewAsType(source, R.id.comments_list, "field 'comments_list'", RecyclerView.class);
    target.post_comment_etx = Utils.findRequiredViewAsType(source, R.id.post_comment_etx, "field 'post_comment_etx'", EditText.class);
    target.progressBarMain = Utils.findRequiredViewAsType(source, R.id.progressBarMain, "field 'progressBarMain'", LinearLayout.class);
    target.progress_time_txt = Utils.findRequiredViewAsType(source, R.id.progress_time_txt, "field 'progress_time_txt'", TextView.class);
    // All three clickable views share one handler and pass the clicked view along, so
    // onViewClicked has to tell them apart, for example by id; the debouncing base ignores rapid
    // repeat taps.
    view = Utils.findRequiredView(source, R.id.close_cmnt_sheet, "method 'onViewClicked'");
    closeCmntSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose_share, "method 'onViewClicked'");
    ivCloseShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_comment_img, "method 'onViewClicked'");
    postCommentImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewVideosActivity target = this.target;
    // A second unbind throws here, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHome_VideiViewLay = null;
    target.vvpHome_VideoViewLay = null;
    target.pbLoad_VideoViewLay = null;
    target.comments_bottom_sheet = null;
    target.bottom_sheet_share = null;
    target.comments_list = null;
    target.post_comment_etx = null;
    target.progressBarMain = null;
    target.progress_time_txt = null;

    // Removing the listeners releases the activity captured by each anonymous listener; a new
    // clickable view added above also needs a field and matching lines here.
    closeCmntSheetView.setOnClickListener(null);
    closeCmntSheetView = null;
    ivCloseShareView.setOnClickListener(null);
    ivCloseShareView = null;
    postCommentImgView.setOnClickListener(null);
    postCommentImgView = null;
  }
}
