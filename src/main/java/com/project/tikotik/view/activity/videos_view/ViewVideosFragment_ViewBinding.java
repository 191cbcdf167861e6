/*
 * Binds the video-viewing fragment's views with Butter Knife, mirroring the activity binding but
 * with seven fields and without the progressBarMain and progress_time_txt views. Each required
 * view is found under the given source and stored on the fragment, and three clickable views route
 * to onViewClicked. There is no constructor taking only the target, so the caller passes the
 * inflated root. unbind reverses everything once.
 */
package com.project.tikotik.view.activity.videos_view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.tikotik.R;
import com.project.tikotik.custom_ui.VerticalViewPager;

public class ViewVideosFragment_ViewBinding implements Unbinder {
  private ViewVideosFragment target;

  private View closeCmntSheetView;

  private View ivCloseShareView;

  private View postCommentImgView;

  @UiThread
  public ViewVideosFragment_ViewBinding(final ViewVideosFragment target, View source) {
    this.target = target;

    View view;
    target.rvHome_VideiViewLay = Utils.findRequiredViewAsType(source, R.id.rvHome_VideiViewLay, "field 'rvHome_VideiViewLay'", RecyclerView.class);
    target.vvpHome_VideoViewLay = Utils.findRequiredViewAsType(source, R.id.vvpHome_VideoViewLay, "field 'vvpHome_VideoViewLay'", VerticalViewPager.class);
    target.pbLoad_VideoViewLay = Utils.findRequiredViewAsType(source, R.id.pbLoad_VideoViewLay, "field 'pbLoad_VideoViewLay'", ProgressBar.class);
    target.comments_bottom_sheet = Utils.findRequiredViewAsType(source, R.id.comments_bottom_sheet, "field 'comments_bottom_sheet'", LinearLayout.class);
    target.bottom_sheet_share = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_share, "field 'bottom_sheet_share'", LinearLayout.class);
    target.comments_list = Utils.findRequiredViewAsType(source, R.id.comments_list, "field 'comments_list'", RecyclerView.class);
    target.post_comment_etx = Utils.findRequiredViewAsType(source, R.id.post_comment_etx, "field 'post_comment_etx'", EditText.class);
    // The close, share-close and post views share the handler, which gets the clicked view to tell
    // them apart; the debouncing base drops rapid repeats.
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
    ViewVideosFragment target = this.target;
    // Throws on a second call because target is already null, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHome_VideiViewLay = null;
    target.vvpHome_VideoViewLay = null;
    target.pbLoad_VideoViewLay = null;
    target.comments_bottom_sheet = null;
    target.bottom_sheet_share = null;
    target.comments_list = null;
    target.post_comment_etx = null;

    // Detaching the listeners drops the references the anonymous listeners hold to the fragment.
    closeCmntSheetView.setOnClickListener(null);
    closeCmntSheetView = null;
    ivCloseShareView.setOnClickListener(null);
    ivCloseShareView = null;
    postCommentImgView.setOnClickListener(null);
    postCommentImgView = null;
  }
}
