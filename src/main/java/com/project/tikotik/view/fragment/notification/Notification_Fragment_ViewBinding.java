/*
 * Connects Notification_Fragment's bound fields and its onViewClicked handler to the inflated
 * layout, and undoes both in unbind. The constructor looks up each view by id, casts it to the
 * field's type, and installs click listeners on the sign-up button and the chat icon. Those two
 * views are kept in fields so that unbind can remove their listeners. unbind may run only once; a
 * second call throws.
 */
package com.project.tikotik.view.fragment.notification;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class Notification_Fragment_ViewBinding implements Unbinder {
  private Notification_Fragment target;

  private View signUpView;

  private View chatWindowView;

  public Notification_Fragment_ViewBinding(final Notification_Fragment target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has a different type. The quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.notification_recylerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The view is looked up once, cast for the field, then reused for the click listener.
    view = Utils.findRequiredView(source, R.id.sign_up, "field 'sign_up' and method 'onViewClicked'");
    target.sign_up = Utils.castView(view, R.id.sign_up, "field 'sign_up'", Button.class);
    signUpView = view;
    // Debouncing drops further clicks until the current one has been dispatched, so a quick double
    // tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The chat icon shares onViewClicked with sign-up, and the handler tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.chat_window, "field 'chat_window' and method 'onViewClicked'");
    target.chat_window = Utils.castView(view, R.id.chat_window, "field 'chat_window'", ImageView.class);
    chatWindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.no_notification = Utils.findRequiredViewAsType(source, R.id.txt, "field 'no_notification'", TextView.class);
    target.notification_spinner = Utils.findRequiredViewAsType(source, R.id.notification_spinner, "field 'notification_spinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    Notification_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.recyclerView = null;
    target.sign_up = null;
    target.chat_window = null;
    target.no_notification = null;
    target.notification_spinner = null;

    // Removing the listeners means the views no longer hold a reference to the fragment after
    // unbinding.
    signUpView.setOnClickListener(null);
    signUpView = null;
    chatWindowView.setOnClickListener(null);
    chatWindowView = null;
  }
}
