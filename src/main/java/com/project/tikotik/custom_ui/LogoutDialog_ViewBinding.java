/*
 * Wires a LogoutDialog's yes and no TextViews to its fields and to its click handlers with
 * ButterKnife helpers, and undoes that wiring in unbind. The constructor keeps each found view so
 * that unbind can later remove its listener.
 */
package com.project.tikotik.custom_ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class LogoutDialog_ViewBinding  implements Unbinder {
  private LogoutDialog target;

  private View yesDialogView;

  private View noDialogView;

  @UiThread
  public LogoutDialog_ViewBinding(LogoutDialog target) {
    // Searches for the two views under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutDialog_ViewBinding(final LogoutDialog target, View source) {
    this.target = target;

    View view;
    // The lookup fails at once if the layout lacks this id, naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.yes_dialog, "field 'yes_dialog' and method 'onYesClick'");
    target.yes_dialog = Utils.castView(view, R.id.yes_dialog, "field 'yes_dialog'", TextView.class);
    yesDialogView = view;
    // The debouncing listener filters rapid repeated clicks before calling onYesClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onYesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_dialog, "field 'no_dialog' and method 'onNoClick'");
    target.no_dialog = Utils.castView(view, R.id.no_dialog, "field 'no_dialog'", TextView.class);
    noDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNoClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of touching views it has
    // already released.
    this.target = null;

    target.yes_dialog = null;
    target.no_dialog = null;

    yesDialogView.setOnClickListener(null);
    yesDialogView = null;
    noDialogView.setOnClickListener(null);
    noDialogView = null;
  }
}
