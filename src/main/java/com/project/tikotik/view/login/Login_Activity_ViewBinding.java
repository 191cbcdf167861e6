/*
 * Connects Login_Activity to its layout in the same way as ButterKnife's generated bindings. The
 * constructor looks up each view by id from a root view, checks its type, and assigns it to the
 * activity's package-visible fields. It routes every clickable view through a debouncing listener
 * into onViewClicked. It keeps its own references to those clickable views so that unbind can
 * detach their listeners after clearing the activity's fields.
 */
package com.project.tikotik.view.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.tikotik.R;

public class Login_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already released.
   */
  private Login_Activity target;

  /**
   * Kept only so unbind can remove the click listeners; fabDoneView has no matching activity
   * field.
   */
  private View ivBackView;
  private View signUpView;
  private View forgotPswdView;
  private View phoneLoginButtonView;
  private View sendCodeButtonView;
  private View countryNumberView;
  private View countryImageView;
  private View fabDoneView;

  public Login_Activity_ViewBinding(Login_Activity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public Login_Activity_ViewBinding(final Login_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the hierarchy, and the description string is
    // used in that error message; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.ivBack_LoginLay, "field 'ivBack_LoginLay' and method 'onViewClicked'");
    target.ivBack_LoginLay = Utils.castView(view, R.id.ivBack_LoginLay, "field 'ivBack_LoginLay'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has processed
    // a posted reset, so a quick double tap calls onViewClicked once. Each clickable view uses the
    // same method, which branches on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Input fields are bound without listeners and only read when a click handler runs.
    target.etUserName_LoginLay = Utils.findRequiredViewAsType(source, R.id.etUserName_LoginLay, "field 'etUserName_LoginLay'", AppCompatEditText.class);
    target.etPassword_LoginLay = Utils.findRequiredViewAsType(source, R.id.etPassword_LoginLay, "field 'etPassword_LoginLay'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.sign_up, "field 'sign_up' and method 'onViewClicked'");
    target.sign_up = Utils.castView(view, R.id.sign_up, "field 'sign_up'", TextView.class);
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.email_login_field_layout = Utils.findRequiredViewAsType(source, R.id.email_login_field_layout, "field 'email_login_field_layout'", LinearLayout.class);
    target.phone_login_field_layout = Utils.findRequiredViewAsType(source, R.id.phone_login_field_layout, "field 'phone_login_field_layout'", LinearLayout.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", AppCompatEditText.class);
    target.etOtpPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etOtpPhoneNumber, "field 'etOtpPhoneNumber'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.forgot_pswd_txt, "field 'forgot_pswd_txt' and method 'onViewClicked'");
    target.forgot_pswd_txt = Utils.castView(view, R.id.forgot_pswd_txt, "field 'forgot_pswd_txt'", TextView.class);
    forgotPswdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.phone_login_layout = Utils.findRequiredViewAsType(source, R.id.phone_login_layout, "field 'phone_login_layout'", LinearLayout.class);
    target.email_login_layout = Utils.findRequiredViewAsType(source, R.id.email_login_layout, "field 'email_login_layout'", LinearLayout.class);
    // These two fields are declared as plain View, so no cast is needed.
    target.email_username_view = Utils.findRequiredView(source, R.id.email_username_view, "field 'email_username_view'");
    target.phone_login_view = Utils.findRequiredView(source, R.id.phone_login_view, "field 'phone_login_view'");
    target.email_username_txt = Utils.findRequiredViewAsType(source, R.id.email_username_txt, "field 'email_username_txt'", TextView.class);
    target.phone_login_txt = Utils.findRequiredViewAsType(source, R.id.phone_login_txt, "field 'phone_login_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phoneLoginButton, "field 'phoneLoginButton' and method 'onViewClicked'");
    target.phoneLoginButton = Utils.castView(view, R.id.phoneLoginButton, "field 'phoneLoginButton'", Button.class);
    phoneLoginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendCodeButton, "field 'sendCodeButton' and method 'onViewClicked'");
    target.sendCodeButton = Utils.castView(view, R.id.sendCodeButton, "field 'sendCodeButton'", Button.class);
    sendCodeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.country_number, "field 'countryNumber' and method 'onViewClicked'");
    target.countryNumber = Utils.castView(view, R.id.country_number, "field 'countryNumber'", TextView.class);
    countryNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.country_image, "field 'countryImage' and method 'onViewClicked'");
    target.countryImage = Utils.castView(view, R.id.country_image, "field 'countryImage'", ImageView.class);
    countryImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The done button has no field in the activity; it is looked up only so its click reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.fabDone_LoginLay, "method 'onViewClicked'");
    fabDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    Login_Activity target = this.target;
    // A second call to unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds views from its layout.
    target.ivBack_LoginLay = null;
    target.etUserName_LoginLay = null;
    target.etPassword_LoginLay = null;
    target.sign_up = null;
    target.email_login_field_layout = null;
    target.phone_login_field_layout = null;
    target.etPhoneNumber = null;
    target.etOtpPhoneNumber = null;
    target.forgot_pswd_txt = null;
    target.phone_login_layout = null;
    target.email_login_layout = null;
    target.email_username_view = null;
    target.phone_login_view = null;
    target.email_username_txt = null;
    target.phone_login_txt = null;
    target.phoneLoginButton = null;
    target.sendCodeButton = null;
    target.countryNumber = null;
    target.countryImage = null;

    // Each listener captures the target, so it is detached before the stored view reference is
    // dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
    forgotPswdView.setOnClickListener(null);
    forgotPswdView = null;
    phoneLoginButtonView.setOnClickListener(null);
    phoneLoginButtonView = null;
    sendCodeButtonView.setOnClickListener(null);
    sendCodeButtonView = null;
    countryNumberView.setOnClickListener(null);
    countryNumberView = null;
    countryImageView.setOnClickListener(null);
    countryImageView = null;
    fabDoneView.setOnClickListener(null);
    fabDoneView = null;
  }
}
