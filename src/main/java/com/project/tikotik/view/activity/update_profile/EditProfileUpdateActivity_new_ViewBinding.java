/*
 * Connects the edit-profile activity to its layout with Butter Knife. The constructor looks up
 * each required view by id, casts it and stores it in a field of the activity. It also hooks the
 * cancel and save labels to the activity's click methods. Six groups are bound: name, last name,
 * bio, social link, mobile and email, each with a layout, an edit text, a clear icon and a length
 * text. unbind undoes all of this once, clearing the activity's fields and the two listeners; a
 * second call throws.
 */
package com.project.tikotik.view.activity.update_profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class EditProfileUpdateActivity_new_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; unbind sets it to null and uses that null as the
   * already-unbound marker.
   */
  private EditProfileUpdateActivity_new target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own cancel_action_tv field
   * is cleared separately.
   */
  private View cancelActionView;

  private View saveActionView;

  /**
   * Activity convenience form: the window's decor view is the search root, so the layout must
   * already be set or the first required lookup throws.
   */
  @UiThread
  public EditProfileUpdateActivity_new_ViewBinding(EditProfileUpdateActivity_new target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileUpdateActivity_new_ViewBinding(final EditProfileUpdateActivity_new target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are done as two steps on the same view because it both fills a
    // field and gets a listener; the description names both uses so a missing id or wrong type
    // reports each of them.
    view = Utils.findRequiredView(source, R.id.cancel_action_tv, "field 'cancel_action_tv' and method 'cancelBtnClick'");
    target.cancel_action_tv = Utils.castView(view, R.id.cancel_action_tv, "field 'cancel_action_tv'", TextView.class);
    cancelActionView = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // removes it; the debouncing base drops a rapid second tap before it reaches cancelBtnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelBtnClick();
      }
    });
    // Same pattern as cancel: save_action_tv is stored and its clicks call saveActionClick.
    view = Utils.findRequiredView(source, R.id.save_action_tv, "field 'save_action_tv' and method 'saveActionClick'");
    target.save_action_tv = Utils.castView(view, R.id.save_action_tv, "field 'save_action_tv'", TextView.class);
    saveActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.saveActionClick();
      }
    });
    // The remaining views carry no listener, so findRequiredViewAsType finds and casts in one
    // call; a missing id or a view of another class makes it throw, leaving the activity only
    // partly bound.
    target.header_name_tv = Utils.findRequiredViewAsType(source, R.id.header_name_tv, "field 'header_name_tv'", TextView.class);
    target.name_edit_layout_ll = Utils.findRequiredViewAsType(source, R.id.name_edit_layout_ll, "field 'name_edit_layout_ll'", LinearLayout.class);
    target.update_profile_field_et = Utils.findRequiredViewAsType(source, R.id.update_profile_field_et, "field 'update_profile_field_et'", AppCompatEditText.class);
    target.ivClearprofileText = Utils.findRequiredViewAsType(source, R.id.ivClearprofileText, "field 'ivClearprofileText'", ImageView.class);
    target.length_profile_tv = Utils.findRequiredViewAsType(source, R.id.length_profile_tv, "field 'length_profile_tv'", TextView.class);
    target.last_name_edit_layout_ll = Utils.findRequiredViewAsType(source, R.id.last_name_edit_layout_ll, "field 'last_name_edit_layout_ll'", LinearLayout.class);
    target.update_last_name_profile_field_et = Utils.findRequiredViewAsType(source, R.id.update_last_name_profile_field_et, "field 'update_last_name_profile_field_et'", AppCompatEditText.class);
    target.ivClearLast_name = Utils.findRequiredViewAsType(source, R.id.ivClearLast_name, "field 'ivClearLast_name'", ImageView.class);
    target.last_name_length_profile_tv = Utils.findRequiredViewAsType(source, R.id.last_name_length_profile_tv, "field 'last_name_length_profile_tv'", TextView.class);
    target.bio_edit_layout_ll = Utils.findRequiredViewAsType(source, R.id.bio_edit_layout_ll, "field 'bio_edit_layout_ll'", LinearLayout.class);
    target.bio_update_profile_field_et = Utils.findRequiredViewAsType(source, R.id.bio_update_profile_field_et, "field 'bio_update_profile_field_et'", AppCompatEditText.class);
    target.bio_ivClearprofileText = Utils.findRequiredViewAsType(source, R.id.bio_ivClearprofileText, "field 'bio_ivClearprofileText'", ImageView.class);
    target.bio_length_profile_tv = Utils.findRequiredViewAsType(source, R.id.bio_length_profile_tv, "field 'bio_length_profile_tv'", TextView.class);
    target.insta_youtube_edit_ll = Utils.findRequiredViewAsType(source, R.id.insta_youtube_edit_ll, "field 'insta_youtube_edit_ll'", LinearLayout.class);
    target.insta_youtube_profile_field_et = Utils.findRequiredViewAsType(source, R.id.insta_youtube_profile_field_et, "field 'insta_youtube_profile_field_et'", AppCompatEditText.class);
    target.insta_youtube_clearTV = Utils.findRequiredViewAsType(source, R.id.insta_youtube_clearTV, "field 'insta_youtube_clearTV'", ImageView.class);
    target.insta_youtube_length_tv = Utils.findRequiredViewAsType(source, R.id.insta_youtube_length_tv, "field 'insta_youtube_length_tv'", TextView.class);
    target.mobile_edit_ll = Utils.findRequiredViewAsType(source, R.id.mobile_edit_ll, "field 'mobile_edit_ll'", LinearLayout.class);
    target.mobile_profile_field_et = Utils.findRequiredViewAsType(source, R.id.mobile_profile_field_et, "field 'mobile_profile_field_et'", AppCompatEditText.class);
    target.mobile_clearTV = Utils.findRequiredViewAsType(source, R.id.mobile_clearTV, "field 'mobile_clearTV'", ImageView.class);
    target.mobile_length_tv = Utils.findRequiredViewAsType(source, R.id.mobile_length_tv, "field 'mobile_length_tv'", TextView.class);
    target.email_edit_ll = Utils.findRequiredViewAsType(source, R.id.email_edit_ll, "field 'email_edit_ll'", LinearLayout.class);
    target.email_profile_field_et = Utils.findRequiredViewAsType(source, R.id.email_profile_field_et, "field 'email_profile_field_et'", AppCompatEditText.class);
    target.email_clearTV = Utils.findRequiredViewAsType(source, R.id.email_clearTV, "field 'email_clearTV'", ImageView.class);
    target.email_length_tv = Utils.findRequiredViewAsType(source, R.id.email_length_tv, "field 'email_length_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileUpdateActivity_new target = this.target;
    // After the first unbind target is null, so a second call throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the guard even if a step below fails.
    this.target = null;

    // Each field set in the constructor is nulled so the activity holds none of these views after
    // unbinding.
    target.cancel_action_tv = null;
    target.save_action_tv = null;
    target.header_name_tv = null;
    target.name_edit_layout_ll = null;
    target.update_profile_field_et = null;
    target.ivClearprofileText = null;
    target.length_profile_tv = null;
    target.last_name_edit_layout_ll = null;
    target.update_last_name_profile_field_et = null;
    target.ivClearLast_name = null;
    target.last_name_length_profile_tv = null;
    target.bio_edit_layout_ll = null;
    target.bio_update_profile_field_et = null;
    target.bio_ivClearprofileText = null;
    target.bio_length_profile_tv = null;
    target.insta_youtube_edit_ll = null;
    target.insta_youtube_profile_field_et = null;
    target.insta_youtube_clearTV = null;
    target.insta_youtube_length_tv = null;
    target.mobile_edit_ll = null;
    target.mobile_profile_field_et = null;
    target.mobile_clearTV = null;
    target.mobile_length_tv = null;
    target.email_edit_ll = null;
    target.email_profile_field_et = null;
    target.email_clearTV = null;
    target.email_length_tv = null;

    // Listeners are detached before the saved views are dropped; otherwise the views would keep
    // the captured activity reachable.
    cancelActionView.setOnClickListener(null);
    cancelActionView = null;
    saveActionView.setOnClickListener(null);
    saveActionView = null;
  }
}
