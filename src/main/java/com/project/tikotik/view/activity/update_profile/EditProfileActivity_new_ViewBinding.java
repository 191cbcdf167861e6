/*
 * Binds the edit-profile screen's views to EditProfileActivity_new in ButterKnife's generated
 * style. The constructor finds each required view in a source hierarchy and stores it, cast to its
 * widget type, in a field of the target. Clickable views also get a debouncing listener that sends
 * every click to the target's single onViewClicked(View). The binding keeps the target and each
 * clickable view so that unbind can later null the target's fields and detach those listeners.
 * Binding must come first, and unbind works only once.
 */
package com.project.tikotik.view.activity.update_profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.tikotik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditProfileActivity_new_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; unbind sets it to null, and a null value is how a
   * repeated unbind is detected.
   */
  private EditProfileActivity_new target;

  /**
   * The clickable views are kept in this class rather than read back from the target, because
   * add_instaLink has a listener but no target field, and unbind needs every one of them to clear
   * its listener.
   */
  private View youtubeLinkView;
  private View updateBtnView;
  private View pickImgLayView;
  private View backView;
  private View addYoutubeLinkView;
  private View nameLayoutView;
  private View lastNameLayoutView;
  private View mobileLayoutView;
  private View emailLayoutView;
  private View bioLayoutView;
  private View instagramLayoutView;
  private View youtubeLayoutView;
  private View addInstaLinkView;

  /**
   * Binds against the activity window's decor view, so the activity's layout must already be
   * inflated, or each required lookup fails.
   */
  public EditProfileActivity_new_ViewBinding(EditProfileActivity_new target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookup order does not matter, but each id must exist in source with the stated widget type, or
   * Utils throws and the whole bind stops partway.
   */
  public EditProfileActivity_new_ViewBinding(final EditProfileActivity_new target, View source) {
    this.target = target;

    // Reused scratch variable for views that need both a target field and a click listener.
    View view;
    // The description text is only used in the exception message that Utils raises when the id is
    // absent from source.
    view = Utils.findRequiredView(source, R.id.getYoutubeLink, "field 'getYoutubeLink' and method 'onViewClicked'");
    target.getYoutubeLink = Utils.castView(view, R.id.getYoutubeLink, "field 'getYoutubeLink'", TextView.class);
    youtubeLinkView = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after one it has just
    // accepted, so a quick double tap does not reach the target twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views share this one handler, so the target must tell them apart by the
        // clicked view, for example by its id.
        target.onViewClicked(v);
      }
    });
    // Views with no click handler use the combined lookup and cast, and keep no extra reference in
    // this class.
    target.firstname_et = Utils.findRequiredViewAsType(source, R.id.firstname_et, "field 'firstname_et'", EditText.class);
    target.bio_et = Utils.findRequiredViewAsType(source, R.id.bio_et, "field 'bio_et'", EditText.class);
    target.last_name_et = Utils.findRequiredViewAsType(source, R.id.last_name_et, "field 'last_name_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.update_btn, "field 'update_btn' and method 'onViewClicked'");
    target.update_btn = Utils.castView(view, R.id.update_btn, "field 'update_btn'", Button.class);
    updateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // pick_img_lay is cast to RelativeLayout, so the layout must declare it as one, or the cast
    // fails.
    view = Utils.findRequiredView(source, R.id.pick_img_lay, "field 'pick_img_lay' and method 'onViewClicked'");
    target.pick_img_lay = Utils.castView(view, R.id.pick_img_lay, "field 'pick_img_lay'", RelativeLayout.class);
    pickImgLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The profile image must be a CircleImageView in the layout for this typed lookup to succeed.
    target.profile_img = Utils.findRequiredViewAsType(source, R.id.profile_img, "field 'profile_img'", CircleImageView.class);
    target.insta_link_et = Utils.findRequiredViewAsType(source, R.id.insta_link_et, "field 'insta_link_et'", EditText.class);
    target.youtube_link_et = Utils.findRequiredViewAsType(source, R.id.youtube_link_et, "field 'youtube_link_et'", EditText.class);
    // back is bound and wired the same way as the other clickable views; any navigation happens in
    // the target's handler.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_youtubeLink, "field 'add_youtubeLink' and method 'onViewClicked'");
    target.add_youtubeLink = Utils.castView(view, R.id.add_youtubeLink, "field 'add_youtubeLink'", ImageView.class);
    addYoutubeLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The toolbar title and menu icon are bound only as fields, with no listener, so taps on the
    // menu icon are not forwarded by this binding.
    target.tvTitle_ToolBarLay = Utils.findRequiredViewAsType(source, R.id.tvTitle_ToolBarLay, "field 'tvTitle_ToolBarLay'", TextView.class);
    target.ivMenu_ToolBarLay = Utils.findRequiredViewAsType(source, R.id.ivMenu_ToolBarLay, "field 'ivMenu_ToolBarLay'", ImageView.class);
    // These text views are the labels shown for each profile attribute; they only receive fields,
    // and the matching _ll rows below carry the clicks.
    target.person_first_name_profile = Utils.findRequiredViewAsType(source, R.id.person_first_name_profile, "field 'person_first_name_profile'", TextView.class);
    target.person_last_name_profile = Utils.findRequiredViewAsType(source, R.id.person_last_name_profile, "field 'person_last_name_profile'", TextView.class);
    target.bio_name_profile = Utils.findRequiredViewAsType(source, R.id.bio_name_profile, "field 'bio_name_profile'", TextView.class);
    target.mobile_number_tv = Utils.findRequiredViewAsType(source, R.id.mobile_number_tv, "field 'mobile_number_tv'", TextView.class);
    target.email_id_profile = Utils.findRequiredViewAsType(source, R.id.email_id_profile, "field 'email_id_profile'", TextView.class);
    target.instagram_name_profile = Utils.findRequiredViewAsType(source, R.id.instagram_name_profile, "field 'instagram_name_profile'", TextView.class);
    target.youtube_name_profile = Utils.findRequiredViewAsType(source, R.id.youtube_name_profile, "field 'youtube_name_profile'", TextView.class);
    // Each *_layout_ll row is both a LinearLayout field and a click source that sends its taps to
    // the same handler.
    view = Utils.findRequiredView(source, R.id.name_layout_ll, "field 'name_layout_ll' and method 'onViewClicked'");
    target.name_layout_ll = Utils.castView(view, R.id.name_layout_ll, "field 'name_layout_ll'", LinearLayout.class);
    nameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.last_name_layout_ll, "field 'last_name_layout_ll' and method 'onViewClicked'");
    target.last_name_layout_ll = Utils.castView(view, R.id.last_name_layout_ll, "field 'last_name_layout_ll'", LinearLayout.class);
    lastNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobile_layout_ll, "field 'mobile_layout_ll' and method 'onViewClicked'");
    target.mobile_layout_ll = Utils.castView(view, R.id.mobile_layout_ll, "field 'mobile_layout_ll'", LinearLayout.class);
    mobileLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_layout_ll, "field 'email_layout_ll' and method 'onViewClicked'");
    target.email_layout_ll = Utils.castView(view, R.id.email_layout_ll, "field 'email_layout_ll'", LinearLayout.class);
    emailLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bio_layout_ll, "field 'bio_layout_ll' and method 'onViewClicked'");
    target.bio_layout_ll = Utils.castView(view, R.id.bio_layout_ll, "field 'bio_layout_ll'", LinearLayout.class);
    bioLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.instagram_layout_ll, "field 'instagram_layout_ll' and method 'onViewClicked'");
    target.instagram_layout_ll = Utils.castView(view, R.id.instagram_layout_ll, "field 'instagram_layout_ll'", LinearLayout.class);
    instagramLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.youtube_layout_ll, "field 'youtube_layout_ll' and method 'onViewClicked'");
    target.youtube_layout_ll = Utils.castView(view, R.id.youtube_layout_ll, "field 'youtube_layout_ll'", LinearLayout.class);
    youtubeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // add_instaLink is wired for clicks only; because the target has no field for it, unbind does
    // not null any target field for this view.
    view = Utils.findRequiredView(source, R.id.add_instaLink, "method 'onViewClicked'");
    addInstaLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Undoes the constructor's work; calling it before construction completes is not possible, and
   * calling it twice throws.
   */
  @Override
  public void unbind() {
    // Copies the target to a local and clears the field before any other work, so a second call
    // fails at the null check instead of repeating the cleanup.
    EditProfileActivity_new target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned on the target, so the activity stops holding
    // these views after unbinding.
    target.getYoutubeLink = null;
    target.firstname_et = null;
    target.bio_et = null;
    target.last_name_et = null;
    target.update_btn = null;
    target.pick_img_lay = null;
    target.profile_img = null;
    target.insta_link_et = null;
    target.youtube_link_et = null;
    target.back = null;
    target.add_youtubeLink = null;
    target.tvTitle_ToolBarLay = null;
    target.ivMenu_ToolBarLay = null;
    target.person_first_name_profile = null;
    target.person_last_name_profile = null;
    target.bio_name_profile = null;
    target.mobile_number_tv = null;
    target.email_id_profile = null;
    target.instagram_name_profile = null;
    target.youtube_name_profile = null;
    target.name_layout_ll = null;
    target.last_name_layout_ll = null;
    target.mobile_layout_ll = null;
    target.email_layout_ll = null;
    target.bio_layout_ll = null;
    target.instagram_layout_ll = null;
    target.youtube_layout_ll = null;

    // Each listener is an anonymous class that captures target, so removing it breaks the link
    // from the view back to the activity.
    youtubeLinkView.setOnClickListener(null);
    youtubeLinkView = null;
    updateBtnView.setOnClickListener(null);
    updateBtnView = null;
    pickImgLayView.setOnClickListener(null);
    pickImgLayView = null;
    backView.setOnClickListener(null);
    backView = null;
    addYoutubeLinkView.setOnClickListener(null);
    addYoutubeLinkView = null;
    nameLayoutView.setOnClickListener(null);
    nameLayoutView = null;
    lastNameLayoutView.setOnClickListener(null);
    lastNameLayoutView = null;
    mobileLayoutView.setOnClickListener(null);
    mobileLayoutView = null;
    emailLayoutView.setOnClickListener(null);
    emailLayoutView = null;
    bioLayoutView.setOnClickListener(null);
    bioLayoutView = null;
    instagramLayoutView.setOnClickListener(null);
    instagramLayoutView = null;
    youtubeLayoutView.setOnClickListener(null);
    youtubeLayoutView = null;
    // add_instaLink is detached last; its reference here is the only one this binding held for it.
    addInstaLinkView.setOnClickListener(null);
    addInstaLinkView = null;
  }
}
