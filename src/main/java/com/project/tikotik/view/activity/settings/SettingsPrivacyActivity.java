/*
 * The settings menu screen: each row opens another screen, an external YouTube link, the logout
 * confirmation, or a business-upgrade request. The activity is both the view for SettingsPresenter
 * and the listener for LogoutDialog. A Yes in the dialog calls presenter.logout(), and a
 * successful logout clears stored preferences and restarts at the splash screen in a fresh task.
 * Upgrade results appear in an alert with the server's message, and failures reach onError through
 * the presenter.
 */
package com.project.tikotik.view.activity.settings;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.tikotik.R;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.custom_ui.LogoutDialog;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.CommonPojo;
import com.project.tikotik.data.model.Follow_Pojo;
import com.project.tikotik.view.activity.channel.ChannelActivity;
import com.project.tikotik.view.activity.language.LanguageActivity;
import com.project.tikotik.view.activity.notification.PushNotificationSettingsActivity;
import com.project.tikotik.view.activity.privacy.PrivacyActivity;
import com.project.tikotik.view.splash.Splash_Activity;

import java.util.HashMap;

public class SettingsPrivacyActivity extends BaseActivity implements SettingsIView, LogoutDialog.DialogInterface {

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.push_notification_layout)
    LinearLayout push_notification_layout;

    @BindView(R.id.logout_layout)
    LinearLayout logout_layout;

    @BindView(R.id.privacy_layout)
    LinearLayout privacy_layout;

    @BindView(R.id.channel_layout)
    LinearLayout channel_layout;

    @BindView(R.id.youtube_layout)
    LinearLayout youtube_layout;

    /**
     * Bound to business_layout, which triggers the upgrade request.
     */
    @BindView(R.id.business_layout)
    LinearLayout upgrade;

    @BindView(R.id.privacy_policy_layout)
    LinearLayout privacy_policy_layout;

    @BindView(R.id.logout_title_version)
    TextView logout_title_version;

    @BindView(R.id.contentPrefernace_layout)
    LinearLayout contentPrefernace_layout;


    /**
     * Created with the activity but unusable until attachView in initView, since the presenter
     * takes its dialog context and callbacks from the attached view.
     */
    SettingsPresenter<SettingsPrivacyActivity> presenter = new SettingsPresenter<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_settings_privacy;
    }

    @Override
    public void initView() {
        // Binding comes first because every listener below is set on a bound field.
        ButterKnife.bind(this);
        presenter.attachView(this);

        // The version label is fixed text here, not read from the installed package.
        logout_title_version.setText("Version - 1.0.2");

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        push_notification_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsPrivacyActivity.this, PushNotificationSettingsActivity.class));
            }
        });

        privacy_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsPrivacyActivity.this, PrivacyActivity.class));
            }
        });

        channel_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsPrivacyActivity.this, ChannelActivity.class));
            }
        });

        logout_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callingLogoutDialog();
            }
        });

        privacy_policy_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsPrivacyActivity.this, PrivcyPolicyActivity.class));
            }
        });

        upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                // The stored int id is sent as a string, so an id of 42 goes out as "42".
                map.put("user_id", SharedHelper.getIntKey(SettingsPrivacyActivity.this, "user_id") + "");
                presenter.upgrade(map);
            }
        });

        youtube_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW lets any installed handler, such as the YouTube app or a browser,
                // open the channel link.
                Intent youtubeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
                try {
                    startActivity(youtubeIntent);
                } catch (ActivityNotFoundException ex) {

                    // Reached only when no activity can handle the channel intent; it opens the
                    // site's home page instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://youtube.com")));
                }
            }
        });


        contentPrefernace_layout.setOnClickListener(view -> startActivity(new Intent(SettingsPrivacyActivity.this,LanguageActivity.class)));
    }

    private void callingLogoutDialog() {

        // Passing this activity as the listener routes the user's choice to onYes or onNo below.
        LogoutDialog logoutDialog = new LogoutDialog(activity(), SettingsPrivacyActivity.this);
        logoutDialog.setCancelable(true);
        logoutDialog.show();

    }

    @Override
    public void onSuccessUpgrade(Follow_Pojo common) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // The alert shows whatever message the server returned for the upgrade, whether or not it
        // granted it.
        alertDialog.setMessage(common.getMessage());
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            // The button only closes the alert; nothing else happens on Ok.
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.show();
    }

    @Override
    public void onSuccessLogout(CommonPojo common) {
        // Clearing every stored preference also removes the user_id that the upgrade request
        // reads.
        SharedHelper.clearSharedPreferences(this);
        Toast.makeText(this, "Logout Successfully", Toast.LENGTH_LONG).show();
        Intent intent = new Intent(this, Splash_Activity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the current task, so Back from the
        // splash screen cannot return to screens from the ended session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        activity().finish();
    }

    @Override
    public void onYes() {
        // Only a Yes choice reaches the network; onNo leaves the screen unchanged.
        presenter.logout();
    }

    @Override
    public void onNo() {
        return;
    }
}
