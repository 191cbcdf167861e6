/*
 * Looks up the settings screen's ten view fields by id under a root view and assigns them to the
 * activity, then sets all ten to null on unbind. Each lookup is required, so a layout that lacks
 * one of the ids, or holds another view type there, fails at bind time rather than on the first
 * click. The one-argument constructor searches the window's decor view, so the activity's content
 * must already be set when binding runs.
 */
package com.project.tikotik.view.activity.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class SettingsPrivacyActivity_ViewBinding implements Unbinder {
  private SettingsPrivacyActivity target;

  @UiThread
  public SettingsPrivacyActivity_ViewBinding(SettingsPrivacyActivity target) {
    // The decor view is the window's top-level view, so ids anywhere in the activity's content
    // view are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsPrivacyActivity_ViewBinding(SettingsPrivacyActivity target, View source) {
    this.target = target;

    // A missing or mistyped view throws here, and the error names the quoted field.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.push_notification_layout = Utils.findRequiredViewAsType(source, R.id.push_notification_layout, "field 'push_notification_layout'", LinearLayout.class);
    target.logout_layout = Utils.findRequiredViewAsType(source, R.id.logout_layout, "field 'logout_layout'", LinearLayout.class);
    target.privacy_layout = Utils.findRequiredViewAsType(source, R.id.privacy_layout, "field 'privacy_layout'", LinearLayout.class);
    target.channel_layout = Utils.findRequiredViewAsType(source, R.id.channel_layout, "field 'channel_layout'", LinearLayout.class);
    // The field upgrade is bound to id business_layout. This pairing must stay in step with the
    // @BindView annotation in the activity if either name changes.
    target.upgrade = Utils.findRequiredViewAsType(source, R.id.business_layout, "field 'upgrade'", LinearLayout.class);
    target.privacy_policy_layout = Utils.findRequiredViewAsType(source, R.id.privacy_policy_layout, "field 'privacy_policy_layout'", LinearLayout.class);
    target.logout_title_version = Utils.findRequiredViewAsType(source, R.id.logout_title_version, "field 'logout_title_version'", TextView.class);
    target.youtube_layout = Utils.findRequiredViewAsType(source, R.id.youtube_layout, "field 'youtube_layout'", LinearLayout.class);
    // The field and id spellings must match the layout and activity exactly as written.
    target.contentPrefernace_layout = Utils.findRequiredViewAsType(source, R.id.contentPrefernace_layout, "field 'contentPrefernace_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingsPrivacyActivity target = this.target;
    // target doubles as the still-bound flag. It is cleared before the fields, so a second unbind
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, these fields hold null, so any listener that reads them later sees null rather
    // than a view.
    target.back = null;
    target.push_notification_layout = null;
    target.logout_layout = null;
    target.privacy_layout = null;
    target.channel_layout = null;
    target.upgrade = null;
    target.privacy_policy_layout = null;
    target.logout_title_version = null;
    target.youtube_layout = null;
    target.contentPrefernace_layout = null;
  }
}
