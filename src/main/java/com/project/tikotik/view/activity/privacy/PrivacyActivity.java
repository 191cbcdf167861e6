/*
 * Caches each of the three safety settings as an int status in SharedHelper and shows it as text.
 * Every onResume first draws the cached values, then asks PrivacyPresenter for the server's
 * values; onSuccess stores them and draws again. A tapped row starts SafetyStatusActivity, which
 * closes after a successful save, so the next onResume picks up the change.
 */
package com.project.tikotik.view.activity.privacy;

import android.content.Intent;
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
 * Shows who may like, comment on and react to the user's videos; a row opens SafetyStatusActivity
 * to change it.
 */
public class PrivacyActivity extends BaseActivity implements PrivacyIView {

    /**
     * Text of status 1, 2, 3, in the order SafetyStatusActivity lists them.
     */
    static final int[] STATUS_TEXT = {R.string.safety_everyone, R.string.safety_friends, R.string.safety_onlyme};

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.like_safety_layout)
    RelativeLayout like_safety_layout;
    @BindView(R.id.comment_safety_layout)
    RelativeLayout comment_safety_layout;
    @BindView(R.id.react_safety_layout)
    RelativeLayout react_safety_layout;
    @BindView(R.id.liked_status_text)
    TextView liked_status_text;
    @BindView(R.id.comment_status_text)
    TextView comment_status_text;
    @BindView(R.id.react_status_text)
    TextView react_status_text;

    /**
     * Attached in initView, after which its results come back to onSuccess.
     */
    PrivacyPresenter<PrivacyActivity> presenter = new PrivacyPresenter<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        presenter.attachView(this);
        back.setOnClickListener(v -> finish());
        // Each row passes three values that must stay in step: the request field the server
        // updates, the SharedHelper key that showStatus reads and onSuccess writes, and the title
        // for the next screen.
        like_safety_layout.setOnClickListener(v -> openStatus("like_status", "likedStatusCount", R.string.safety_like));
        comment_safety_layout.setOnClickListener(v -> openStatus("comment_status", "commentStatusCount", R.string.safety_comment));
        react_safety_layout.setOnClickListener(v -> openStatus("react_status", "reactStatusCount", R.string.safety_react));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Drawing the cache first fills the rows while the request runs. Repeating it on each
        // resume also covers a return from SafetyStatusActivity.
        showStatus();
        HashMap<String, Object> map = new HashMap<>();
        // The map carries no setting field, so the same getSafetyCount call used for saving here
        // only fetches the stored statuses, which arrive in onSuccess.
        map.put("user_id", SharedHelper.getIntKey(this, "user_id") + "");
        presenter.getSafetyCount(map);
    }

    private void openStatus(String field, String key, int title) {
        Intent intent = new Intent(this, SafetyStatusActivity.class);
        intent.putExtra("field", field);
        intent.putExtra("key", key);
        intent.putExtra("title", getString(title));
        startActivity(intent);
    }

    private void showStatus() {
        setStatus(liked_status_text, SharedHelper.getIntKey(this, "likedStatusCount"));
        setStatus(comment_status_text, SharedHelper.getIntKey(this, "commentStatusCount"));
        setStatus(react_status_text, SharedHelper.getIntKey(this, "reactStatusCount"));
    }

    private void setStatus(TextView view, int status) {
        // A status outside 1..3 leaves the view's current text. Otherwise the status maps to an
        // index one lower; for example, status 2 shows STATUS_TEXT[1], the friends text.
        if (status >= 1 && status <= STATUS_TEXT.length)
            view.setText(STATUS_TEXT[status - 1]);
    }

    @Override
    public void onSuccess(Safety_Pojo pojo) {
        // Written before showStatus so that it and SafetyStatusActivity read the new values from
        // the same keys.
        SharedHelper.putKey(this, "likedStatusCount", pojo.getLikeStatus());
        SharedHelper.putKey(this, "commentStatusCount", pojo.getCommentStatus());
        SharedHelper.putKey(this, "reactStatusCount", pojo.getReactStatus());
        showStatus();
    }
}
