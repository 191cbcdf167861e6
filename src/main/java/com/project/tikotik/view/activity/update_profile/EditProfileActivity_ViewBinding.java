/*
 * Connects the views of the edit-profile layout to EditProfileActivity's fields by id and routes
 * clicks from six of them to its onViewClicked. Each required view is looked up under the given
 * root, and a missing id or a wrong type raises an error naming the field. The clickable views are
 * kept so unbind can remove their listeners. unbind also clears every bound field on the activity.
 */
package com.project.tikotik.view.activity.update_profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.tikotik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  /**
   * Click targets kept only so unbind can detach their listeners.
   */
  private View youtubeLinkView;

  private View updateBtnView;

  private View pickImgLayView;

  private View backView;

  private View addYoutubeLinkView;

  private View addInstaLinkView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity.
   */
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in layout order; each click listener ignores rapid repeat taps and passes on the tapped
   * view, so onViewClicked tells the views apart by id.
   */
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first so the same reference serves both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.getYoutubeLink, "field 'getYoutubeLink' and method 'onViewClicked'");
    target.getYoutubeLink = Utils.castView(view, R.id.getYoutubeLink, "field 'getYoutubeLink'", TextView.class);
    youtubeLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.pick_img_lay, "field 'pick_img_lay' and method 'onViewClicked'");
    target.pick_img_lay = Utils.castView(view, R.id.pick_img_lay, "field 'pick_img_lay'", RelativeLayout.class);
    pickImgLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.profile_img = Utils.findRequiredViewAsType(source, R.id.profile_img, "field 'profile_img'", CircleImageView.class);
    target.insta_link_et = Utils.findRequiredViewAsType(source, R.id.insta_link_et, "field 'insta_link_et'", EditText.class);
    target.youtube_link_et = Utils.findRequiredViewAsType(source, R.id.youtube_link_et, "field 'youtube_link_et'", EditText.class);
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
    target.tvTitle_ToolBarLay = Utils.findRequiredViewAsType(source, R.id.tvTitle_ToolBarLay, "field 'tvTitle_ToolBarLay'", TextView.class);
    target.ivMenu_ToolBarLay = Utils.findRequiredViewAsType(source, R.id.ivMenu_ToolBarLay, "field 'ivMenu_ToolBarLay'", ImageView.class);
    // This view has no field on the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.add_instaLink, "method 'onViewClicked'");
    addInstaLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind call fail with the exception below instead of
    // running twice.
    EditProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops the views' references to the activity, which each anonymous
    // listener holds through target.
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
    addInstaLinkView.setOnClickListener(null);
    addInstaLinkView = null;
  }
}
