/*
 * Lets the user edit their profile: it loads the current profile through EditProfilePresenter,
 * fills the name, bio, link and image views, and on update validates the input and sends it as
 * multipart parts. initView binds the views and attaches the activity to the presenter before the
 * first load, and onDestroy detaches it. A picked image is kept in imgFile and added to the next
 * update. After a successful update the profile is fetched again, so the screen shows the saved
 * values. An authorization code received through onTokenReceived is stored in shared preferences.
 */
package com.project.tikotik.view.activity.update_profile;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public class EditProfileActivity extends BaseActivity implements EditProfileIView, AuthenticationListener {
    @BindView(R.id.getYoutubeLink)
    TextView getYoutubeLink;
    /**
     * Attached in initView and detached in onDestroy.
     */
    private EditProfilePresenter<EditProfileActivity> presenter = new EditProfilePresenter<>();
    @BindView(R.id.firstname_et)
    EditText firstname_et;
    @BindView(R.id.bio_et)
    EditText bio_et;
    @BindView(R.id.last_name_et)
    EditText last_name_et;
    @BindView(R.id.update_btn)
    Button update_btn;
    @BindView(R.id.pick_img_lay)
    RelativeLayout pick_img_lay;
    @BindView(R.id.profile_img)
    CircleImageView profile_img;
    /**
     * Image chosen by the picker; while it is null, an update sends no image part.
     */
    File imgFile = null;
    @BindView(R.id.insta_link_et)
    EditText insta_link_et;
    @BindView(R.id.youtube_link_et)
    EditText youtube_link_et;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.add_youtubeLink)
    ImageView add_youtubeLink;
    /**
     * Read from the edit fields on each update tap; an empty link becomes null before the request
     * is built.
     */
    String f_name, l_name, insta_link, youtube_link, bio;
    @BindView(R.id.tvTitle_ToolBarLay)
    TextView tvTitle_ToolBarLay;
    @BindView(R.id.ivMenu_ToolBarLay)
    ImageView ivMenu_ToolBarLay;
    AuthenticationDialog authenticationDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    public void initView() {
        // Binding must come first, since the toolbar icon and every later callback use the bound
        // view fields.
        ButterKnife.bind(this);
        presenter.attachView(this);
        ivMenu_ToolBarLay.setVisibility(View.INVISIBLE);
        presenter.getProfiel();

    }


    /**
     * Wraps a plain string as a text/plain part so it can go into the multipart field map.
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    @Override
    public void onSuccessRegister(UpdateProfile_Pojo updateProfilePojo) {
        Toast.makeText(this, "Successfully updated", Toast.LENGTH_LONG).show();
        // Reloads the profile so the fields, link views and toolbar title show what was saved.
        presenter.getProfiel();
    }

    /**
     * Last loaded YouTube link as text; tapping the link view opens this value.
     */
    String link;

    @Override
    public void onSuccessProfile(ArrayList<Profile_Pojo> profilePojoList) {
        // Only the first list entry is used, so the list must hold at least one profile.
        if (profilePojoList.get(0).getImage() != null) {
            Glide.with(activity())
                    .load(profilePojoList.get(0).getImage())
                    .apply(RequestOptions
                            .placeholderOf(R.drawable.user_profile)
                            .dontAnimate()
                            .error(R.drawable.user_profile)
                    )
                    .into(profile_img);
        }

        firstname_et.setText(profilePojoList.get(0).getFirstName());
        last_name_et.setText(profilePojoList.get(0).getLastName());

        if (!TextUtils.isEmpty(profilePojoList.get(0).getUserBio()))
            bio_et.setText("" + profilePojoList.get(0).getUserBio());

        // Prefixing with an empty string turns a null link into the text null, which the next
        // check treats as no link.
        link = "" + profilePojoList.get(0).getYoutubeLink();
        // With no link, only the edit field shows; with one, the link text and the add icon show
        // and the edit field stays hidden until the add icon is tapped.
        if (link.isEmpty() || link.equals("") || link.equals("null")) {
            youtube_link_et.setVisibility(View.VISIBLE);
            getYoutubeLink.setVisibility(View.GONE);
            add_youtubeLink.setVisibility(View.GONE);
        } else {
            getYoutubeLink.setText(link);
            youtube_link_et.setText(link);
            getYoutubeLink.setVisibility(View.VISIBLE);
            youtube_link_et.setVisibility(View.GONE);
            add_youtubeLink.setVisibility(View.VISIBLE);
        }
        insta_link_et.setText(profilePojoList.get(0).getInstagramLink());

        tvTitle_ToolBarLay.setText(profilePojoList.get(0).getFirstName() + " " + profilePojoList.get(0).getLastName());
    }

    @OnClick({R.id.getYoutubeLink, R.id.add_youtubeLink, R.id.back, R.id.pick_img_lay, R.id.update_btn, R.id.add_instaLink})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.pick_img_lay:
                pickImage();
                break;
            case R.id.update_btn:
                f_name = firstname_et.getText().toString();
                l_name = last_name_et.getText().toString();
                insta_link = insta_link_et.getText().toString();
                youtube_link = youtube_link_et.getText().toString();
                bio = bio_et.getText().toString();

                // A link that fails the URL pattern raises a toast and stops the update below.
                if (!TextUtils.isEmpty(insta_link)) {
                    if (!Patterns.WEB_URL.matcher(insta_link).matches()) {
                        Toast.makeText(this, "You not entered a link", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    // An empty link becomes null here and is then sent as an empty string, so
                    // clearing the field still sends the field.
                    insta_link = null;
                }

                if (!TextUtils.isEmpty(youtube_link)) {
                    if (!Patterns.WEB_URL.matcher(youtube_link).matches()) {
                        Toast.makeText(this, "You not entered a link", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    youtube_link = null;
                }

                // Both names are required; the bio may be empty and is sent as it is.
                if (!TextUtils.isEmpty(f_name) && !TextUtils.isEmpty(l_name)) {

                    MultipartBody.Part fileToUpload = null;

                    if (imgFile != null) {
                        // The file goes in a part named image under its own file name; without a
                        // picked file no part is built and null is passed on.
                        RequestBody reqImg = RequestBody.create(MediaType.parse("image"), imgFile);
                        fileToUpload = MultipartBody.Part.createFormData("image", imgFile.getName(), reqImg);
                    }

                    HashMap<String, RequestBody> params = new HashMap<>();
                    params.put("first_name", toRequestBody(f_name));
                    params.put("last_name", toRequestBody(l_name));
                    params.put("user_bio", toRequestBody(bio));

                    if (insta_link != null) {
                        params.put("instagram_link", toRequestBody(insta_link));
                    } else {
                        params.put("instagram_link", toRequestBody(""));
                    }

                    if (youtube_link != null) {
                        params.put("youtube_link", toRequestBody(youtube_link));
                    } else {
                        params.put("youtube_link", toRequestBody(""));
                    }

                    presenter.updateProfile(params, fileToUpload);
                } else {
                    Toast.makeText(this, "Don't let the fields empty", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.getYoutubeLink:
                // Opens the link from the last profile load, not the edit field; a link saved
                // without a scheme gets http://.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URLUtil.guessUrl(link))));
                break;
            case R.id.add_youtubeLink:
                // Swaps the link display for the edit field, which already holds the saved link
                // from the last load.
                youtube_link_et.setVisibility(View.VISIBLE);
                getYoutubeLink.setVisibility(View.GONE);
                add_youtubeLink.setVisibility(View.GONE);
                break;
            case R.id.add_instaLink:
                // Only shows the Instagram field; nothing in this class hides it again.
                insta_link_et.setVisibility(View.VISIBLE);
                break;
        }
    }


    private void pickImage() {
        // The chooser opens only when both camera and storage permissions are held; otherwise both
        // are requested with code 100 and nothing opens on this tap.
        if (hasPermission(Manifest.permission.CAMERA) && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EasyImage.openChooserWithGallery(this, "", 0);
        } else {
            requestPermissionsSafely(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EasyImage checks whether the result belongs to its picker; the callback below receives
        // the chosen files.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                e.printStackTrace();
            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {

            }

            @Override
            public void onImagesPicked(List<File> list, EasyImage.ImageSource source, int type) {
                // Only the first picked file is kept; it is previewed right away but uploaded only
                // on the next update tap.
                imgFile = list.get(0);
                Glide.with(activity())
                        .load(Uri.fromFile(imgFile))
                        .apply(RequestOptions
                                .placeholderOf(R.drawable.user_profile)
                                .dontAnimate()
                                .error(R.drawable.user_profile)
                        )
                        .into(profile_img);

            }
        });
    }

    @Override
    public void onTokenReceived(String auth_token) {
        Log.e("auth_token", "auth token received");
        // Stores the code in shared preferences under the key insta_access_token.
        SharedHelper.putKey(this, "insta_access_token", auth_token);
    }

    @Override
    protected void onDestroy() {
        // Detaching comes before super.onDestroy and pairs with the attachView call in initView.
        presenter.detachView();
        super.onDestroy();
    }

}
