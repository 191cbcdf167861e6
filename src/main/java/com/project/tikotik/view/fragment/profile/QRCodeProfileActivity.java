/*
 * Binds its views and draws a 512 px QR code straight away from the user id stored in
 * SharedHelper. It then asks ProfilePresenter for the profile and fills in the name and picture
 * when onSuccessProfile is called. The code needs no network, while the name and picture appear
 * only after the presenter answers.
 */
package com.project.tikotik.view.fragment.profile;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.project.tikotik.R;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.Profile_Pojo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Shows the signed-in user's picture, name and a QR code of the user id.
 */
public class QRCodeProfileActivity extends BaseActivity implements ProfileIView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.user_img)
    CircleImageView user_img;
    @BindView(R.id.user_profile_name)
    TextView user_profile_name;
    @BindView(R.id.qr_code_image)
    ImageView qr_code_image;

    ProfilePresenter<QRCodeProfileActivity> presenter = new ProfilePresenter<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode_profile;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        presenter.attachView(this);
        back.setOnClickListener(v -> finish());
        // The int id becomes decimal text through concatenation, and that text is what the code
        // encodes.
        qr_code_image.setImageBitmap(qrCode("" + SharedHelper.getIntKey(this, "user_id"), 512));
        presenter.getProfiel();
    }

    /**
     * Encodes the text at size by size and copies the module matrix row by row into an ARGB pixel
     * array at index y * size + x: black where a module is set, white elsewhere. A size of 512
     * gives 262144 pixels. On a WriterException it returns null, and setImageBitmap(null) leaves
     * the view empty.
     */
    private static Bitmap qrCode(String text, int size) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++)
                for (int x = 0; x < size; x++)
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }

    @Override
    public void onSuccessProfile(ArrayList<Profile_Pojo> profilePojoArrayList) {
        // Only the first entry is used; the list must hold at least one profile.
        Profile_Pojo profile = profilePojoArrayList.get(0);
        // With no last name, only the first name is shown, so no trailing space is added.
        user_profile_name.setText(profile.getLastName() != null
                ? profile.getFirstName() + " " + profile.getLastName() : profile.getFirstName());
        // With no image address the view keeps its layout image; otherwise user_profile shows
        // while loading and if the load fails.
        if (profile.getImage() != null)
            Glide.with(this).load(profile.getImage())
                    .apply(RequestOptions.placeholderOf(R.drawable.user_profile).error(R.drawable.user_profile))
                    .into(user_img);
    }
}
