/*
 * Binds the privacy-policy screen's three view fields by id under a root view, and sets them back
 * to null on unbind. The one-argument constructor uses the window's decor view as that root.
 */
package com.project.tikotik.view.activity.settings;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class PrivcyPolicyActivity_ViewBinding implements Unbinder {
  private PrivcyPolicyActivity target;

  @UiThread
  public PrivcyPolicyActivity_ViewBinding(PrivcyPolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivcyPolicyActivity_ViewBinding(PrivcyPolicyActivity target, View source) {
    this.target = target;

    // A required lookup fails at bind time if the id is missing or holds another view type, and
    // the quoted field name appears in the error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PrivcyPolicyActivity target = this.target;
    // target serves as the bound flag, so a second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.webView = null;
    target.progressBar = null;
  }
}
