/*
 * Binds a chat-list row holder to its views by looking up prfl_img and prfl_name in the source
 * view; a view that is missing or has the wrong type makes findRequiredViewAsType fail. unbind
 * clears both fields and the target, and a second call throws IllegalStateException.
 */
package com.project.tikotik.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ChatListAdapter.MyViewHolder target;

  @UiThread
  public ChatListAdapter$MyViewHolder_ViewBinding(ChatListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.prfl_img = Utils.findRequiredViewAsType(source, R.id.prfl_img, "field 'prfl_img'", CircleImageView.class);
    target.prfl_name = Utils.findRequiredViewAsType(source, R.id.prfl_name, "field 'prfl_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prfl_img = null;
    target.prfl_name = null;
  }
}
