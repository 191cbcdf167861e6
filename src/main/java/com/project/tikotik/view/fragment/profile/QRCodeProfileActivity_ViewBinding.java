/*
 * Binds QRCodeProfileActivity's four view fields by id and clears them on unbind; no click
 * listeners are set here.
 */
package com.project.tikotik.view.fragment.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class QRCodeProfileActivity_ViewBinding implements Unbinder {
  private QRCodeProfileActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  public QRCodeProfileActivity_ViewBinding(QRCodeProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QRCodeProfileActivity_ViewBinding(QRCodeProfileActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.user_img = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'user_img'", CircleImageView.class);
    target.user_profile_name = Utils.findRequiredViewAsType(source, R.id.user_profile_name, "field 'user_profile_name'", TextView.class);
    target.qr_code_image = Utils.findRequiredViewAsType(source, R.id.qr_code_image, "field 'qr_code_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    QRCodeProfileActivity target = this.target;
    // A second call throws IllegalStateException, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.user_img = null;
    target.user_profile_name = null;
    target.qr_code_image = null;
  }
}
