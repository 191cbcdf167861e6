/*
 * Binds MainActivity's layout views to its fields and sends clicks on ten of them to its
 * onViewClicked, then undoes all of it in unbind. The constructor looks up each view by id under a
 * root view, casts it to the field's type and stores it on the activity. For each clickable view
 * it also keeps the raw View in a private field, so that unbind can later detach its listener.
 * unbind may run only once after construction, and a second call throws IllegalStateException.
 */
package com.project.tikotik.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.project.tikotik.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null. A null value marks the bindings
   * as already cleared.
   */
  private MainActivity target;

  /**
   * These ten View fields exist only so unbind can remove the click listeners. The activity's own
   * fields hold the same views under their cast types.
   */
  private View postCommentImgView;

  private View ivWhatsappView;

  private View ivFacebookView;

  private View ivCloseView;

  private View ivCloseShareView;

  private View closeCmntSheetView;

  private View tvSignInView;

  private View btnSignUpView;

  private View followingTxtView;

  private View foryouTxtView;

  /**
   * Uses the window's decor view as the search root, so every id is searched across the whole
   * window. The layout must already be set, or the required lookups throw.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Temporary reused for each clickable view. The raw View is needed for both the listener and
    // the private field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType fails with an exception that names this field when the id is absent
    // or the view is not a LinearLayout.
    target.bottom_sheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottom_sheet'", LinearLayout.class);
    // Clickable views take two steps: findRequiredView fetches the plain View, and castView then
    // checks it against the field's type.
    view = Utils.findRequiredView(source, R.id.iv_facebook, "field 'iv_facebook' and method 'onViewClicked'");
    target.iv_facebook = Utils.castView(view, R.id.iv_facebook, "field 'iv_facebook'", ImageView.class);
    ivFacebookView = view;
    // The anonymous listener captures the final target. The view therefore keeps a reference to
    // the activity until unbind clears the listener. The debouncing base filters out rapid repeat
    // clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.frag_lay = Utils.findRequiredViewAsType(source, R.id.frag_lay, "field 'frag_lay'", LinearLayout.class);
    target.comments_bottom_sheet = Utils.findRequiredViewAsType(source, R.id.comments_bottom_sheet, "field 'comments_bottom_sheet'", LinearLayout.class);
    target.bottom_sheet_share = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_share, "field 'bottom_sheet_share'", LinearLayout.class);
    target.post_comment_etx = Utils.findRequiredViewAsType(source, R.id.post_comment_etx, "field 'post_comment_etx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.post_comment_img, "field 'post_comment_img' and method 'onViewClicked'");
    target.post_comment_img = Utils.castView(view, R.id.post_comment_img, "field 'post_comment_img'", ImageView.class);
    postCommentImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All ten clickable views call the same onViewClicked, which must tell them apart by the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_whatsapp, "field 'iv_whatsapp' and method 'onViewClicked'");
    target.iv_whatsapp = Utils.castView(view, R.id.iv_whatsapp, "field 'iv_whatsapp'", ImageView.class);
    ivWhatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.comments_list = Utils.findRequiredViewAsType(source, R.id.comments_list, "field 'comments_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivClose_BottomSheetLay, "field 'ivClose_BottomSheetLay' and method 'onViewClicked'");
    target.ivClose_BottomSheetLay = Utils.castView(view, R.id.ivClose_BottomSheetLay, "field 'ivClose_BottomSheetLay'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose_share, "field 'ivClose_share' and method 'onViewClicked'");
    target.ivClose_share = Utils.castView(view, R.id.ivClose_share, "field 'ivClose_share'", ImageView.class);
    ivCloseShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_cmnt_sheet, "field 'close_cmnt_sheet' and method 'onViewClicked'");
    target.close_cmnt_sheet = Utils.castView(view, R.id.close_cmnt_sheet, "field 'close_cmnt_sheet'", ImageView.class);
    closeCmntSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSignIn_BottomSheetLay, "field 'tvSignIn_BottomSheetLay' and method 'onViewClicked'");
    target.tvSignIn_BottomSheetLay = Utils.castView(view, R.id.tvSignIn_BottomSheetLay, "field 'tvSignIn_BottomSheetLay'", TextView.class);
    tvSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSignUp_BottomSheetLay, "field 'btnSignUp_BottomSheetLay' and method 'onViewClicked'");
    target.btnSignUp_BottomSheetLay = Utils.castView(view, R.id.btnSignUp_BottomSheetLay, "field 'btnSignUp_BottomSheetLay'", Button.class);
    btnSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bottom_navigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottom_navigation'", BottomNavigationView.class);
    view = Utils.findRequiredView(source, R.id.following_txt, "field 'following_txt' and method 'onViewClicked'");
    target.following_txt = Utils.castView(view, R.id.following_txt, "field 'following_txt'", TextView.class);
    followingTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.foryou_txt, "field 'foryou_txt' and method 'onViewClicked'");
    target.foryou_txt = Utils.castView(view, R.id.foryou_txt, "field 'foryou_txt'", TextView.class);
    foryouTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a LinearLayout, so the activity's field must accept that type despite its name.
    target.progressBarMain = Utils.findRequiredViewAsType(source, R.id.progressBarMain, "field 'progressBarMain'", LinearLayout.class);
    target.progress_time_txt = Utils.findRequiredViewAsType(source, R.id.progress_time_txt, "field 'progress_time_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets all nineteen bound fields to null, so the activity no longer refers to the views after
    // unbind.
    target.bottom_sheet = null;
    target.iv_facebook = null;
    target.frag_lay = null;
    target.comments_bottom_sheet = null;
    target.bottom_sheet_share = null;
    target.post_comment_etx = null;
    target.post_comment_img = null;
    target.iv_whatsapp = null;
    target.comments_list = null;
    target.ivClose_BottomSheetLay = null;
    target.ivClose_share = null;
    target.close_cmnt_sheet = null;
    target.tvSignIn_BottomSheetLay = null;
    target.btnSignUp_BottomSheetLay = null;
    target.bottom_navigation = null;
    target.following_txt = null;
    target.foryou_txt = null;
    target.progressBarMain = null;
    target.progress_time_txt = null;

    // Removing each listener drops the view's reference to the activity through the captured
    // target. Nulling the private field then releases the view itself.
    postCommentImgView.setOnClickListener(null);
    postCommentImgView = null;
    ivWhatsappView.setOnClickListener(null);
    ivWhatsappView = null;
    ivFacebookView.setOnClickListener(null);
    ivFacebookView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivCloseShareView.setOnClickListener(null);
    ivCloseShareView = null;
    closeCmntSheetView.setOnClickListener(null);
    closeCmntSheetView = null;
    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
    btnSignUpView.setOnClickListener(null);
    btnSignUpView = null;
    followingTxtView.setOnClickListener(null);
    followingTxtView = null;
    foryouTxtView.setOnClickListener(null);
    foryouTxtView = null;
  }
}
