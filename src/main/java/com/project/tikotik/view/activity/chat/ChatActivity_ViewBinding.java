/*
 * Binds the chat screen's views by id and wires the send button to onViewClicked through a
 * debouncing click listener. unbind nulls every bound field and detaches that listener. The
 * one-argument constructor searches the activity's decor view.
 */
package com.project.tikotik.view.activity.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view after the target's fields are
   * cleared.
   */
  private View sendView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    target.chatLv = Utils.findRequiredViewAsType(source, R.id.chat_lv, "field 'chatLv'", RecyclerView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    // One lookup serves both the send field and its click binding, so a missing view's error names
    // both the field and the method.
    View view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", ImageView.class);
    sendView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks until the main thread
    // re-enables it, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.chatControlsLayout = Utils.findRequiredViewAsType(source, R.id.chat_controls_layout, "field 'chatControlsLayout'", LinearLayout.class);
    target.tvTitle_ToolBarLay = Utils.findRequiredViewAsType(source, R.id.tvTitle_ToolBarLay, "field 'tvTitle_ToolBarLay'", TextView.class);
    target.ivMenu_ToolBarLay = Utils.findRequiredViewAsType(source, R.id.ivMenu_ToolBarLay, "field 'ivMenu_ToolBarLay'", ImageView.class);
    target.tvSubTitle_ToolBarLay = Utils.findRequiredViewAsType(source, R.id.tvSubTitle_ToolBarLay, "field 'tvSubTitle_ToolBarLay'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatLv = null;
    target.message = null;
    target.send = null;
    target.chatControlsLayout = null;
    target.tvTitle_ToolBarLay = null;
    target.ivMenu_ToolBarLay = null;
    target.tvSubTitle_ToolBarLay = null;
    target.back = null;

    // The listener is detached last through the saved reference, since target.send is already null
    // by this point.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
