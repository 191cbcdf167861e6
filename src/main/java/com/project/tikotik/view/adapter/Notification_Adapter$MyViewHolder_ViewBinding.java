/*
 * Fills the six view fields of a notification row holder from the given row: sender image, sender
 * name, message, delete icon, row container and time. Every lookup is required, so the row layout
 * must contain each id with the listed type, or construction fails.
 */
package com.project.tikotik.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Notification_Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private Notification_Adapter.MyViewHolder target;

  public Notification_Adapter$MyViewHolder_ViewBinding(Notification_Adapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Field names differ from ids (user_img takes notification_img, user takes
    // notification_user_name), so renaming an id means changing it here and in the holder's
    // annotation.
    target.user_img = Utils.findRequiredViewAsType(source, R.id.notification_img, "field 'user_img'", CircleImageView.class);
    target.user = Utils.findRequiredViewAsType(source, R.id.notification_user_name, "field 'user'", TextView.class);
    target.user_message = Utils.findRequiredViewAsType(source, R.id.notification_message, "field 'user_message'", TextView.class);
    target.delete_option = Utils.findRequiredViewAsType(source, R.id.notification_option_delete, "field 'delete_option'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.notification_item_layout, "field 'linearLayout'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.notification_time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    Notification_Adapter.MyViewHolder target = this.target;
    // Nulling target before the fields makes a repeated unbind throw instead of clearing an
    // already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_img = null;
    target.user = null;
    target.user_message = null;
    target.delete_option = null;
    target.linearLayout = null;
    target.time = null;
  }
}
