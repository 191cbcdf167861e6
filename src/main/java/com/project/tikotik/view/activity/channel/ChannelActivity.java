/*
 * initView attaches the presenter, wires the back, image and create buttons and asks the server
 * for categories. onSuccessCategory fills the spinner with the returned items. Tapping the image
 * requests camera and storage permission, or opens the image chooser once both are granted;
 * onActivityResult keeps the first picked file and shows it. create checks the selection and the
 * name, builds a multipart map of text parts plus an optional image part and sends it.
 * onSuccessCreate shows the server's message and closes the screen.
 */
package com.project.tikotik.view.activity.channel;

import android.Manifest;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.project.tikotik.R;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.data.model.AddCategory_Pojo;
import com.project.tikotik.data.model.CategoryListPojo;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

/**
 * Creates a channel: a category from the server's list, a name and an optional picture.
 */
public class ChannelActivity extends BaseActivity implements ChannelIView {

    Spinner category;
    EditText name;
    ImageView image;
    /**
     * Null until an image is picked, and the channel is sent without a picture while it stays
     * null. A later pick replaces it.
     */
    File imgFile;
    ChannelPresenter<ChannelActivity> presenter = new ChannelPresenter<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_channel;
    }

    @Override
    public void initView() {
        presenter.attachView(this);
        category = findViewById(R.id.spCategory_ChannelLay);
        name = findViewById(R.id.etName_ChannelLay);
        image = findViewById(R.id.ivImage_ChannelLay);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        image.setOnClickListener(v -> pickImage());
        findViewById(R.id.btnCreate_ChannelLay).setOnClickListener(v -> create());
        presenter.getCategory();
    }

    private void pickImage() {
        // As on the profile editor: ask first, the user taps again once granted.
        if (!hasPermission(Manifest.permission.CAMERA) || !hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Both permissions are requested together when either one is missing.
            requestPermissionsSafely(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            return;
        }
        // Opens the chooser with an empty title and type 0. The same type comes back to
        // onImagesPicked.
        EasyImage.openChooserWithGallery(this, "", 0);
    }

    private void create() {
        // The spinner holds the server's Datum objects, so the selection is cast back to one.
        // Before the categories load there is no selection, so it is null and the toast is shown.
        CategoryListPojo.Datum selected = (CategoryListPojo.Datum) category.getSelectedItem();
        String channelName = name.getText().toString().trim();
        if (selected == null || channelName.isEmpty()) {
            Toast.makeText(this, R.string.channel_fields, Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("name", RequestBody.create(MediaType.parse("text/plain"), channelName));
        // The category id is sent as decimal text; for example, id 7 is sent as "7".
        map.put("channel_category", RequestBody.create(MediaType.parse("text/plain"), "" + selected.getId()));
        MultipartBody.Part body = null;
        if (imgFile != null)
            body = MultipartBody.Part.createFormData("image", imgFile.getName(), RequestBody.create(MediaType.parse("image/*"), imgFile));
        presenter.createChannel(map, body);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only onImagesPicked is overridden, so errors and cancelled picks get DefaultCallback's
        // handling.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagesPicked(List<File> imagesFiles, EasyImage.ImageSource source, int type) {
                // Only the first file is kept. Glide loads it into the preview.
                imgFile = imagesFiles.get(0);
                Glide.with(ChannelActivity.this).load(imgFile).into(image);
            }
        });
    }

    @Override
    public void onSuccessCategory(CategoryListPojo categoryListPojo) {
        // ArrayAdapter shows each Datum's toString() as the row text.
        ArrayAdapter<CategoryListPojo.Datum> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, categoryListPojo.getData());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        category.setAdapter(adapter);
    }

    @Override
    public void onSuccessCreate(AddCategory_Pojo addCategory_pojo) {
        Toast.makeText(this, addCategory_pojo.getMessage(), Toast.LENGTH_SHORT).show();
        finish();
    }
}
