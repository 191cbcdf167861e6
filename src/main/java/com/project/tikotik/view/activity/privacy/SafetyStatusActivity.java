/*
 * Lets the user choose one value for a single safety setting named by the launching intent.
 * initView sets the title and ticks the choice stored under the pref named by extra "key". A tap
 * ticks the new choice at once and sends user_id plus the setting field through PrivacyPresenter.
 * On success the activity closes without writing the pref, leaving PrivacyActivity to refresh it
 * on resume.
 */
package com.project.tikotik.view.activity.privacy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.tikotik.R;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.Safety_Pojo;

import java.util.HashMap;

/**
 * Sets one safety setting (extra "field", stored under pref "key") to Everyone (1), Friends (2) or
 * Only me (3).
 */
public class SafetyStatusActivity extends BaseActivity implements PrivacyIView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.everyone_image_view)
    ImageView everyone_image_view;
    @BindView(R.id.friends_image_view)
    ImageView friends_image_view;
    @BindView(R.id.onlyme_image_view)
    ImageView onlyme_image_view;
    @BindView(R.id.everyone_layout)
    RelativeLayout everyone_layout;
    @BindView(R.id.friends_layout)
    RelativeLayout friends_layout;
    @BindView(R.id.onlyme_layout)
    RelativeLayout onlyme_layout;
    @BindView(R.id.tool_profile_title)
    TextView tool_profile_title;

    PrivacyPresenter<SafetyStatusActivity> presenter = new PrivacyPresenter<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_safety_status;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        presenter.attachView(this);
        tool_profile_title.setText(getIntent().getStringExtra("title"));
        // A stored value other than 1, 2 or 3 leaves all three ticks hidden.
        showChecked(SharedHelper.getIntKey(this, getIntent().getStringExtra("key")));
        back.setOnClickListener(v -> finish());
        everyone_layout.setOnClickListener(v -> send(1));
        friends_layout.setOnClickListener(v -> send(2));
        onlyme_layout.setOnClickListener(v -> send(3));
    }

    /**
     * INVISIBLE rather than GONE keeps each row's layout fixed as the tick moves between rows.
     */
    private void showChecked(int status) {
        everyone_image_view.setVisibility(status == 1 ? View.VISIBLE : View.INVISIBLE);
        friends_image_view.setVisibility(status == 2 ? View.VISIBLE : View.INVISIBLE);
        onlyme_image_view.setVisibility(status == 3 ? View.VISIBLE : View.INVISIBLE);
    }

    private void send(int status) {
        // The tick moves before the server answers, while the pref keeps the old value until
        // PrivacyActivity reloads it.
        showChecked(status);
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", SharedHelper.getIntKey(this, "user_id") + "");
        // The map key is the field name from the intent and the value is the status as a string.
        // For example, tapping Friends from the likes row sends like_status=2.
        map.put(getIntent().getStringExtra("field"), status + "");
        presenter.getSafetyCount(map);
    }

    @Override
    public void onSuccess(Safety_Pojo pojo) {
        // PrivacyActivity reloads the settings when it resumes.
        finish();
    }
}
