/*
 * Looks up DubbedVideoPreview_Activity's views under a root view and routes five clickable views
 * to its single onViewClicked handler. The constructor assigns the player, back, next, editor and
 * delete fields, and gives back, next, text_add, music_filter and sticker_filter a debouncing
 * listener that passes the clicked view, so the handler tells them apart by that view. The
 * clickable views are kept in fields so unbind can detach their listeners. unbind nulls the
 * target's fields, removes every listener and clears the target, so calling it twice throws
 * IllegalStateException.
 */
package com.project.tikotik.view.dubvideopreview;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.project.tikotik.R;
import com.project.tikotik.photoeditor.PhotoEditorView;

public class DubbedVideoPreview_Activity_ViewBinding implements Unbinder {
  private DubbedVideoPreview_Activity target;

  /**
   * References to the views given listeners, kept only so unbind can remove those listeners.
   */
  private View ivBackClickable;
  private View btnNextClickable;
  private View textAddClickable;
  private View musicFilterClickable;
  private View stickerFilterClickable;

  public DubbedVideoPreview_Activity_ViewBinding(DubbedVideoPreview_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DubbedVideoPreview_Activity_ViewBinding(final DubbedVideoPreview_Activity target,
      View source) {
    this.target = target;

    View view;
    target.pvVideoPreview_DubVideoPreLay = Utils.findRequiredViewAsType(source, R.id.pvVideoPreview_DubVideoPreLay, "field 'pvVideoPreview_DubVideoPreLay'", PlayerView.class);
    // Found as a plain View first because the same view is needed both for the field cast and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.ivBack_DubVideoPreLay, "field 'ivBack_DubVideoPreLay' and method 'onViewClicked'");
    target.ivBack_DubVideoPreLay = Utils.castView(view, R.id.ivBack_DubVideoPreLay, "field 'ivBack_DubVideoPreLay'", ImageView.class);
    ivBackClickable = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its reset runs, so one tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext_DubVideoPreLay, "field 'btnNext_DubVideoPreLay' and method 'onViewClicked'");
    target.btnNext_DubVideoPreLay = Utils.castView(view, R.id.btnNext_DubVideoPreLay, "field 'btnNext_DubVideoPreLay'", Button.class);
    btnNextClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.photoEditorView = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'photoEditorView'", PhotoEditorView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    // Bound to the click handler only; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.text_add, "method 'onViewClicked'");
    textAddClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.music_filter, "method 'onViewClicked'");
    musicFilterClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sticker_filter, "method 'onViewClicked'");
    stickerFilterClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DubbedVideoPreview_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind fails at the check above instead of touching cleared
    // views.
    this.target = null;

    target.pvVideoPreview_DubVideoPreLay = null;
    target.ivBack_DubVideoPreLay = null;
    target.btnNext_DubVideoPreLay = null;
    target.photoEditorView = null;
    target.imgDelete = null;

    // Removing each listener drops the anonymous classes' reference to the activity held by the
    // view.
    ivBackClickable.setOnClickListener(null);
    ivBackClickable = null;
    btnNextClickable.setOnClickListener(null);
    btnNextClickable = null;
    textAddClickable.setOnClickListener(null);
    textAddClickable = null;
    musicFilterClickable.setOnClickListener(null);
    musicFilterClickable = null;
    stickerFilterClickable.setOnClickListener(null);
    stickerFilterClickable = null;
  }
}
