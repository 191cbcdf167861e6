/*
 * Robolectric tests for the settings screen that a signed-in user reaches from the profile tab.
 * Each test signs a fresh user in through TestSupport, starts the splash screen, and follows the
 * recorded intents into the main screen, the profile tab and then settings. It then clicks one row
 * and checks the screen, dialog, toast or intent that results. The helper next() rebuilds the
 * target activity from the intent the previous activity queued, so each click must start exactly
 * the expected class. The tests wait for asynchronous answers to appear in views or in
 * SharedHelper values.
 */
package com.project.tikotik;

import static com.project.tikotik.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.view.activity.MainActivity;
import com.project.tikotik.view.activity.notification.PushNotificationSettingsActivity;
import com.project.tikotik.view.activity.privacy.PrivacyActivity;
import com.project.tikotik.view.activity.privacy.SafetyStatusActivity;
import com.project.tikotik.view.activity.settings.PrivcyPolicyActivity;
import com.project.tikotik.view.activity.settings.SettingsPrivacyActivity;
import com.project.tikotik.view.splash.Splash_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Jobs J49-J53: the settings screen reached from the profile of a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * The application whose shadow records the login screen's started activities and whose storage
     * SharedHelper reads and writes.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openSettings so that j49 can later pause and resume the main screen.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        TestSupport.server();
    }

    /** Signs a new user in, starts the app, opens the profile tab and its settings button. */
    private SettingsPrivacyActivity openSettings(String name) {
        TestSupport.signIn(TestSupport.newUser(name));
        // The empty loop drains every intent that signing in queued, so that the later next() call
        // reads the splash screen's intent and not an older one.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the login screen's own next screen: the app is started afresh below
        }
        main = next(Robolectric.buildActivity(Splash_Activity.class).setup().get(), MainActivity.class);
        MainActivity m = main.get();
        ((BottomNavigationView) m.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_profile);
        // The profile counts as loaded only once the settings button exists and likedStatusCount
        // has been stored as 1; j49 later relies on that value staying 1.
        waitFor(() -> m.findViewById(R.id.settings_img) != null
                && SharedHelper.getIntKey(app, "likedStatusCount") == 1);
        m.findViewById(R.id.settings_img).performClick();
        return next(m, SettingsPrivacyActivity.class).get();
    }

    /** Builds the activity that {@code from} started, checking it is of the given class. */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
        // Taking the intent removes it from the queue, so a second next() for the same click would
        // not see it again.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Building from the started intent passes its extras along, and setup() creates, starts
        // and resumes the activity.
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void j49_privacyAndSafety() {
        SettingsPrivacyActivity settings = openSettings("Pia");
        settings.findViewById(R.id.privacy_layout).performClick();
        ActivityController<PrivacyActivity> privacy = next(settings, PrivacyActivity.class);
        PrivacyActivity p = privacy.get();
        // A new user's comment setting first reads "Everyone".
        waitFor(() -> text(p, R.id.comment_status_text).equals("Everyone"));

        p.findViewById(R.id.comment_safety_layout).performClick();
        SafetyStatusActivity status = next(p, SafetyStatusActivity.class).get();
        assertEquals("Who can comment on my videos", text(status, R.id.tool_profile_title));
        assertEquals(View.VISIBLE, status.findViewById(R.id.everyone_image_view).getVisibility());
        status.findViewById(R.id.onlyme_layout).performClick();
        // The status screen finishes after the choice, and the wait holds until that happens.
        waitFor(status::isFinishing);

        // Pausing and resuming makes the privacy screen reload the statuses; only the comment
        // status changes, and the liked and react statuses stay "Everyone".
        privacy.pause().resume();
        waitFor(() -> text(p, R.id.comment_status_text).equals("Only me"));
        assertEquals("Everyone", text(p, R.id.liked_status_text));
        assertEquals("Everyone", text(p, R.id.react_status_text));

        // Back on the profile, it reads the stored values back from the server.
        SharedHelper.putKey(app, "commentStatusCount", 0);
        // Clearing the key to 0 first means the wait can only pass on a freshly read value. With
        // "Only me" the stored number is 3, while the untouched liked status keeps its "Everyone"
        // value of 1.
        main.pause().resume();
        waitFor(() -> SharedHelper.getIntKey(app, "commentStatusCount") == 3);
        assertEquals(1, (int) SharedHelper.getIntKey(app, "likedStatusCount"));
    }

    @Test
    public void j50_pushNotificationSettingsOpensAndBackReturns() {
        SettingsPrivacyActivity settings = openSettings("Pat");
        settings.findViewById(R.id.push_notification_layout).performClick();
        PushNotificationSettingsActivity push = next(settings, PushNotificationSettingsActivity.class).get();
        push.findViewById(R.id.back).performClick();
        // Back finishes only the notification screen and leaves settings open beneath it.
        assertTrue(push.isFinishing());
        assertFalse(settings.isFinishing());
    }

    @Test
    public void j51_upgradeToBusinessAccount() {
        SettingsPrivacyActivity settings = openSettings("Bea");
        settings.findViewById(R.id.business_layout).performClick();
        // The first click activates the account, and the server's answer arrives as an
        // AlertDialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("Your business account is activated", message(ShadowDialog.getLatestDialog()));

        // The server has recorded it: a second request is told so.
        ShadowDialog.getLatestDialog().dismiss();
        settings.findViewById(R.id.business_layout).performClick();
        // The check for isShowing keeps the wait from passing early on the dismissed first alert,
        // which stays the latest dialog until a new one appears.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Your account is already a business account", message(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void j51_upgradeRefusedShowsTheErrorAndNoMessage() {
        SettingsPrivacyActivity settings = openSettings("Ugo");
        // Replacing the stored token makes the server refuse the request, and the refusal appears
        // as a toast containing 401.
        SharedHelper.putKey(app, "access_token", "Bearer expired");
        settings.findViewById(R.id.business_layout).performClick();
        // the request's own answer closes its progress (another screen's request may toast first)
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("401"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The latest dialog is the closed progress dialog, so no alert with a message was shown.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void j52_readThePrivacyPolicy() throws Exception {
        SettingsPrivacyActivity settings = openSettings("Poppy");
        settings.findViewById(R.id.privacy_policy_layout).performClick();
        PrivcyPolicyActivity policy = next(settings, PrivcyPolicyActivity.class).get();
        String url = shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl();
        // The policy URL is the configured API base followed by "privacy". For example, a base
        // "B/" gives "B/privacy", so the base must end with a slash.
        assertEquals(System.getProperty("tikotik.api_base_url") + "privacy", url);
        // The page is fetched directly to confirm that the loaded URL serves the policy text.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Privacy policy"));
        }
    }

    @Test
    public void j53_openTheYouTubeChannel() {
        SettingsPrivacyActivity settings = openSettings("Yul");
        settings.findViewById(R.id.youtube_layout).performClick();
        Intent view = shadowOf(settings).getNextStartedActivity();
        // The YouTube row hands off to an external viewer through ACTION_VIEW and does not start
        // an app screen.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"), view.getData());
        // The click starts exactly one activity.
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    private static String message(Dialog dialog) {
        // android.R.id.message is the view in which an AlertDialog shows its message text.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
