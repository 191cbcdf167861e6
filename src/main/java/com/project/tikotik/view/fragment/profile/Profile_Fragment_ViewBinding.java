/*
 * Binds Profile_Fragment's fields to views in an inflated layout and routes taps on six of them to
 * onViewClicked, then undoes all of it on unbind. The constructor looks up each required view by
 * id and stores it in the fragment. For each clickable view it also keeps its own reference and
 * installs a debouncing listener. unbind clears the fragment fields and removes those listeners,
 * and works only once per binding.
 */
package com.project.tikotik.view.fragment.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.project.tikotik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Profile_Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private Profile_Fragment target;

  /**
   * These references are kept apart from the fragment fields, so unbind can still remove the
   * listeners after it has nulled those fields.
   */
  private View editPrflBtnView;
  private View followinLnrLayView;
  private View followersLayView;
  private View settingsImgView;
  private View requestImgView;
  private View instaLinkView;

  /**
   * Each findRequired call throws if the id is missing from source or the view has the wrong type,
   * so the layout must contain all seventeen bound views.
   */
  public Profile_Fragment_ViewBinding(Profile_Fragment target, View source) {
    this.target = target;

    // Reused in turn for each clickable view.
    View view;
    target.user_img = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'user_img'", CircleImageView.class);
    target.tool_profile = Utils.findRequiredViewAsType(source, R.id.tool_profile, "field 'tool_profile'", TextView.class);
    target.user_prfl_name = Utils.findRequiredViewAsType(source, R.id.user_prfl_name, "field 'user_prfl_name'", TextView.class);
    target.user_prfl_bio = Utils.findRequiredViewAsType(source, R.id.user_prfl_bio, "field 'user_prfl_bio'", TextView.class);
    target.following_count_txt = Utils.findRequiredViewAsType(source, R.id.following_count_txt, "field 'following_count_txt'", TextView.class);
    target.followers_count_txt = Utils.findRequiredViewAsType(source, R.id.followers_count_txt, "field 'followers_count_txt'", TextView.class);
    target.like_count_txt = Utils.findRequiredViewAsType(source, R.id.like_count_txt, "field 'like_count_txt'", TextView.class);
    target.vpContent_GuestProfLay = Utils.findRequiredViewAsType(source, R.id.vpContent_GuestProfLay, "field 'vpContent_GuestProfLay'", ViewPager.class);
    target.tbList_GuestProfLay = Utils.findRequiredViewAsType(source, R.id.tbList_GuestProfLay, "field 'tbList_GuestProfLay'", TabLayout.class);
    // Each clickable view takes two steps: findRequiredView fetches the plain View, castView types
    // it for the fragment field, and the plain reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.edit_prfl_btn, "field 'edit_prfl_btn' and method 'onViewClicked'");
    target.edit_prfl_btn = Utils.castView(view, R.id.edit_prfl_btn, "field 'edit_prfl_btn'", Button.class);
    editPrflBtnView = view;
    // The debouncing listener drops clicks that arrive in quick succession after one that was
    // handled, and passes the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.followin_lnr_lay, "field 'followin_lnr_lay' and method 'onViewClicked'");
    target.followin_lnr_lay = Utils.castView(view, R.id.followin_lnr_lay, "field 'followin_lnr_lay'", LinearLayout.class);
    followinLnrLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.followers_lay, "field 'followers_lay' and method 'onViewClicked'");
    target.followers_lay = Utils.castView(view, R.id.followers_lay, "field 'followers_lay'", LinearLayout.class);
    followersLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // likes_lnr_lay is bound without a listener, so taps on it trigger nothing from this class.
    target.likes_lnr_lay = Utils.findRequiredViewAsType(source, R.id.likes_lnr_lay, "field 'likes_lnr_lay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.settings_img, "field 'settings_img' and method 'onViewClicked'");
    target.settings_img = Utils.castView(view, R.id.settings_img, "field 'settings_img'", ImageView.class);
    settingsImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // qr_code gets its click listener in Profile_Fragment.initView.
    target.qr_code = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qr_code'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.request_img, "field 'request_img' and method 'onViewClicked'");
    target.request_img = Utils.castView(view, R.id.request_img, "field 'request_img'", ImageView.class);
    requestImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.insta_link, "field 'insta_link' and method 'onViewClicked'");
    target.insta_link = Utils.castView(view, R.id.insta_link, "field 'insta_link'", LinearLayout.class);
    instaLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Profile_Fragment target = this.target;
    // A second call throws IllegalStateException, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are cleared through the local copy of target, since the field itself is
    // already null.
    target.user_img = null;
    target.tool_profile = null;
    target.user_prfl_name = null;
    target.user_prfl_bio = null;
    target.following_count_txt = null;
    target.followers_count_txt = null;
    target.like_count_txt = null;
    target.vpContent_GuestProfLay = null;
    target.tbList_GuestProfLay = null;
    target.edit_prfl_btn = null;
    target.followin_lnr_lay = null;
    target.followers_lay = null;
    target.likes_lnr_lay = null;
    target.settings_img = null;
    target.qr_code = null;
    target.request_img = null;
    target.insta_link = null;

    // Each listener captures the fragment, so removing it and dropping the view reference stops
    // these views from keeping the fragment reachable.
    editPrflBtnView.setOnClickListener(null);
    editPrflBtnView = null;
    followinLnrLayView.setOnClickListener(null);
    followinLnrLayView = null;
    followersLayView.setOnClickListener(null);
    followersLayView = null;
    settingsImgView.setOnClickListener(null);
    settingsImgView = null;
    requestImgView.setOnClickListener(null);
    requestImgView = null;
    instaLinkView.setOnClickListener(null);
    instaLinkView = null;
  }
}
