/*
 * Loads a user profile through EditProfilePresenter, shows it for editing, and hands edits back to
 * the presenter as multipart form fields. The presenter reports back through onSuccessProfile with
 * the fetched data and through onSuccessRegister after an update. Each fetch fills two sets of
 * views: editable inputs, which the Update button reads, and display labels, which are read when a
 * row is tapped to open EditProfileUpdateActivity_new for one field. A photo picked through
 * EasyImage is previewed and then uploaded straight away with the current names. The profile is
 * fetched again on resume and after each successful update, so the labels keep showing what the
 * presenter last returned.
 */
package com.project.tikotik.view.activity.update_profile;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.project.tikotik.R;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.Profile_Pojo;
import com.project.tikotik.data.model.UpdateProfile_Pojo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public class EditProfileActivity_new extends BaseActivity implements EditProfileIView, AuthenticationListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tvTitle_ToolBarLay)
    TextView tvTitle_ToolBarLay;
    @BindView(R.id.ivMenu_ToolBarLay)
    ImageView ivMenu_ToolBarLay;
    @BindView(R.id.pick_img_lay)
    RelativeLayout pick_img_lay;
    @BindView(R.id.firstname_et)
    EditText firstname_et;
    @BindView(R.id.insta_link_et)
    EditText insta_link_et;
    @BindView(R.id.youtube_link_et)
    EditText youtube_link_et;
    @BindView(R.id.getYoutubeLink)
    TextView getYoutubeLink;
    @BindView(R.id.bio_et)
    EditText bio_et;
    @BindView(R.id.update_btn)
    Button update_btn;
    /**
     * Values read from the inputs when Update is tapped; together with bio and youtube_link they
     * are only meaningful inside that click branch.
     */
    String f_name, l_name, insta_link;
    @BindView(R.id.name_layout_ll)
    LinearLayout name_layout_ll;
    @BindView(R.id.last_name_layout_ll)
    LinearLayout last_name_layout_ll;
    @BindView(R.id.bio_layout_ll)
    LinearLayout bio_layout_ll;
    @BindView(R.id.email_layout_ll)
    LinearLayout email_layout_ll;
    @BindView(R.id.mobile_layout_ll)
    LinearLayout mobile_layout_ll;
    @BindView(R.id.instagram_layout_ll)
    LinearLayout instagram_layout_ll;
    @BindView(R.id.youtube_layout_ll)
    LinearLayout youtube_layout_ll;
    @BindView(R.id.profile_img)
    CircleImageView profile_img;
    @BindView(R.id.last_name_et)
    EditText last_name_et;
    @BindView(R.id.email_id_profile)
    TextView email_id_profile;
    @BindView(R.id.mobile_number_tv)
    TextView mobile_number_tv;
    @BindView(R.id.person_first_name_profile)
    TextView person_first_name_profile;
    @BindView(R.id.person_last_name_profile)
    TextView person_last_name_profile;
    @BindView(R.id.bio_name_profile)
    TextView bio_name_profile;
    @BindView(R.id.instagram_name_profile)
    TextView instagram_name_profile;
    @BindView(R.id.youtube_name_profile)
    TextView youtube_name_profile;
    @BindView(R.id.add_youtubeLink)
    ImageView add_youtubeLink;
    /**
     * Declared here; no dialog is created or shown in this class.
     */
    AuthenticationDialog authenticationDialog;
    /**
     * Stays null until a photo is picked. It is passed as an extra to every sub-screen and joins
     * the Update upload only when it is set.
     */
    File imgFile = null;
    /**
     * Attached in initView and detached in onDestroy, so presenter callbacks reach this activity
     * only between those two calls.
     */
    private EditProfilePresenter<EditProfileActivity_new> presenter = new EditProfilePresenter<>();
    /**
     * Snapshots of the display labels, taken at the start of every click and in updateImage. link
     * holds the YouTube link from the last fetch, and the link label opens it.
     */
    String firstNameStr, lastNameStr, bioStr, mobileStr, emailsStr,link;
    String instagramStr = "";
    String bio,youtube_link;
    @Override
    public void initView() {
        // Binding has to run first, because every view field stays null until it does, and the
        // fetch result writes into those fields.
        ButterKnife.bind(this);
        presenter.attachView(this);
        ivMenu_ToolBarLay.setVisibility(View.INVISIBLE);
        tvTitle_ToolBarLay.setText("Edit Profile");
        // Attaching before fetching gives the result a view to return to.
        presenter.getProfiel();
    }

    /**
     * Wraps a plain string as a text/plain part so it can go into the multipart field map sent by
     * updateProfile.
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_profile_new;
    }

    @Override
    public void onSuccessProfile(ArrayList<Profile_Pojo> profile_pojos) {
        // Only the first profile in the list is used, so an empty list would throw here. With no
        // image URL, the current picture is kept; a URL that fails to load shows the default user
        // drawable.
        if (profile_pojos.get(0).getImage() !=null) {
            Glide.with(activity()).load(profile_pojos.get(0).getImage())
                    .apply(RequestOptions.placeholderOf(R.drawable.user_profile).dontAnimate().error(R.drawable.user_profile))
                    .into(profile_img);
        }
        firstname_et.setText(profile_pojos.get(0).getFirstName());
        last_name_et.setText(profile_pojos.get(0).getLastName());
        // An empty bio leaves the input as it was instead of clearing it.
        if (!TextUtils.isEmpty(profile_pojos.get(0).getUserBio()))
            bio_et.setText("" + profile_pojos.get(0).getUserBio());

        // Concatenating with an empty string turns a null link into the text "null", which is why
        // the checks below compare against "null" as well as against emptiness.
        link = profile_pojos.get(0).getYoutubeLink()+"";
        // With a saved link, the link is shown as a tappable label plus an edit icon and the input
        // is hidden, holding the link so Update sends it back. Without one, only the input is shown.
        if (!link.isEmpty() && !link.equals("") && !link.equals("null")) {
            getYoutubeLink.setText(link);
            youtube_link_et.setText(link);
            getYoutubeLink.setVisibility(View.VISIBLE);
            youtube_link_et.setVisibility(View.GONE);
            add_youtubeLink.setVisibility(View.VISIBLE);
        }else {
            youtube_link_et.setVisibility(View.VISIBLE);
            getYoutubeLink.setVisibility(View.GONE);
            add_youtubeLink.setVisibility(View.GONE);
        }
        insta_link_et.setText(profile_pojos.get(0).getInstagramLink());
        person_first_name_profile.setText(profile_pojos.get(0).getFirstName());
        person_last_name_profile.setText(profile_pojos.get(0).getLastName());
        mobile_number_tv.setText(profile_pojos.get(0).getMobile());
        email_id_profile.setText(profile_pojos.get(0).getEmail());
        // Unlike the Instagram and YouTube labels below, the bio label is not cleared when the
        // fetched bio is empty, so it keeps its earlier text.
        if (!TextUtils.isEmpty(profile_pojos.get(0).getUserBio())) {
            bio_name_profile.setText("" + profile_pojos.get(0).getUserBio());
        }
        if (!TextUtils.isEmpty(link) && !link.equals("null")) {
            youtube_name_profile.setText(link);
        }else{
            youtube_name_profile.setText("");
        }
        if (!TextUtils.isEmpty(profile_pojos.get(0).getInstagramLink())) {
            instagram_name_profile.setText("" + profile_pojos.get(0).getInstagramLink());
        }else{
            instagram_name_profile.setText("");
        }

        tvTitle_ToolBarLay.setText("Edit Profile");
    }

    /**
     * A single handler serves every tappable row and button. add_instaLink has no bound field and
     * is reached only through this click binding.
     */
    @OnClick({R.id.getYoutubeLink, R.id.instagram_layout_ll, R.id.youtube_layout_ll, R.id.back, R.id.add_youtubeLink,R.id.update_btn, R.id.pick_img_lay, R.id.name_layout_ll, R.id.last_name_layout_ll, R.id.bio_layout_ll, R.id.email_layout_ll, R.id.mobile_layout_ll, R.id.add_instaLink})
    public void onViewClicked(View view) {
        // The labels, not the inputs, are read here, so each sub-screen gets the values from the
        // last fetch and not any unsaved typing.
        firstNameStr = person_first_name_profile.getText().toString();
        lastNameStr = person_last_name_profile.getText().toString();
        bioStr = bio_name_profile.getText().toString();
        mobileStr = mobile_number_tv.getText().toString();
        emailsStr = email_id_profile.getText().toString();
        instagramStr = instagram_name_profile.getText().toString();
        switch (view.getId()) {
            case R.id.getYoutubeLink:
                // Opens the link loaded by the last profile fetch in whatever app handles
                // ACTION_VIEW for it; a link saved without a scheme gets http://.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URLUtil.guessUrl(link))));
                break;
            case R.id.instagram_layout_ll:
                // Every sub-screen gets a from key naming the field to edit, the current first and
                // last names, and the picked image file, which can be null. Only the value for the
                // chosen field is added on top of these.
                startActivity(new Intent(EditProfileActivity_new.this, EditProfileUpdateActivity_new.class)
                        .putExtra("from", "instagram")
                        .putExtra("instagramStr", instagramStr)
                        .putExtra("firstNameStr", firstNameStr)
                        .putExtra("lastNameStr", lastNameStr)
                        .putExtra("imgFile", imgFile));
                overridePendingTransition(0, 0);
                break;

            case R.id.back:
                onBackPressed();
                break;
            case R.id.pick_img_lay:
                pickImage();
                break;
            case R.id.name_layout_ll:
                startActivity(new Intent(EditProfileActivity_new.this, EditProfileUpdateActivity_new.class).putExtra("from", "first_name").putExtra("firstNameStr", firstNameStr).putExtra("lastNameStr", lastNameStr).putExtra("imgFile", imgFile));
                overridePendingTransition(0, 0);
                break;
                // This only shows the Instagram input; nothing else changes until Update is
                // tapped.
                case R.id.add_instaLink:
                insta_link_et.setVisibility(View.VISIBLE);
                break;
                // Both the row and the edit icon switch from the link label back to the editable
                // input, which already holds the saved link.
                case R.id.youtube_layout_ll:
                case R.id.add_youtubeLink:
                youtube_link_et.setVisibility(View.VISIBLE);
                getYoutubeLink.setVisibility(View.GONE);
                add_youtubeLink.setVisibility(View.GONE);
                break;
            case R.id.last_name_layout_ll:
                startActivity(new Intent(EditProfileActivity_new.this, EditProfileUpdateActivity_new.class).putExtra("from", "last_name").putExtra("firstNameStr", firstNameStr).putExtra("lastNameStr", lastNameStr).putExtra("imgFile", imgFile));
                overridePendingTransition(0, 0);
                break;
            case R.id.bio_layout_ll:
                startActivity(new Intent(EditProfileActivity_new.this, EditProfileUpdateActivity_new.class)
                        .putExtra("from", "bio")
                        .putExtra("bioStr", bioStr)
                        .putExtra("firstNameStr", firstNameStr)
                        .putExtra("lastNameStr", lastNameStr)
                        .putExtra("imgFile", imgFile));
                overridePendingTransition(0, 0);
                break;
            case R.id.email_layout_ll:
                startActivity(new Intent(EditProfileActivity_new.this, EditProfileUpdateActivity_new.class).putExtra("from", "email").putExtra("emailStr", emailsStr).putExtra("firstNameStr", firstNameStr).putExtra("lastNameStr", lastNameStr).putExtra("imgFile", imgFile));

                overridePendingTransition(0, 0);
                break;
            case R.id.mobile_layout_ll:
                startActivity(new Intent(EditProfileActivity_new.this, EditProfileUpdateActivity_new.class).putExtra("from", "mobile").putExtra("mobileStr", mobileStr).putExtra("firstNameStr", firstNameStr).putExtra("lastNameStr", lastNameStr).putExtra("imgFile", imgFile));
                overridePendingTransition(0, 0);
                break;

            case R.id.update_btn:
                f_name = firstname_et.getText().toString();
                l_name = last_name_et.getText().toString();
                insta_link = insta_link_et.getText().toString();
                youtube_link = youtube_link_et.getText().toString();
                bio      = bio_et.getText().toString();
                // An empty link becomes null here, and null is later sent as an empty string. A
                // link that fails the URL pattern raises a toast and stops the update.
                if (TextUtils.isEmpty(insta_link)) {
                    insta_link = null;
                } else if (!Patterns.WEB_URL.matcher(insta_link).matches()) {
                    Toast.makeText(this, "You not entered a link", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(youtube_link)) {
                    youtube_link = null;
                } else if (!Patterns.WEB_URL.matcher(youtube_link).matches()) {
                    Toast.makeText(this, "You not entered a link", Toast.LENGTH_LONG).show();
                    return;
                }
                // Both names must be non-empty; otherwise a toast is shown and nothing is sent.
                // The link checks above have already returned early on bad input.
                if (!TextUtils.isEmpty(f_name) && !TextUtils.isEmpty(l_name) ) {
                    MultipartBody.Part body = null;
                    // The image part is added only if a photo was picked during this visit;
                    // otherwise body stays null and only the text fields are sent.
                    if (imgFile != null)
                        body = MultipartBody.Part.createFormData("image", imgFile.getName(), RequestBody.create(MediaType.parse("image*//*"), imgFile));

                    HashMap<String, RequestBody> map = new HashMap<>();
                    map.put("first_name", toRequestBody(f_name));
                    map.put("last_name", toRequestBody(l_name));
                    // The bio is always sent, even when empty, so clearing the input clears the
                    // stored bio.
                    map.put("user_bio", toRequestBody(bio));

                    if (insta_link != null)
                        map.put("instagram_link", toRequestBody(insta_link));
                    else
                        map.put("instagram_link", toRequestBody(""));

                    if (youtube_link != null)
                        map.put("youtube_link", toRequestBody(youtube_link));
                    else
                        map.put("youtube_link", toRequestBody(""));
                    presenter.updateProfile(map, body);
                } else {
                    Toast.makeText(this, "Don't let the fields empty", Toast.LENGTH_LONG).show();
                }

                break;
        }
    }

    /**
     * Without both camera and storage permission, this only requests them with code 100 and
     * returns, so the chooser does not open from this call.
     */
    private void pickImage() {
        if (!hasPermission(Manifest.permission.CAMERA) ||
                !hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestPermissionsSafely(new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            return;
        }
        // The chooser type is handed to EasyImage and comes back as the type argument of the
        // callbacks below, none of which read it.
        int chooserType = 0;
        EasyImage.openChooserWithGallery(this, "", chooserType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EasyImage checks the request code itself, so results from other launches pass through
        // without reaching these callbacks.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                // Picker errors are only printed, and the user gets no message.
                e.printStackTrace();
            }

            @Override
            public void onImagesPicked(List<File> imagesFiles, EasyImage.ImageSource source, int type) {
                imgFile = imagesFiles.get(0);
                Glide.with(activity()).load(Uri.fromFile(imgFile)).apply(RequestOptions.placeholderOf(R.drawable.user_profile).dontAnimate().error(R.drawable.user_profile)).into(profile_img);
                updateImage(imgFile);
            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
            }
        });
    }

    /**
     * Builds a path in the same folder with the extension replaced by .png, for example
     * /pics/photo.jpg becomes /pics/photo.png. With no dot in the name, lastIndexOf gives -1,
     * substring throws, the name stays empty and the result is just .png in that folder. The file
     * on disk is not touched.
     */
    public static File modify(File file) {
        String modifiedName = "";
        try {
            int index = file.getName().lastIndexOf('.');
            modifiedName = file.getName().substring(0, index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new File(file.getParent() + "/" + modifiedName + ".png");
    }

    /**
     * Sends only the names from the labels plus the image part. Bio and links are left out of this
     * map.
     */
    private void updateImage(File imgFile) {
        firstNameStr = person_first_name_profile.getText().toString();
        lastNameStr = person_last_name_profile.getText().toString();

        // If either label is empty, as when no fetch has filled it yet, a toast is shown and the
        // picked image is not uploaded.
        if (!TextUtils.isEmpty(firstNameStr) && !TextUtils.isEmpty(lastNameStr) ) {
            MultipartBody.Part body = null;
            if (imgFile != null)
                body = MultipartBody.Part.createFormData("image", imgFile.getName(), RequestBody.create(MediaType.parse("image/*"), imgFile));

            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("first_name", toRequestBody(firstNameStr));
            map.put("last_name", toRequestBody(lastNameStr));
            // On success the presenter calls onSuccessRegister, which fetches the profile again
            // and so reloads the avatar from the server.
            presenter.updateProfile(map, body);
        } else {
            Toast.makeText(this, "Don't let the fields empty", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSuccessRegister(UpdateProfile_Pojo updateProfile_pojo) {
        Toast.makeText(this, "Profile Image Successfully Updated", Toast.LENGTH_LONG).show();
        presenter.getProfiel();
    }

    /**
     * Decodes the file into a bitmap and writes it back over the same path in PNG format. Failures
     * are only printed.
     */
    private void convertImage(File f) {
        Bitmap bitmap = BitmapFactory.decodeFile(f.getPath());
        FileOutputStream out;
        try {
            out = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTokenReceived(String auth_token) {
        // Stores the token in shared preferences under insta_access_token for later reads through
        // SharedHelper.
        SharedHelper.putKey(EditProfileActivity_new.this, "insta_access_token", auth_token);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here refreshes the labels after returning from EditProfileUpdateActivity_new,
        // where a single field may have changed.
        presenter.getProfiel();
    }

    @Override
    protected void onDestroy() {
        // Detaching before the activity is torn down keeps late presenter callbacks from reaching
        // destroyed views.
        presenter.detachView();
        super.onDestroy();
    }
}
