/*
 * Connects the registration screen's views to the activity's fields and sends their clicks to
 * onViewClicked, in the form ButterKnife's Unbinder expects. The constructor looks up each id
 * under a root view, casts it to the field's type and, for clickable ids, keeps the view and
 * attaches a debouncing listener. unbind undoes this once: it clears the fields, removes the
 * listeners and drops the kept views. Which ids get a listener here decides which clicks reach
 * onViewClicked at all.
 */
package com.project.tikotik.view.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.project.tikotik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Register_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private Register_Activity target;

  /**
   * Clickable views are kept so unbind can remove their listeners; the image area has no field on
   * the activity and is reachable only through pickImgLayView.
   */
  private View tvDOBView;

  private View tvGenderView;

  private View fabDoneView;

  private View ivBackView;

  private View loginTxtView;

  private View pickImgLayView;

  private View countryImageView;

  private View countryNumberView;

  public Register_Activity_ViewBinding(Register_Activity target) {
    // Uses the window's decor view as root, so lookups cover the whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public Register_Activity_ViewBinding(final Register_Activity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of another type; the quoted text names the field
    // in that error.
    target.etEmail_RegisterLay = Utils.findRequiredViewAsType(source, R.id.etEmail_RegisterLay, "field 'etEmail_RegisterLay'", AppCompatEditText.class);
    target.etFirstName_RegisterLay = Utils.findRequiredViewAsType(source, R.id.etFirstName_RegisterLay, "field 'etFirstName_RegisterLay'", AppCompatEditText.class);
    target.etLastName_RegisterLay = Utils.findRequiredViewAsType(source, R.id.etLastName_RegisterLay, "field 'etLastName_RegisterLay'", AppCompatEditText.class);
    target.etMobileNumber_RegisterLay = Utils.findRequiredViewAsType(source, R.id.etMobileNumber_RegisterLay, "field 'etMobileNumber_RegisterLay'", AppCompatEditText.class);
    target.etPassword_RegisterLay = Utils.findRequiredViewAsType(source, R.id.etPassword_RegisterLay, "field 'etPassword_RegisterLay'", AppCompatEditText.class);
    target.etCPassword_RegisterLay = Utils.findRequiredViewAsType(source, R.id.etCPassword_RegisterLay, "field 'etCPassword_RegisterLay'", AppCompatEditText.class);
    // Looked up and cast in separate steps so the same view can both fill the field and take a
    // listener.
    view = Utils.findRequiredView(source, R.id.tvDOB_RegisterLay, "field 'tvDOB_RegisterLay' and method 'onViewClicked'");
    target.tvDOB_RegisterLay = Utils.castView(view, R.id.tvDOB_RegisterLay, "field 'tvDOB_RegisterLay'", AppCompatTextView.class);
    tvDOBView = view;
    // The debouncing listener drops taps that arrive too close together, so a double tap on a
    // control does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The gender field gets a listener, but onViewClicked has no branch for its id.
    view = Utils.findRequiredView(source, R.id.tvGender_RegisterLay, "field 'tvGender_RegisterLay' and method 'onViewClicked'");
    target.tvGender_RegisterLay = Utils.castView(view, R.id.tvGender_RegisterLay, "field 'tvGender_RegisterLay'", AppCompatTextView.class);
    tvGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabDone_RegisterLay, "field 'fabDone_RegisterLay' and method 'onViewClicked'");
    target.fabDone_RegisterLay = Utils.castView(view, R.id.fabDone_RegisterLay, "field 'fabDone_RegisterLay'", FloatingActionButton.class);
    fabDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack_RegisterLay, "field 'ivBack_RegisterLay' and method 'onViewClicked'");
    target.ivBack_RegisterLay = Utils.castView(view, R.id.ivBack_RegisterLay, "field 'ivBack_RegisterLay'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_txt, "field 'login_txt' and method 'onViewClicked'");
    target.login_txt = Utils.castView(view, R.id.login_txt, "field 'login_txt'", TextView.class);
    loginTxtView = view;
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
    // Bound without a listener; taps on the photo area reach the activity through pick_img_lay.
    target.profile_img = Utils.findRequiredViewAsType(source, R.id.profile_img, "field 'profile_img'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.country_number, "field 'countryNumber' and method 'onViewClicked'");
    target.countryNumber = Utils.castView(view, R.id.country_number, "field 'countryNumber'", TextView.class);
    countryNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The only binding with a listener and no field; the activity tells this view apart only by
    // its id.
    view = Utils.findRequiredView(source, R.id.pick_img_lay, "method 'onViewClicked'");
    pickImgLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    Register_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the null check above.
    this.target = null;

    target.etEmail_RegisterLay = null;
    target.etFirstName_RegisterLay = null;
    target.etLastName_RegisterLay = null;
    target.etMobileNumber_RegisterLay = null;
    target.etPassword_RegisterLay = null;
    target.etCPassword_RegisterLay = null;
    target.tvDOB_RegisterLay = null;
    target.tvGender_RegisterLay = null;
    target.fabDone_RegisterLay = null;
    target.ivBack_RegisterLay = null;
    target.login_txt = null;
    target.countryImage = null;
    target.profile_img = null;
    target.countryNumber = null;

    // Each listener holds the activity, so it is removed before the view reference is dropped.
    tvDOBView.setOnClickListener(null);
    tvDOBView = null;
    tvGenderView.setOnClickListener(null);
    tvGenderView = null;
    fabDoneView.setOnClickListener(null);
    fabDoneView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    loginTxtView.setOnClickListener(null);
    loginTxtView = null;
    countryImageView.setOnClickListener(null);
    countryImageView = null;
    countryNumberView.setOnClickListener(null);
    countryNumberView = null;
    pickImgLayView.setOnClickListener(null);
    pickImgLayView = null;
  }
}
