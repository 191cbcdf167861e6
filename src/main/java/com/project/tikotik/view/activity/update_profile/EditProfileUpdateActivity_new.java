/*
 * Edits one profile field at a time and sends the change to the server as a multipart update.
 * initView reads the "from" extra to choose which of six field panels to show, fills that field
 * and its length counter from the intent, and keeps the first and last name extras so every save
 * can send them again. initialView then wires a live length counter and a clear button to each of
 * the six fields. The save button runs validateFields, which builds a fresh request map for the
 * current mode and passes it, with any image part prepared in initView, to the presenter. The
 * presenter's success path lands in onSuccessRegister, which closes the screen.
 */
package com.project.tikotik.view.activity.update_profile;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.tikotik.R;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.Profile_Pojo;
import com.project.tikotik.data.model.UpdateProfile_Pojo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Serves as the view for EditProfilePresenter and as an AuthenticationListener; the mode string
 * stored in comeFrom decides both which panel initView shows and which keys validateFields sends.
 */
public class EditProfileUpdateActivity_new extends BaseActivity implements EditProfileIView, AuthenticationListener {
    /**
     * Created with the activity, but it only reaches this screen once initView calls attachView,
     * so no presenter call should run before initView.
     */
    private EditProfilePresenter<EditProfileUpdateActivity_new> presenter = new EditProfilePresenter<EditProfileUpdateActivity_new>();
    Context context;

    @BindView(R.id.update_profile_field_et)
    AppCompatEditText update_profile_field_et;

    @BindView(R.id.update_last_name_profile_field_et)
    AppCompatEditText update_last_name_profile_field_et;

    @BindView(R.id.bio_update_profile_field_et)
    AppCompatEditText bio_update_profile_field_et;

    @BindView(R.id.email_profile_field_et)
    AppCompatEditText email_profile_field_et;

    @BindView(R.id.mobile_profile_field_et)
    AppCompatEditText mobile_profile_field_et;

    @BindView(R.id.insta_youtube_profile_field_et)
    AppCompatEditText insta_youtube_profile_field_et;

    @BindView(R.id.ivClearprofileText)
    ImageView ivClearprofileText;

    @BindView(R.id.ivClearLast_name)
    ImageView ivClearLast_name;
    @BindView(R.id.email_clearTV)
    ImageView email_clearTV;
    @BindView(R.id.mobile_clearTV)
    ImageView mobile_clearTV;
    @BindView(R.id.insta_youtube_clearTV)
    ImageView insta_youtube_clearTV;

    @BindView(R.id.bio_ivClearprofileText)
    ImageView bio_ivClearprofileText;

    @BindView(R.id.header_name_tv)
    TextView header_name_tv;

    @BindView(R.id.length_profile_tv)
    TextView length_profile_tv;

    @BindView(R.id.bio_length_profile_tv)
    TextView bio_length_profile_tv;

    @BindView(R.id.last_name_length_profile_tv)
    TextView last_name_length_profile_tv;

    @BindView(R.id.email_length_tv)
    TextView email_length_tv;

    @BindView(R.id.mobile_length_tv)
    TextView mobile_length_tv;

    @BindView(R.id.insta_youtube_length_tv)
    TextView insta_youtube_length_tv;

    @BindView(R.id.save_action_tv)
    TextView save_action_tv;

    @BindView(R.id.cancel_action_tv)
    TextView cancel_action_tv;

    @BindView(R.id.name_edit_layout_ll)
    LinearLayout name_edit_layout_ll;

    @BindView(R.id.last_name_edit_layout_ll)
    LinearLayout last_name_edit_layout_ll;

    @BindView(R.id.bio_edit_layout_ll)
    LinearLayout bio_edit_layout_ll;

    @BindView(R.id.email_edit_ll)
    LinearLayout email_edit_ll;

    @BindView(R.id.mobile_edit_ll)
    LinearLayout mobile_edit_ll;

    @BindView(R.id.insta_youtube_edit_ll)
    LinearLayout insta_youtube_edit_ll;

    /**
     * firstNameStr and lastNameStr are filled from the intent in every mode, because each save
     * sends both names whichever field is being edited; the other strings are only set in their
     * own mode.
     */
    String firstNameStr;
    String lastNameStr;
    String bioStr;
    String emailsStr;
    String mobileStr;
    /**
     * Unlike the other cached strings, instagramStr starts as an empty string rather than null, so
     * it stays empty when another mode is active.
     */
    String instagramStr = "";

    /**
     * Optional file passed in as the "imgFile" serializable extra; when it is present, initView
     * turns it into filePart once.
     */
    File imgFile = null;
    /**
     * Mode key from the "from" extra. The handled values are "first_name", "last_name", "bio",
     * "mobile", "email" and "instagram". Any other value leaves the panels as the layout defines
     * them, and a save then sends nothing.
     */
    String comeFrom;

    @Override
    public void initView() {
        // Binding must come first, since every later step reads the bound views.
        ButterKnife.bind(this);
        presenter.attachView(this);
        context = this;
        // The outer try also covers a missing "from" extra: comeFrom is then null,
        // equalsIgnoreCase throws, the exception is only printed, and initialView is skipped, so
        // no counters or clear buttons get wired.
        try {
            comeFrom = getIntent().getStringExtra("from");

            // The image part is built here once and reused unchanged for every save made from this
            // screen, under the form field name "image".
            imgFile = (File) getIntent().getSerializableExtra("imgFile");
            if (imgFile != null) {
                RequestBody requestImg = RequestBody.create(MediaType.parse("image*//*"), imgFile);
                filePart = MultipartBody.Part.createFormData("image", imgFile.getName(), requestImg);
            }

            // Each branch sets the header, shows exactly one panel and hides the other five, then
            // prefills that field and writes its counter by hand. For example, "bio" with a
            // 12-character bioStr shows "12/50".
            if (comeFrom.equalsIgnoreCase("first_name")) {
                header_name_tv.setText("First Name");

                name_edit_layout_ll.setVisibility(View.VISIBLE);
                last_name_edit_layout_ll.setVisibility(View.GONE);
                bio_edit_layout_ll.setVisibility(View.GONE);
                insta_youtube_edit_ll.setVisibility(View.GONE);
                email_edit_ll.setVisibility(View.GONE);
                mobile_edit_ll.setVisibility(View.GONE);

                // Both names are read in every branch because validateFields always sends
                // first_name and last_name.
                firstNameStr = getIntent().getStringExtra("firstNameStr");
                lastNameStr = getIntent().getStringExtra("lastNameStr");
                update_profile_field_et.setText(firstNameStr);
                // The counter is set explicitly because the text watchers are attached later in
                // initialView, so this setText does not trigger them.
                length_profile_tv.setText(update_profile_field_et.length() + "/20");

            } else if (comeFrom.equalsIgnoreCase("last_name")) {
                header_name_tv.setText("Last Name");

                name_edit_layout_ll.setVisibility(View.GONE);
                last_name_edit_layout_ll.setVisibility(View.VISIBLE);
                bio_edit_layout_ll.setVisibility(View.GONE);
                insta_youtube_edit_ll.setVisibility(View.GONE);
                email_edit_ll.setVisibility(View.GONE);
                mobile_edit_ll.setVisibility(View.GONE);

                firstNameStr = getIntent().getStringExtra("firstNameStr");
                lastNameStr = getIntent().getStringExtra("lastNameStr");
                update_last_name_profile_field_et.setText(lastNameStr);
                last_name_length_profile_tv.setText(update_last_name_profile_field_et.length() + "/20");

            } else if (comeFrom.equalsIgnoreCase("bio")) {
                header_name_tv.setText("Bio");

                name_edit_layout_ll.setVisibility(View.GONE);
                insta_youtube_edit_ll.setVisibility(View.GONE);
                last_name_edit_layout_ll.setVisibility(View.GONE);
                bio_edit_layout_ll.setVisibility(View.VISIBLE);
                email_edit_ll.setVisibility(View.GONE);
                mobile_edit_ll.setVisibility(View.GONE);

                firstNameStr = getIntent().getStringExtra("firstNameStr");
                lastNameStr = getIntent().getStringExtra("lastNameStr");
                bioStr = getIntent().getStringExtra("bioStr");

                bio_update_profile_field_et.setText(bioStr);
                bio_length_profile_tv.setText(bio_update_profile_field_et.length() + "/50");
            } else if (comeFrom.equalsIgnoreCase("mobile")) {
                header_name_tv.setText("Mobile");

                name_edit_layout_ll.setVisibility(View.GONE);
                last_name_edit_layout_ll.setVisibility(View.GONE);
                insta_youtube_edit_ll.setVisibility(View.GONE);
                bio_edit_layout_ll.setVisibility(View.GONE);
                email_edit_ll.setVisibility(View.GONE);
                mobile_edit_ll.setVisibility(View.VISIBLE);

                firstNameStr = getIntent().getStringExtra("firstNameStr");
                lastNameStr = getIntent().getStringExtra("lastNameStr");
                mobileStr = getIntent().getStringExtra("mobileStr");

                mobile_profile_field_et.setText(mobileStr);
                mobile_length_tv.setText(mobile_profile_field_et.length() + "/10");
            } else if (comeFrom.equalsIgnoreCase("email")) {
                header_name_tv.setText("Email");

                name_edit_layout_ll.setVisibility(View.GONE);
                last_name_edit_layout_ll.setVisibility(View.GONE);
                bio_edit_layout_ll.setVisibility(View.GONE);
                insta_youtube_edit_ll.setVisibility(View.GONE);
                mobile_edit_ll.setVisibility(View.GONE);
                email_edit_ll.setVisibility(View.VISIBLE);

                firstNameStr = getIntent().getStringExtra("firstNameStr");
                lastNameStr = getIntent().getStringExtra("lastNameStr");
                emailsStr = getIntent().getStringExtra("emailStr");

                email_profile_field_et.setText(emailsStr);
                email_length_tv.setText(email_profile_field_et.length() + "/50");
            } else if (comeFrom.equalsIgnoreCase("instagram")) {
                header_name_tv.setText("Instagram");

                name_edit_layout_ll.setVisibility(View.GONE);
                last_name_edit_layout_ll.setVisibility(View.GONE);
                bio_edit_layout_ll.setVisibility(View.GONE);
                email_edit_ll.setVisibility(View.GONE);
                mobile_edit_ll.setVisibility(View.GONE);
                insta_youtube_edit_ll.setVisibility(View.VISIBLE);

                firstNameStr = getIntent().getStringExtra("firstNameStr");
                lastNameStr = getIntent().getStringExtra("lastNameStr");
                instagramStr = getIntent().getStringExtra("instagramStr");

                insta_youtube_profile_field_et.setText(instagramStr);
                insta_youtube_length_tv.setText(insta_youtube_profile_field_et.length() + "/50");
            }

            // initialView runs after all the prefilling, which is why the initial setText calls
            // above do not fire the watchers. Any failure while wiring the listeners is printed
            // and ignored.
            try {
                initialView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancel only finishes the activity. It sends nothing and does not open the edit profile
     * screen the way onBackPressed does.
     */
    @OnClick(R.id.cancel_action_tv)
    public void cancelBtnClick() {
        finish();
    }

    @OnClick(R.id.save_action_tv)
    public void saveActionClick() {
        validateFields();
    }

    /**
     * Reads only the active mode's field and builds a new map on each press. Empty text shows a
     * toast and sends nothing. Otherwise the map holds first_name and last_name plus at most one
     * more key. For example, mode "mobile" with text "9876543210" produces the keys first_name,
     * last_name and mobile.
     */
    private void validateFields() {

        HashMap<String, RequestBody> hashmap = new HashMap<>();

        // This check stands alone, and the else-if chain begins at last_name. For the mode
        // "first_name" none of the later branches match, so one save press leads to at most one
        // callUpdate.
        if (comeFrom.equalsIgnoreCase("first_name")) {
            firstNameStr = update_profile_field_et.getText().toString();
            if (!TextUtils.isEmpty(firstNameStr)) {
                hashmap.put("first_name", toRequestBody(firstNameStr));
                hashmap.put("last_name", toRequestBody(lastNameStr));
                callUpdate(hashmap);
            } else {
                Toast.makeText(EditProfileUpdateActivity_new.this, "First name is Empty", Toast.LENGTH_LONG).show();
            }
        }
        if (comeFrom.equalsIgnoreCase("last_name")) {
            // In last_name mode, the first name sent is the one cached from the intent in
            // initView, not one read from a view.
            lastNameStr = update_last_name_profile_field_et.getText().toString();
            if (!TextUtils.isEmpty(lastNameStr)) {
                hashmap.put("first_name", toRequestBody(firstNameStr));
                hashmap.put("last_name", toRequestBody(lastNameStr));
                callUpdate(hashmap);
            } else {
                Toast.makeText(EditProfileUpdateActivity_new.this, "Last name is Empty", Toast.LENGTH_LONG).show();
            }

        } else if (comeFrom.equalsIgnoreCase("bio")) {
            bioStr = bio_update_profile_field_et.getText().toString();

            if (!TextUtils.isEmpty(bioStr)) {
                hashmap.put("first_name", toRequestBody(firstNameStr));
                hashmap.put("last_name", toRequestBody(lastNameStr));
                hashmap.put("user_bio", toRequestBody(bioStr));
                callUpdate(hashmap);
            } else {
                Toast.makeText(EditProfileUpdateActivity_new.this, "Bio is Empty", Toast.LENGTH_LONG).show();
            }

        } else if (comeFrom.equalsIgnoreCase("mobile")) {
            mobileStr = mobile_profile_field_et.getText().toString();

            if (!TextUtils.isEmpty(mobileStr)) {
                hashmap.put("first_name", toRequestBody(firstNameStr));
                hashmap.put("last_name", toRequestBody(lastNameStr));
                hashmap.put("mobile", toRequestBody(mobileStr));
                callUpdate(hashmap);
            } else {
                Toast.makeText(EditProfileUpdateActivity_new.this, "Mobile is Empty", Toast.LENGTH_LONG).show();
            }

        } else if (comeFrom.equalsIgnoreCase("email")) {
            emailsStr = email_profile_field_et.getText().toString();

            if (!TextUtils.isEmpty(emailsStr)) {
                hashmap.put("first_name", toRequestBody(firstNameStr));
                hashmap.put("last_name", toRequestBody(lastNameStr));
                hashmap.put("email", toRequestBody(emailsStr));
                callUpdate(hashmap);
            } else {
                Toast.makeText(EditProfileUpdateActivity_new.this, "Email is Empty", Toast.LENGTH_LONG).show();
            }
        } else if (comeFrom.equalsIgnoreCase("instagram")) {
            instagramStr = insta_youtube_profile_field_et.getText().toString();

            // The Instagram link must be non-empty and must match Patterns.WEB_URL as a whole
            // string. "instagram.com/name" passes, while a bare "name" with no domain gets the
            // "You not entered a link" toast.
            if (!TextUtils.isEmpty(instagramStr)) {
                if (Patterns.WEB_URL.matcher(instagramStr).matches()) {
                    hashmap.put("first_name", toRequestBody(firstNameStr));
                    hashmap.put("last_name", toRequestBody(lastNameStr));
                    hashmap.put("instagram_link", toRequestBody(instagramStr));
                    callUpdate(hashmap);
                } else {
                    Toast.makeText(EditProfileUpdateActivity_new.this, "You not entered a link", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(EditProfileUpdateActivity_new.this, "Instagram link is Empty", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Stays null unless initView built it from imgFile; callUpdate passes it to the presenter as
     * it is.
     */
    MultipartBody.Part filePart = null;

    /**
     * Hands the map and the optional image part to the presenter. Exceptions thrown during the
     * call are only printed and the user sees no message. Success comes back through
     * onSuccessRegister.
     */
    private void callUpdate(HashMap<String, RequestBody> hashmap) {
        try {
            presenter.updateProfile(hashmap, filePart);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back opens a new EditProfileActivity_new with the transition animation suppressed by
     * overridePendingTransition(0, 0), then finishes. Cancel and a successful save only finish.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(EditProfileUpdateActivity_new.this, EditProfileActivity_new.class));
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Wraps a string as a text/plain request body; every value in the update map goes through
     * here.
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_profile_update;
    }

    /**
     * Wires six identical pairs. Each watcher rewrites its counter on every change, using the same
     * maxima as initView: 20 for first name, 20 for last name, 50 for bio, 50 for email, 10 for
     * mobile and 50 for Instagram. The counters only display the length, and this code does not
     * cap the input.
     */
    private void initialView() {
        update_profile_field_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts characters of the current text, so typing "Alex" shows "4/20".
                length_profile_tv.setText(s.toString().length() + "/20");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ivClearprofileText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting an empty string fires the watcher above, so the counter drops to "0/20"
                // with no extra code.
                update_profile_field_et.setText("");
            }
        });

        //Last_name
        update_last_name_profile_field_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same counter rule as the first name, capped in the display at 20.
                last_name_length_profile_tv.setText(s.toString().length() + "/20");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ivClearLast_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires the last-name watcher, which resets the counter to "0/20".
                update_last_name_profile_field_et.setText("");
            }
        });



        //Bio
        bio_update_profile_field_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The bio counter shows a maximum of 50, matching the "/50" written in initView.
                bio_length_profile_tv.setText(s.toString().length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        bio_ivClearprofileText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the bio resets its counter to "0/50" through the watcher.
                bio_update_profile_field_et.setText("");
            }
        });



        //Email
        email_profile_field_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The email counter uses 50 as its shown maximum. The email format is not checked
                // anywhere in this class, only emptiness.
                email_length_tv.setText(s.toString().length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        email_clearTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires the email watcher, which shows "0/50".
                email_profile_field_et.setText("");
            }
        });



        //Mobile
        mobile_profile_field_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The mobile counter uses 10 as its shown maximum. For example, "98765" shows
                // "5/10". validateFields checks only that the field is non-empty.
                mobile_length_tv.setText(s.toString().length() + "/10");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        mobile_clearTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires the mobile watcher, which shows "0/10".
                mobile_profile_field_et.setText("");
            }
        });


        //Insta
        insta_youtube_profile_field_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The Instagram counter uses 50 as its shown maximum. The link format is only
                // checked on save.
                insta_youtube_length_tv.setText(s.toString().length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        insta_youtube_clearTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires the Instagram watcher, which shows "0/50".
                insta_youtube_profile_field_et.setText("");
            }
        });

    }

    /**
     * Left empty because this screen only sends updates and does not show fetched profile data.
     */
    @Override
    public void onSuccessProfile(ArrayList<Profile_Pojo> profile_pojoArrayList) {

    }

    /**
     * Shows a success toast and finishes, returning to whichever screen started this one rather
     * than opening EditProfileActivity_new as back does.
     */
    @Override
    public void onSuccessRegister(UpdateProfile_Pojo registerRes) {
        Toast.makeText(EditProfileUpdateActivity_new.this, "Successfully updated", Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Stores the token received through AuthenticationListener with SharedHelper under the key
     * "insta_access_token"; nothing in this class reads it back.
     */
    @Override
    public void onTokenReceived(String auth_token) {
        SharedHelper.putKey(this, "insta_access_token", auth_token);
    }
}
