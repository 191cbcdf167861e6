/*
 * Butter Knife view binding for ChatListActivity. The constructor looks up each annotated view by
 * id in the source view, which defaults to the window's decor view, and stores it in the matching
 * activity field. It fails if a required view is absent or of the wrong type. unbind nulls those
 * fields and the stored target.
 */
package com.project.tikotik.view.activity.chat_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class ChatListActivity_ViewBinding implements Unbinder {
  private ChatListActivity target;

  public ChatListActivity_ViewBinding(ChatListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatListActivity_ViewBinding(ChatListActivity target, View source) {
    this.target = target;

    target.chat_list = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'chat_list'", RecyclerView.class);
    target.tvTitle_ToolBarLay = Utils.findRequiredViewAsType(source, R.id.tvTitle_ToolBarLay, "field 'tvTitle_ToolBarLay'", TextView.class);
    target.ivMenu_ToolBarLay = Utils.findRequiredViewAsType(source, R.id.ivMenu_ToolBarLay, "field 'ivMenu_ToolBarLay'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatListActivity target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chat_list = null;
    target.tvTitle_ToolBarLay = null;
    target.ivMenu_ToolBarLay = null;
    target.back = null;
  }
}
