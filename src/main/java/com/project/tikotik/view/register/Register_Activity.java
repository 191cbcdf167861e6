/*
 * Registration screen that collects email, first and last name, mobile number, password, date of
 * birth, a dial code and an optional profile photo, checks them in a fixed order and hands them to
 * the presenter as multipart parts. initView binds the views, attaches the presenter and builds a
 * country picker sorted by name, whose choice writes the dial code and flag into the header; the
 * SIM country, or a US default, fills them first. Every click listed in the annotation lands in
 * onViewClicked, which branches on the view id. The date dialog and the image picker store their
 * results in Dob and imgFile, which the submit branch reads later. A successful registration opens
 * the login screen and closes this one.
 */
package com.project.tikotik.view.register;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.project.tikotik.R;
import com.project.tikotik.base.ActivityManager;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.Follow_Pojo;
import com.project.tikotik.data.model.Login_Pojo;
import com.project.tikotik.data.model.Register_Pojo;
import com.project.tikotik.view.CountryPicker.Country;
import com.project.tikotik.view.CountryPicker.CountryPicker;
import com.project.tikotik.view.CountryPicker.CountryPickerListener;
import com.project.tikotik.view.login.Login_Activity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public class Register_Activity extends BaseActivity implements RegisterIView {

    private static String TAG = Register_Activity.class.getSimpleName();

    /*-----------------------
    |    Variable   |
    -----------------------*/

    private RegisterPresenter<Register_Activity> presenter = new RegisterPresenter<>();
    Context context;
    /**
     * Dob holds the chosen date as day-month-year, e.g. 5-3-2000, and stays empty until the
     * dialog's done button runs; country_code is written from the SIM or default country, but
     * submit reads the dial code from countryNumber instead.
     */
    String Dob = "", country_code;
    /**
     * Stays null until the image picker returns a file; while null, submit sends no image part.
     */
    File imgFile = null;


    /*-----------------------
    |    View Injection   |
    -----------------------*/

    @BindView(R.id.etEmail_RegisterLay)
    AppCompatEditText etEmail_RegisterLay;
    @BindView(R.id.etFirstName_RegisterLay)
    AppCompatEditText etFirstName_RegisterLay;
    @BindView(R.id.etLastName_RegisterLay)
    AppCompatEditText etLastName_RegisterLay;
    @BindView(R.id.etMobileNumber_RegisterLay)
    AppCompatEditText etMobileNumber_RegisterLay;
    @BindView(R.id.etPassword_RegisterLay)
    AppCompatEditText etPassword_RegisterLay;
    @BindView(R.id.etCPassword_RegisterLay)
    AppCompatEditText etCPassword_RegisterLay;
    @BindView(R.id.tvDOB_RegisterLay)
    AppCompatTextView tvDOB_RegisterLay;
    @BindView(R.id.tvGender_RegisterLay)
    AppCompatTextView tvGender_RegisterLay;
    @BindView(R.id.fabDone_RegisterLay)
    FloatingActionButton fabDone_RegisterLay;
    @BindView(R.id.ivBack_RegisterLay)
    ImageView ivBack_RegisterLay;
    @BindView(R.id.login_txt)
    TextView login_txt;
    @BindView(R.id.country_image)
    ImageView countryImage;
    @BindView(R.id.profile_img)
    CircleImageView profile_img;
    @BindView(R.id.country_number)
    TextView countryNumber;


    /*-----------------------
    |   Overrided Methods   |
    -----------------------*/
    @Override
    public void initView() {
        context = this;
        // Must run before any view field is touched, since the binding fills those fields and
        // wires the click listeners.
        ButterKnife.bind(this);
        // Attaching lets the presenter call back onSuccessRegister on this activity.
        presenter.attachView(this);

        mCountryPicker = CountryPicker.newInstance("Select Country");
        List<Country> countryList = Country.getAllCountries();
        // Case-insensitive order, so a name in lower case sorts among the capitalised ones instead
        // of after all of them.
        Collections.sort(countryList, new Comparator<Country>() {
            @Override
            public int compare(Country s1, Country s2) {
                return s1.getName().compareToIgnoreCase(s2.getName());
            }
        });

        mCountryPicker.setCountriesList(countryList);

        // Must follow the picker's creation, because setListener registers on mCountryPicker and
        // then seeds the country header.
        setListener();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Null until initView assigns it; the click branches that show it rely on initView having run.
     */
    private CountryPicker mCountryPicker;

    private void setListener() {

        mCountryPicker.setListener(new CountryPickerListener() {
            @Override
            public void onSelectCountry(String name, String code, String dialCode,
                                        int flagDrawableResID) {
                // The dial code shown here is what submit sends as country_code, so a new choice
                // takes effect on the next submit.
                countryNumber.setText(dialCode);
                countryImage.setImageResource(flagDrawableResID);
                mCountryPicker.dismiss();
            }
        });

        getUserCountryInfo();

    }

    private void getUserCountryInfo() {

        Locale locale = getResources().getConfiguration().locale;
        // May return null when no country can be read from the SIM; the else branch covers that
        // case.
        Country country = Country.getCountryFromSIM(this);
        if (country != null) {
            countryImage.setImageResource(country.getFlag());
            countryNumber.setText(country.getDialCode());
            country_code = country.getDialCode();

        } else {
            // No country from the SIM: default to the United States
            country = new Country("US", "United States", "+1", R.drawable.flag_us);
            countryImage.setImageResource(country.getFlag());
            countryNumber.setText(country.getDialCode());
            country_code = country.getDialCode();
        }
    }


    /**
     * Each id here needs a matching branch to do anything; a click on the gender field matches
     * none and is ignored.
     */
    @OnClick({R.id.tvDOB_RegisterLay, R.id.tvGender_RegisterLay, R.id.fabDone_RegisterLay, R.id.ivBack_RegisterLay, R.id.login_txt, R.id.country_image, R.id.country_number, R.id.pick_img_lay})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvDOB_RegisterLay) {
            dialog_date_picker();
        } else if (view.getId() == R.id.ivBack_RegisterLay) {
            onBackPressed();
        } else if (view.getId() == R.id.pick_img_lay) {
            pickImage();
        } else if (view.getId() == R.id.country_number) {
            // The dial code and the flag both open the same picker under the same tag.
            mCountryPicker.show(getFragmentManager(), "COUNTRY_PICKER");
        } else if (view.getId() == R.id.country_image) {
            mCountryPicker.show(getFragmentManager(), "COUNTRY_PICKER");
        } else if (view.getId() == R.id.login_txt) {
            startActivity(new Intent(this, Login_Activity.class));
            // Clears this task's activities so pressing back on the login screen does not return
            // here.
            finishAffinity();
            finish();
        } else if (view.getId() == R.id.fabDone_RegisterLay) {

            // Values are trimmed, so input of only spaces counts as empty, and a password is
            // compared and sent without surrounding spaces.
            String email = "" + etEmail_RegisterLay.getText().toString().trim();
            String firstName = "" + etFirstName_RegisterLay.getText().toString().trim();
            String lastName = "" + etLastName_RegisterLay.getText().toString().trim();
            String mobileNumber = "" + etMobileNumber_RegisterLay.getText().toString().trim();
            String password = "" + etPassword_RegisterLay.getText().toString().trim();
            String cpassword = "" + etCPassword_RegisterLay.getText().toString().trim();

            // Checks run in order and only the first failure shows a toast; e.g. a 5-character
            // password fails before the confirmation is compared, and nothing is sent until every
            // check passes.
            if (email.isEmpty()) {
                Toast.makeText(this, getString(R.string.invalid_email), Toast.LENGTH_SHORT).show();
            } else if (firstName.isEmpty()) {
                Toast.makeText(this, getString(R.string.invalid_firstname), Toast.LENGTH_SHORT).show();
            } else if (lastName.isEmpty()) {
                Toast.makeText(this, getString(R.string.invalid_lastname), Toast.LENGTH_SHORT).show();
            } else if (mobileNumber.isEmpty()) {
                Toast.makeText(this, getString(R.string.invalid_mobile), Toast.LENGTH_SHORT).show();
            } else if (password.length() < 6) {
                Toast.makeText(this, getString(R.string.invalid_password), Toast.LENGTH_SHORT).show();
            } else if (!cpassword.equals(password)) {
                Toast.makeText(this, getString(R.string.invalid_password1), Toast.LENGTH_SHORT).show();
            } else {


                // Stays null without a chosen photo, so the presenter receives a null image part.
                MultipartBody.Part image = null;

                if (imgFile != null) {
                    RequestBody profile_image = RequestBody.create(MediaType.parse("image*//*"), imgFile);
                    image = MultipartBody.Part.createFormData("image", imgFile.getName(), profile_image);

                }


                // Each text value becomes a text/plain part keyed by its form field name, through
                // toRequestBody.
                HashMap<String, RequestBody> map = new HashMap<>();

                map.put("login_type", toRequestBody("manual"));
                map.put("email", toRequestBody(email));
                map.put("first_name", toRequestBody(firstName));
                map.put("last_name", toRequestBody(lastName));
                map.put("mobile", toRequestBody(mobileNumber));
                map.put("device_type", toRequestBody("android"));
                // Device token and device id come from values stored earlier in SharedHelper.
                map.put("device_token", toRequestBody(SharedHelper.getFCMKey(this, "device_token")));
                map.put("device_id", toRequestBody(SharedHelper.getFCMKey(this, "device_id")));
                map.put("password", toRequestBody(password));
                // Sent even when empty, if no date was chosen.
                map.put("dob", toRequestBody(Dob));
                // The text of the dial-code label, e.g. +1 for the US default.
                map.put("country_code", toRequestBody(countryNumber.getText().toString()));

                presenter.postregister(map, image);

            }

        }
    }

    /**
     * Wraps a string as a text/plain body, the form every field in the registration map takes.
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }


    @Override
    public void onSuccessRegister(Register_Pojo registerPojo) {
        // Clears the shared language data and marks a new user before moving to login.
        ActivityManager.languageData.clear();
        SharedHelper.putKey(activity(), "newUser", true);
        Toast.makeText(this, "Register Successfull", Toast.LENGTH_LONG).show();
        startActivity(new Intent(this, Login_Activity.class));
        finish();
    }

    /**
     * Left empty; this screen only acts on the registration result.
     */
    @Override
    public void onSuccessLogin(Login_Pojo loginPojo) {

    }

    @Override
    public void onSuccessRegisterSocial(Follow_Pojo followPojo) {

    }


    /**
     * Shows a themed date dialog; only the done button writes Dob and the DOB label, while cancel
     * leaves both as they were.
     */
    private void dialog_date_picker() {

        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layoutInflater != null) {
            layoutInflater = layoutInflater
                    .cloneInContext(new ContextThemeWrapper(context, android.R.style.Theme_Holo));
            if (layoutInflater != null) {
                View dialog_DatePicker = layoutInflater
                        .inflate(R.layout.view_date_time_picker, null, false);

                DatePicker datePicker = dialog_DatePicker
                        .findViewById(R.id.date_picker);

                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date());
                // Caps the picker at the current time, so a future birth date cannot be chosen.
                datePicker.setMaxDate(new Date().getTime());

                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH) + 1;
                int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);

                datePicker.init(year, month, dayOfMonth,
                        new DatePicker.OnDateChangedListener() {

                            @Override
                            public void onDateChanged(DatePicker view,
                                                      int year, int monthOfYear, int dayOfMonth) {
                            }
                        });

                datePicker.updateDate(year, month, dayOfMonth);

                AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_Holo_Dialog);
                builder.setView(dialog_DatePicker)
                        .setPositiveButton(context.getString(R.string.done), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Calendar calendar = Calendar.getInstance();
                                calendar.set(Calendar.YEAR, datePicker.getYear());
                                calendar.set(Calendar.MONTH, datePicker.getMonth() + 1);
                                calendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
                                // DatePicker months count from 0, so adding 1 gives the calendar
                                // month: March is 2 and becomes 3, giving 5-3-2000 for 5 March
                                // 2000.
                                int tempMonth = datePicker.getMonth() + 1;
                                Dob = datePicker.getDayOfMonth() + "-"
                                        + tempMonth + "-"
                                        + datePicker.getYear();
                                tvDOB_RegisterLay.setText(Dob);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            // Empty on purpose; the dialog closes on the button press and Dob
                            // keeps its last value.
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

                AlertDialog alertDialog = builder.create();
                // A transparent background, so only the themed dialog content shows.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();
            }
        }
    }

    /**
     * Opens the picker only when both camera and storage access are granted; otherwise it asks for
     * both under request code 100 and returns, so the user must tap again after granting.
     */
    private void pickImage() {
        boolean cameraPermission = hasPermission("android.permission.CAMERA");
        boolean storagePermission = hasPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        if (cameraPermission && storagePermission) {
            EasyImage.openChooserWithGallery(this, "", 0);

        } else {
            requestPermissionsSafely(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call runs first; EasyImage then handles the result of the chooser it started.
        super.onActivityResult(requestCode, resultCode, data);
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                e.printStackTrace();
            }

            @Override
            public void onImagesPicked(List<File> imagesFiles, EasyImage.ImageSource source, int type) {

                // Only the first returned file is kept; it replaces any earlier photo and is what
                // submit uploads.
                imgFile = imagesFiles.get(0);

                // Shows the file in the round profile view, with the default user image as
                // placeholder and on load failure.
                Glide.with(activity()).load(Uri.fromFile(imgFile)).apply(RequestOptions.placeholderOf(R.drawable.user_profile).
                        dontAnimate().
                        error(R.drawable.user_profile)).
                        into(profile_img);


            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {

            }
        });
    }
}
