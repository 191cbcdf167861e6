/*
 * Drives a login screen with two modes, email and password or phone number and one-time code, and
 * sends every request through a LoginPresenter whose results return through the LoginIView
 * callbacks here. The phone path runs in steps: a code is requested, the server's reply stores the
 * expected code and user id, and a matching code then logs in, registers, or opens password reset
 * depending on that id and on flag. After registering, the activity logs in again with the same
 * number. A successful login saves the session in SharedHelper and replaces the whole task with
 * the next screen.
 */
package com.project.tikotik.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.tikotik.R;
import com.project.tikotik.base.ActivityManager;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.CommonPojo;
import com.project.tikotik.data.model.Login_Pojo;
import com.project.tikotik.data.model.Register_Pojo;
import com.project.tikotik.data.model.Reset_Pojo;
import com.project.tikotik.view.CountryPicker.Country;
import com.project.tikotik.view.CountryPicker.CountryPicker;
import com.project.tikotik.view.CountryPicker.CountryPickerListener;
import com.project.tikotik.view.activity.MainActivity;
import com.project.tikotik.view.activity.change_password.ForgetPasswordActivity;
import com.project.tikotik.view.activity.language.LanguageActivity;
import com.project.tikotik.view.register.Register_Activity;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Login_Activity extends BaseActivity implements LoginIView {
    /**
     * Tag used for the debug log written when phone sign-in proceeds.
     */
    private static String TAG = Login_Activity.class.getSimpleName();
    @BindView(R.id.ivBack_LoginLay)
    ImageView ivBack_LoginLay;
    @BindView(R.id.etUserName_LoginLay)
    AppCompatEditText etUserName_LoginLay;
    @BindView(R.id.etPassword_LoginLay)
    AppCompatEditText etPassword_LoginLay;
    @BindView(R.id.sign_up)
    TextView sign_up;
    @BindView(R.id.email_login_field_layout)
    LinearLayout email_login_field_layout;
    @BindView(R.id.phone_login_field_layout)
    LinearLayout phone_login_field_layout;
    @BindView(R.id.etPhoneNumber)
    AppCompatEditText etPhoneNumber;
    @BindView(R.id.etOtpPhoneNumber)
    AppCompatEditText etOtpPhoneNumber;
    @BindView(R.id.forgot_pswd_txt)
    TextView forgot_pswd_txt;
    @BindView(R.id.phone_login_layout)
    LinearLayout phone_login_layout;
    @BindView(R.id.email_login_layout)
    LinearLayout email_login_layout;
    @BindView(R.id.email_username_view)
    View email_username_view;
    @BindView(R.id.phone_login_view)
    View phone_login_view;
    @BindView(R.id.email_username_txt)
    TextView email_username_txt;
    @BindView(R.id.phone_login_txt)
    TextView phone_login_txt;
    @BindView(R.id.phoneLoginButton)
    Button phoneLoginButton;
    @BindView(R.id.sendCodeButton)
    Button sendCodeButton;
    @BindView(R.id.country_number)
    TextView countryNumber;
    @BindView(R.id.country_image)
    ImageView countryImage;
    /**
     * Holds the trimmed text from the last email login attempt; it is also set when validation
     * rejects the input.
     */
    private String UserName;
    private String password;
    /**
     * Created with the activity, attached in initView and detached in onDestroy.
     */
    private LoginPresenter<Login_Activity> presenter = new LoginPresenter<>();
    /**
     * Starts as "", becomes the server id when verification reports status "true", and becomes
     * null otherwise; null sends a verified phone code down the registration path.
     */
    String userID = "";
    /**
     * Keeps the status string from the last verification reply.
     */
    String otpFlag = "";
    Context context;
    /**
     * The code from the last verification reply; it stays null until a reply arrives.
     */
    String otp;
    private CountryPicker mCountryPicker;
    String VerificationId = "";
    /**
     * 1 means a verified code logs in or registers; 2, set by the forgot-password tap, means it
     * opens the password reset screen.
     */
    int flag = 1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        context = this;
        // Must run before any bound view is touched, including the listeners set below.
        ButterKnife.bind(this);
        // Attached before any click handler can start a request.
        presenter.attachView(this);
        mCountryPicker = CountryPicker.newInstance("Select Country");
        List<Country> countries = Country.getAllCountries();
        // Sorts countries by name, ignoring case, so the picker lists them alphabetically.
        Collections.sort(countries, new Comparator<Country>() {
            @Override
            public int compare(Country country1, Country country2) {
                return country1.getName().compareToIgnoreCase(country2.getName());
            }
        });
        mCountryPicker.setCountriesList(countries);
        setListener();

        // Tab switching: each tab turns its own label and underline black, greys out the other
        // tab, and shows only its own input fields.
        phone_login_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                email_username_txt.setTextColor(Login_Activity.this.getResources().getColor(R.color.dark_grey));
                email_username_view.setBackgroundColor(Login_Activity.this.getResources().getColor(R.color.dark_grey));
                email_login_field_layout.setVisibility(View.GONE);

                phone_login_txt.setTextColor(Login_Activity.this.getResources().getColor(R.color.black));
                phone_login_view.setBackgroundColor(Login_Activity.this.getResources().getColor(R.color.black));
                phone_login_field_layout.setVisibility(View.VISIBLE);

            }
        });
        email_login_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                email_username_txt.setTextColor(Login_Activity.this.getResources().getColor(R.color.black));
                email_username_view.setBackgroundColor(Login_Activity.this.getResources().getColor(R.color.black));
                email_login_field_layout.setVisibility(View.VISIBLE);

                phone_login_txt.setTextColor(Login_Activity.this.getResources().getColor(R.color.dark_grey));
                phone_login_view.setBackgroundColor(Login_Activity.this.getResources().getColor(R.color.dark_grey));
                phone_login_field_layout.setVisibility(View.GONE);

            }
        });

    }

    /**
     * One handler for all bound click targets; it branches on the view id.
     */
    @OnClick({R.id.ivBack_LoginLay, R.id.fabDone_LoginLay, R.id.sign_up, R.id.forgot_pswd_txt, R.id.sendCodeButton, R.id.country_number, R.id.country_image, R.id.phoneLoginButton})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivBack_LoginLay) {
            onBackPressed();
        } else if (view.getId() == R.id.fabDone_LoginLay) {
            // Concatenating with "" yields a String; the surrounding spaces are trimmed before
            // validation.
            UserName = "" + etUserName_LoginLay.getText().toString().trim();
            password = "" + etPassword_LoginLay.getText().toString().trim();

            // An empty username and a password shorter than 6 characters are rejected with a
            // toast; for example, "abc12" has length 5 and fails.
            if (UserName.isEmpty()) {
                Toast.makeText(this, getString(R.string.invalid_email), Toast.LENGTH_SHORT).show();
            } else if (password.length() < 6) {
                Toast.makeText(this, getString(R.string.invalid_password), Toast.LENGTH_SHORT).show();
            } else {
                HashMap<String, Object> map = new HashMap<>();
                map.put("email", UserName);
                map.put("password", password);
                map.put("device_type", "android");
                // The device id and token come from SharedHelper under fixed keys and go with
                // every login and register request.
                map.put("device_id", SharedHelper.getFCMKey(this, "device_id"));
                map.put("device_token", SharedHelper.getFCMKey(this, "device_token"));
                presenter.postlogin(map);
            }
        } else if (view.getId() == R.id.sign_up) {
            startActivity(new Intent(this, Register_Activity.class));
        } else if (view.getId() == R.id.forgot_pswd_txt) {
            // Forgot password requires a phone number. It asks for a code, sets flag to 2 so that
            // a verified code leads to password reset, and relabels the confirm button.
            String phone_number = "" + etPhoneNumber.getText().toString().trim();
            if (phone_number.isEmpty()) {
                Toast.makeText(this, "Please enter your Mobile number", Toast.LENGTH_SHORT).show();
            } else {
                // userID begins as "", so the first tap passes this check; after a verification
                // that returned a status other than "true" it is null, and the tap does nothing.
                if (userID != null) {
                    flag = 2;
                    phoneLoginButton.setText("verify");
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("country_code", countryNumber.getText().toString());
                    map.put("mobile", etPhoneNumber.getText().toString());
                    presenter.getVerification(map);
                }
            }
        } else if (view.getId() == R.id.sendCodeButton) {
            // Requests a code only when both the dial code and the number are filled in; otherwise
            // the tap is silently ignored.
            if (!countryNumber.getText().toString().isEmpty()) {
                if (!etPhoneNumber.getText().toString().isEmpty()) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("country_code", countryNumber.getText().toString());
                    map.put("mobile", etPhoneNumber.getText().toString());
                    presenter.getVerification(map);
                }
            }
        } else if (view.getId() == R.id.country_number) {
            // Both the dial-code text and the flag image open the same picker; setListener handles
            // what happens after a selection.
            mCountryPicker.show(getFragmentManager(), "COUNTRY_PICKER");
        } else if (view.getId() == R.id.country_image) {
            mCountryPicker.show(getFragmentManager(), "COUNTRY_PICKER");
        } else if (view.getId() == R.id.phoneLoginButton) {
            // Compares the typed code with the stored otp as an exact string match; before any
            // verification reply otp is null, so any input shows the invalid-code toast.
            if (!etOtpPhoneNumber.getText().toString().isEmpty()) {
                if (etOtpPhoneNumber.getText().toString().equals(otp)) {
                    gotoNextAction();
                } else {
                    Toast.makeText(context, R.string.invalid_otp, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, R.string.please_enter_otp, Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Chooses the action once the code matches: a known user with flag 1 logs in by mobile, a
     * known user with flag 2 goes to password reset, and an unknown user with flag 1 is
     * registered.
     */
    private void gotoNextAction() {
        if (userID != null) {
            if (flag == 1) {
                Log.d(TAG, "signInWithCredential:success");
                HashMap<String, Object> map = new HashMap<>();
                map.put("country_code", countryNumber.getText().toString());
                map.put("mobile", etPhoneNumber.getText().toString());
                map.put("device_type", "android");
                map.put("device_id", SharedHelper.getFCMKey(activity(), "device_id"));
                map.put("device_token", SharedHelper.getFCMKey(activity(), "device_token"));
                presenter.postlogin(map);
            } else {
                Intent intent = new Intent(this, ForgetPasswordActivity.class);
                intent.putExtra("user_id", "" + userID);
                startActivity(intent);
                // finishAffinity removes this task's activities so Back does not return to the
                // login screen.
                finishAffinity();
                finish();
            }
        } else if (flag == 1) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("login_type", "mobile");
            // For mobile sign-up the dial code goes into first_name and the number into last_name,
            // with an empty password.
            map.put("first_name", countryNumber.getText().toString());
            map.put("last_name", etPhoneNumber.getText().toString());
            map.put("mobile", etPhoneNumber.getText().toString());
            map.put("country_code", countryNumber.getText().toString());
            map.put("password", "");
            map.put("device_type", "android");
            map.put("device_token", SharedHelper.getFCMKey(this, "device_token"));
            map.put("device_id", SharedHelper.getFCMKey(this, "device_id"));
            presenter.postregister(map);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in initView and runs before the activity itself is torn down.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onSuccessLogin(Login_Pojo login_pojo) {
        // Saves the token with the Bearer scheme prefix, followed by the name, the numeric id and
        // a logged-in marker.
        SharedHelper.putKey(this, "access_token", "Bearer " + login_pojo.getToken());
        SharedHelper.putKey(this, "first_name", login_pojo.getFirstName());
        SharedHelper.putKey(this, "last_name", login_pojo.getLastName());
        SharedHelper.putKey(this, "user_id", Integer.valueOf(login_pojo.getId()));
        SharedHelper.putKey(this, "logged_in", true);
        // newUser is set by onSuccessRegister, so a first login goes to the language screen and
        // later logins go to MainActivity; in both cases the task is cleared and the switch has no
        // animation.
        if (SharedHelper.getBoolKey(activity(), "newUser", false)) {
            finishAffinity();
            ActivityManager.redirectToActivityWithoutBundle(activity(), LanguageActivity.class);
            overridePendingTransition(0, 0);
            finish();
        } else {
            finishAffinity();
            ActivityManager.redirectToActivityWithoutBundle(activity(), MainActivity.class);
            overridePendingTransition(0, 0);
            finish();
        }
    }

    @Override
    public void onSuccessReset(Reset_Pojo reset_pojo) {
        Intent intent = new Intent(this, ForgetPasswordActivity.class);
        // The user id from the reply is passed to the reset screen as a String extra.
        intent.putExtra("user_id", "" + reset_pojo.getUserId());
        startActivity(intent);
        finishAffinity();
        finish();
    }


    @Override
    public void onSuccesVerification(CommonPojo commonPojo) {
        // Status is compared as the string "true". Both branches store the status and code and
        // start the resend countdown; only userID differs, holding the id for a known number and
        // null for an unknown one.
        if (commonPojo.getMobile_status().getStatus().equals("true")) {
            otpFlag = commonPojo.getMobile_status().getStatus();
            userID = commonPojo.getMobile_status().getId().toString();
            otp = commonPojo.getMobile_status().getOtp().toString();
            startTimer();
        } else {
            otpFlag = commonPojo.getMobile_status().getStatus();
            userID = null;
            otp = commonPojo.getMobile_status().getOtp().toString();
            startTimer();
        }
    }

    @Override
    public void onSuccessRegister(Register_Pojo register_pojo) {
        // Clears the shared language data, marks the user as new, then logs in with the same
        // number, so onSuccessLogin routes to the language screen.
        ActivityManager.languageData.clear();
        SharedHelper.putKey(activity(), "newUser", true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("country_code", countryNumber.getText().toString());
        map.put("mobile", etPhoneNumber.getText().toString());
        map.put("device_type", "android");
        map.put("device_id", SharedHelper.getFCMKey(this, "device_id"));
        map.put("device_token", SharedHelper.getFCMKey(this, "device_token"));
        presenter.postlogin(map);
    }

    private void startTimer() {
        // A one-element array lets the anonymous timer change the counter, which a captured local
        // int would not allow.
        final int[] time = {45};
        // Runs for 30 s with a tick every second. Each tick disables the send button and shows the
        // counter, starting at 0:45 and dropping by one; on finish the button reads "Re Send" and
        // is enabled again. Each call starts a separate timer.
        new CountDownTimer(30000, 1000) { // adjust the milli seconds here

            @Override
            public void onTick(long millisUntilFinished) {
                sendCodeButton.setEnabled(false);
                sendCodeButton.setText("0:" + checkDigit(time[0]));
                time[0]--;
            }

            @Override
            public void onFinish() {
                sendCodeButton.setText("Re Send");
                sendCodeButton.setEnabled(true);
            }
        }.start();
    }

    public String checkDigit(int number) {
        // Pads single digits to two characters: 7 gives "07" and 45 gives "45".
        return number <= 9 ? "0" + number : String.valueOf(number);
    }

    private void setListener() {
        mCountryPicker.setListener(new CountryPickerListener() {
            @Override
            public void onSelectCountry(String name, String code, String dialCode,
                                        int flagDrawableResID) {
                // The chosen dial code becomes the country_code sent in every phone request, and
                // the flag image is updated to match.
                countryNumber.setText(dialCode);
                countryImage.setImageResource(flagDrawableResID);
                mCountryPicker.dismiss();
            }
        });
    }


    public static RequestBody toRequestBody(String value) {
        // Wraps a string as an OkHttp request body with content type text/plain.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
