/*
 * Runs the account flows end to end under Robolectric. Each test reaches its screens from
 * Splash_Activity, taps through the real activities, then checks what the app stored through
 * SharedHelper and what the stub server reports. The helpers chain screens in one way: tap, let
 * the main looper run once, check the next started intent against the expected class, then build
 * that activity from the intent. Tests share state only through the app's preferences and the
 * server, so they make fresh e-mails and numbers from System.nanoTime() to avoid accounts left by
 * earlier runs.
 */
package com.project.tikotik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.view.CountryPicker.Country;
import com.project.tikotik.view.activity.MainActivity;
import com.project.tikotik.view.activity.change_password.ForgetPasswordActivity;
import com.project.tikotik.view.activity.language.LanguageActivity;
import com.project.tikotik.view.activity.settings.SettingsPrivacyActivity;
import com.project.tikotik.view.fragment.profile.Profile_Fragment;
import com.project.tikotik.view.login.Login_Activity;
import com.project.tikotik.view.register.LoginMain;
import com.project.tikotik.view.register.Register_Activity;
import com.project.tikotik.view.splash.Splash_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Account jobs J1-J8, each run from the app's start against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * The application context, used to read the preferences the app writes, such as logged_in,
     * access_token, first_name and user_id.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The same call later gives access to the codes the stub server sent to phone numbers (j3,
        // j4).
        TestSupport.server();
    }

    @After
    public void tearDown() {
        // Clears the fake accounts that j5 and j6 install, so no later test signs in with them by
        // accident.
        GoogleSignInApi.setAccountForTest(null, null, null);
        LoginManager.setAccountForTest(null, null, null);
    }

    @Test
    public void j1_signUpWithEmailAndPassword() {
        Register_Activity form = next(guestSheet(R.id.btnSignUp_BottomSheetLay, LoginMain.class), R.id.login_layout,
                Register_Activity.class);
        click(form, R.id.tvDOB_RegisterLay);
        // The birth-date tap opens a platform dialog holding a DatePicker, hence
        // android.app.AlertDialog here rather than the AppCompat one used in j7.
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.date_picker)).updateDate(1990, 2, 5);
        // Months count from zero, so updateDate(1990, 2, 5) picks 5 March 1990, which the profile
        // check at the end expects as 5-3-1990.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the picker has closed, so the chosen date has reached the form before typing
        // starts.
        TestSupport.waitFor(() -> !picker.isShowing());
        String email = "dina." + System.nanoTime() + "@example.com";
        type(form, R.id.etEmail_RegisterLay, email);
        type(form, R.id.etLastName_RegisterLay, "Test");
        type(form, R.id.etMobileNumber_RegisterLay, "5551234");
        type(form, R.id.etPassword_RegisterLay, "secret1");
        type(form, R.id.etCPassword_RegisterLay, "secret1");
        // The first name is still empty, so this submit must stop at the form check with the
        // invalid_firstname toast.
        click(form, R.id.fabDone_RegisterLay);
        assertEquals(form.getString(R.string.invalid_firstname), ShadowToast.getTextOfLatestToast());
        // Nothing was sent: the same e-mail still signs up (the server refuses a second one).
        type(form, R.id.etFirstName_RegisterLay, "Dina");
        click(form, R.id.fabDone_RegisterLay);
        TestSupport.waitFor(() -> "Register Successfull".equals(ShadowToast.getTextOfLatestToast()));
        // A successful sign-up leads to the login screen and does not log the user in, so the test
        // logs in with the same e-mail and password.
        Login_Activity login = started(form, Login_Activity.class);
        type(login, R.id.etUserName_LoginLay, email);
        type(login, R.id.etPassword_LoginLay, "secret1");
        click(login, R.id.fabDone_LoginLay);
        TestSupport.waitFor(() -> SharedHelper.getBoolKey(app, "logged_in", false));
        assertEquals("Dina", SharedHelper.getKey(app, "first_name"));
        // After a fresh sign-up, login leads to LanguageActivity, not to MainActivity as in j2.
        started(login, LanguageActivity.class);
        // The birth date picked went with the form.
        String profile = TestSupport.call("GET", "api/user/profile", null,
                SharedHelper.getKey(app, "access_token").substring("Bearer ".length()));
        // The stored access_token carries a Bearer prefix, which is stripped before the token goes
        // to TestSupport.call; the date is checked in the server's day-month-year form.
        assertTrue(profile, profile.contains("\"dob\":\"5-3-1990\""));
    }

    @Test
    public void j2_logInWithEmailAndPassword() {
        // TestSupport.newUser returns the new account's e-mail; the second attempt below shows its
        // password is secret1.
        String email = TestSupport.newUser("Eli");
        Login_Activity login = guestSheet(R.id.tvSignIn_BottomSheetLay, Login_Activity.class);
        type(login, R.id.etUserName_LoginLay, email);
        type(login, R.id.etPassword_LoginLay, "wrong1");
        click(login, R.id.fabDone_LoginLay);
        // Any toast shows that the failed reply has come back; the checks after it prove the reply
        // left no session and opened no screen.
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertFalse(SharedHelper.getBoolKey(app, "logged_in", false));
        assertNull(shadowOf(login).getNextStartedActivity());
        type(login, R.id.etPassword_LoginLay, "secret1");
        click(login, R.id.fabDone_LoginLay);
        TestSupport.waitFor(() -> SharedHelper.getBoolKey(app, "logged_in", false));
        MainActivity main = started(login, MainActivity.class);
        click(main, R.id.action_profile);
        // The profile tab loads the name from the server, so the toolbar is polled until it reads
        // the full name.
        TestSupport.waitFor(() -> "Eli Test".equals(text(main, R.id.tool_profile)));
    }

    @Test
    public void j3_logInOrSignUpWithPhoneNumberAndCode() {
        // Up to nine digits taken from the clock give a number the server does not know yet, so
        // this flow signs up a new user.
        String phone = String.valueOf(System.nanoTime() % 1000000000L);
        Login_Activity login = phoneTab();
        click(login, R.id.country_number);
        // The country picker is a framework DialogFragment found by its tag; the wait lets it be
        // added before its list is read.
        TestSupport.waitFor(() -> login.getFragmentManager().findFragmentByTag("COUNTRY_PICKER") != null);
        ListView countries = ((DialogFragment) login.getFragmentManager().findFragmentByTag("COUNTRY_PICKER"))
                .getDialog().findViewById(R.id.country_list);
        // Finds Brazil's row by name, so the test does not depend on the order of the country
        // list.
        int brazil = 0;
        while (!((Country) countries.getItemAtPosition(brazil)).getName().equals("Brazil")) {
            brazil++;
        }
        countries.performItemClick(null, brazil, brazil);
        assertEquals("+55", text(login, R.id.country_number));
        type(login, R.id.etPhoneNumber, phone);
        click(login, R.id.sendCodeButton);
        // The send button turns disabled once the code request goes out, which marks that the
        // server has been asked.
        TestSupport.waitFor(() -> !login.findViewById(R.id.sendCodeButton).isEnabled());
        type(login, R.id.etOtpPhoneNumber, "0000");
        click(login, R.id.phoneLoginButton);
        // The wrong code is checked right after the tap, with no wait for the server.
        assertEquals(login.getString(R.string.invalid_otp), ShadowToast.getTextOfLatestToast());
        // sentCode gives the code the stub server issued for this country code and number.
        type(login, R.id.etOtpPhoneNumber, "" + TestSupport.server().sentCode("+55", phone));
        click(login, R.id.phoneLoginButton);
        TestSupport.waitFor(() -> SharedHelper.getBoolKey(app, "logged_in", false));
        started(login, LanguageActivity.class);
        // The new account's id, which mobile_verification must report for the same number.
        int id = SharedHelper.getIntKey(app, "user_id");
        // The number is now known: the next phone login reaches the same account.
        String reply = TestSupport.post("api/user/mobile_verification", "country_code=%2B55&mobile=" + phone);
        assertTrue(reply, reply.contains("\"status\":\"true\",\"id\":" + id));
    }

    @Test
    public void j4_resetForgottenPassword() {
        String phone = String.valueOf(System.nanoTime() % 1000000000L);
        String email = "fay." + phone + "@example.com";
        // Creates the account directly through the API with country code +1; the phone tab is left
        // on its default code, which sentCode("+1", ...) below relies on.
        TestSupport.post("api/user/signup", "login_type=manual&first_name=Fay&last_name=Test&password=secret1&email="
                + email + "&country_code=%2B1&mobile=" + phone);
        Login_Activity login = phoneTab();
        type(login, R.id.etPhoneNumber, phone);
        // Forgot password sends a code to the number; the disabled send button again marks that
        // the request went out.
        click(login, R.id.forgot_pswd_txt);
        TestSupport.waitFor(() -> !login.findViewById(R.id.sendCodeButton).isEnabled());
        type(login, R.id.etOtpPhoneNumber, "" + TestSupport.server().sentCode("+1", phone));
        click(login, R.id.phoneLoginButton);
        // A correct code for a known number opens the reset screen instead of logging in.
        ForgetPasswordActivity reset = started(login, ForgetPasswordActivity.class);
        type(reset, R.id.etNewPassword_ForgetLay, "newpass9");
        type(reset, R.id.etConfirmPassword_ForgetLay, "newpass9");
        click(reset, R.id.btnSubmit_ForgetLay);
        // The reset screen finishes after a successful reset and starts the login screen, which
        // the next line checks.
        TestSupport.waitFor(() -> reset.isFinishing());
        Login_Activity again = started(reset, Login_Activity.class);
        type(again, R.id.etUserName_LoginLay, email);
        type(again, R.id.etPassword_LoginLay, "newpass9");
        click(again, R.id.fabDone_LoginLay);
        TestSupport.waitFor(() -> SharedHelper.getBoolKey(app, "logged_in", false));
        assertEquals("Fay", SharedHelper.getKey(app, "first_name"));
    }

    @Test
    public void j4_forgotPasswordOfUnknownNumberMakesNoAccount() {
        String phone = String.valueOf(System.nanoTime() % 1000000000L);
        Login_Activity login = phoneTab();
        type(login, R.id.etPhoneNumber, phone);
        click(login, R.id.forgot_pswd_txt);
        TestSupport.waitFor(() -> !login.findViewById(R.id.sendCodeButton).isEnabled());
        type(login, R.id.etOtpPhoneNumber, "" + TestSupport.server().sentCode("+1", phone));
        // Counts the dialogs shown so far; a server request would show a progress dialog, so an
        // unchanged count means no request was made.
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(login, R.id.phoneLoginButton);
        assertEquals("no request", dialogs, ShadowDialog.getShownDialogs().size());
        assertNull(shadowOf(login).getNextStartedActivity());
        // The server still reports the number as unknown, so the flow created no account along the
        // way.
        String reply = TestSupport.post("api/user/mobile_verification", "country_code=%2B1&mobile=" + phone);
        assertTrue(reply, reply.contains("\"status\":\"false\""));
    }

    @Test
    public void j5_signInWithGoogle() {
        // Fake account data for the sign-in result, with an id and e-mail unique to each run.
        GoogleSignInApi.setAccountForTest("g" + System.nanoTime(), "Gita", "gita." + System.nanoTime() + "@example.com");
        LoginMain chooser = guestSheet(R.id.btnSignUp_BottomSheetLay, LoginMain.class);
        click(chooser, R.id.gmail_layout);
        // The chooser starts sign-in for a result; the test answers with RESULT_OK and an empty
        // intent, because the account data comes from setAccountForTest.
        Intent request = shadowOf(chooser).getNextStartedActivityForResult().intent;
        shadowOf(chooser).receiveResult(request, Activity.RESULT_OK, new Intent());
        TestSupport.waitFor(() -> SharedHelper.getBoolKey(app, "logged_in", false));
        assertEquals("Gita", SharedHelper.getKey(app, "first_name"));
        // A sign-in through an outside account goes straight to MainActivity, not to
        // LanguageActivity.
        started(chooser, MainActivity.class);
    }

    @Test
    public void j6_signInWithFacebook() {
        LoginManager.setAccountForTest("f" + System.nanoTime(), "Femi", "femi@example.com");
        LoginMain chooser = guestSheet(R.id.btnSignUp_BottomSheetLay, LoginMain.class);
        // Here no activity result is fed back: the tap alone completes the login with the fake
        // account.
        click(chooser, R.id.facebook_layout);
        TestSupport.waitFor(() -> SharedHelper.getBoolKey(app, "logged_in", false));
        assertEquals("Femi", SharedHelper.getKey(app, "first_name"));
        started(chooser, MainActivity.class);
    }

    @Test
    public void j7_chooseContentLanguages() {
        // Starts signed in, so settings can be reached through the profile tab.
        TestSupport.signIn(TestSupport.newUser("Hana"));
        LanguageActivity languages = languagesFromSettings();
        RecyclerView grid = languages.findViewById(R.id.language_recylerView);
        // The grid is filled from the server; the test expects exactly three languages.
        TestSupport.waitFor(() -> grid.getChildCount() == 3);
        // Ticks rows 1 and 2 and leaves row 0 alone; the final profile check identifies row 1 as
        // hi and row 2 as es.
        grid.getChildAt(1).performClick();
        grid.getChildAt(2).performClick();
        click(languages, R.id.language_done);
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog message = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Languages updated", ((TextView) message.findViewById(android.R.id.message)).getText().toString());
        message.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // OK on the confirmation closes the language screen.
        TestSupport.waitFor(languages::isFinishing);
        // Next time (the profile reloads the choice from the server) the two are shown ticked.
        LanguageActivity next = languagesFromSettings();
        RecyclerView shown = next.findViewById(R.id.language_recylerView);
        TestSupport.waitFor(() -> shown.getChildCount() == 3);
        for (int i = 0; i < 3; i++) {
            // On reopening, row 0 must be unticked and rows 1 and 2 ticked, as i > 0 states.
            assertEquals(i > 0, shown.getChildAt(i).findViewById(R.id.layout_color_select).getVisibility() == View.VISIBLE);
        }
        // A row bound again (as when scrolled off and back) shows its own tick, and one tap unticks it.
        RecyclerView.ViewHolder hindi = shown.findViewHolderForAdapterPosition(1);
        View tick = hindi.itemView.findViewById(R.id.layout_color_select);
        // Binding row 0's data into row 1's holder must clear its tick; binding row 1 back then
        // restores it, so the tap below lands on Hindi.
        shown.getAdapter().bindViewHolder(hindi, 0);
        assertEquals(View.GONE, tick.getVisibility());
        shown.getAdapter().bindViewHolder(hindi, 1);
        // One tap on a ticked row unticks it, so the save below keeps only es.
        hindi.itemView.performClick();
        click(next, R.id.language_done);
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        String profile = TestSupport.call("GET", "api/user/profile", null,
                SharedHelper.getKey(app, "access_token").substring("Bearer ".length()));
        assertTrue(profile, profile.contains("\"iso\":\"es\"") && !profile.contains("\"iso\":\"hi\""));
    }

    @Test
    public void j8_logOut() {
        TestSupport.signIn(TestSupport.newUser("Ivo"));
        String token = SharedHelper.getKey(app, "access_token");
        // The token works before logout, so the later 401 must come from the logout itself.
        assertEquals(200, status("api/user/profile", token));
        SettingsPrivacyActivity settings = settings();
        click(settings, R.id.logout_layout);
        // Confirms in the app's own yes/no dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_dialog).performClick();
        TestSupport.waitFor(() -> !SharedHelper.getBoolKey(app, "logged_in", false));
        // After logout, user_id reads as -1.
        assertEquals(-1, (int) SharedHelper.getIntKey(app, "user_id"));
        assertEquals(401, status("api/user/profile", token));
        Intent splash = shadowOf(settings).getNextStartedActivity();
        assertEquals(Splash_Activity.class.getName(), splash.getComponent().getClassName());
        // CLEAR_TASK removes the settings and main screens from the back stack, so Splash starts a
        // fresh task.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Back at the start as a guest: the profile tab asks to sign in.
        MainActivity main = started(Robolectric.buildActivity(Splash_Activity.class, splash).setup().get(),
                MainActivity.class);
        // The feed's first layout hides the sheet, so tap once the feed is shown.
        RecyclerView feed = main.findViewById(R.id.rvHome_HomeFragLay);
        TestSupport.waitFor(() -> feed.getChildCount() > 0);
        click(main, R.id.action_profile);
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(main.findViewById(R.id.bottom_sheet));
        // As a guest, the profile tab expands the sign-in sheet and does not put a
        // Profile_Fragment in the container.
        TestSupport.waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        assertFalse(main.getSupportFragmentManager().findFragmentById(R.id.flContainer_MainLay) instanceof Profile_Fragment);
    }

    /** From the launcher, as a guest: the profile tab opens the sign-in sheet; tap one of its buttons. */
    private <T extends Activity> T guestSheet(int button, Class<T> opens) {
        MainActivity main = started(Robolectric.buildActivity(Splash_Activity.class).setup().get(), MainActivity.class);
        click(main, R.id.action_profile);
        return next(main, button, opens);
    }

    private Login_Activity phoneTab() {
        Login_Activity login = guestSheet(R.id.tvSignIn_BottomSheetLay, Login_Activity.class);
        // Switches the login screen to phone-number entry, where j3 and both j4 tests work.
        click(login, R.id.phone_login_layout);
        return login;
    }

    /** From the launcher, signed in: profile tab, then its settings icon. */
    private SettingsPrivacyActivity settings() {
        MainActivity main = started(Robolectric.buildActivity(Splash_Activity.class).setup().get(), MainActivity.class);
        click(main, R.id.action_profile);
        // Waits until the profile name has loaded, so the signed-in profile is showing before its
        // settings icon is tapped.
        TestSupport.waitFor(() -> text(main, R.id.tool_profile).length() > 0);
        return next(main, R.id.settings_img, SettingsPrivacyActivity.class);
    }

    private LanguageActivity languagesFromSettings() {
        return next(settings(), R.id.contentPrefernace_layout, LanguageActivity.class);
    }

    private static <T extends Activity> T next(Activity from, int click, Class<T> opens) {
        from.findViewById(click).performClick();
        return started(from, opens);
    }

    private static <T extends Activity> T started(Activity from, Class<T> opens) {
        // A condition that is already true only lets queued main-looper work run, so a
        // startActivity posted after the tap is recorded before it is read.
        TestSupport.waitFor(() -> true);
        // getNextStartedActivity removes the oldest unread started intent, so each call sees the
        // next screen once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(opens.getName(), intent.getComponent().getClassName());
        // Building the activity from the captured intent keeps the extras the app put in it.
        return Robolectric.buildActivity(opens, intent).setup().get();
    }

    /** Taps a view and lets the main looper run once (ButterKnife ignores a second tap until it has). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestSupport.waitFor(() -> true);
    }

    /** The HTTP status the server answers a GET made with this Authorization header. */
    private static int status(String path, String authorization) {
        try {
            // The server's base URL comes from the tikotik.api_base_url system property.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("tikotik.api_base_url") + path)
                    .openConnection();
            c.setRequestProperty("Authorization", authorization);
            // getResponseCode returns a 401 as a number rather than throwing, so j8 can assert it;
            // only a connection failure becomes an AssertionError.
            return c.getResponseCode();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Sets the text directly: text watchers fire, but no key events are sent.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
