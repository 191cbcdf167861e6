/*
 * Tests the signed-in user's own profile under Robolectric: header, video and like grids,
 * channels, edit screens, links, follower lists, follow requests and the QR code. Other users'
 * actions go straight to the server over HTTP. token and id log in, call sends form requests under
 * api/user/, multipart uploads files from stubs/data/storage, and guest reads a profile back, so
 * edits are checked at the source. App steps go through click, which waits a frame after each tap,
 * and follow(Activity), which builds whichever screen the previous one started. The app field
 * keeps the last MainActivity controller that openProfile built, so later lifecycle calls reach
 * that instance.
 */
package com.project.tikotik;

import static com.project.tikotik.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.view.activity.MainActivity;
import com.project.tikotik.view.activity.channelVideoList.ChannelVideoListActivity;
import com.project.tikotik.view.activity.follow.FollowersActivity;
import com.project.tikotik.view.activity.update_profile.AuthenticationDialog;
import com.project.tikotik.view.activity.update_profile.EditProfileActivity;
import com.project.tikotik.view.activity.update_profile.EditProfileActivity_new;
import com.project.tikotik.view.activity.videos_view.ViewVideosActivity;
import com.project.tikotik.view.activity.videos_view.ViewVideosFragment;
import com.project.tikotik.view.fragment.profile.Profile_Fragment;
import com.project.tikotik.view.splash.Splash_Activity;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** J20-J27: your own profile, its grids, channels, edits, links, follows, requests and QR code. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Null until openProfile runs, and replaced on every openProfile call.
     */
    private ActivityController<MainActivity> app;

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void j20_viewYourProfile() {
        String cara = TestSupport.newUser("Cara");
        String dan = TestSupport.newUser("Dan");
        // Gives the user a bio and a picture. Two others follow her (accepted), she follows one of
        // them, and one like goes to her video: following 1, followers 2, likes 1.
        String caraToken = token(cara);
        multipart(caraToken, "user_edit", "user_bio=Loves+tones", "image", "user_2.png");
        follow(token(dan), caraToken, id(cara));
        follow(token(TestSupport.newUser("Eve")), caraToken, id(cara));
        follow(caraToken, token(dan), id(dan));
        call("POST", token(dan), "videolike", "status=1&video_id=" + upload(caraToken, "video", "description=Mine"));
        TestSupport.signIn(cara);
        MainActivity main = openProfile();
        // The toolbar shows the plain name, while the header shows it with an "@" prefix.
        assertEquals("Cara Test", text(main, R.id.tool_profile));
        assertEquals("@Cara Test", text(main, R.id.user_prfl_name));
        assertEquals("Loves tones", text(main, R.id.user_prfl_bio));
        assertEquals("1", text(main, R.id.following_count_txt));
        assertEquals("2", text(main, R.id.followers_count_txt));
        assertEquals("1", text(main, R.id.like_count_txt));
        assertEquals(3, ((TabLayout) main.findViewById(R.id.tbList_GuestProfLay)).getTabCount());
        ImageView avatar = main.findViewById(R.id.user_img);
        // The 48 px photo, cropped to the view, takes the place of the 96 px placeholder.
        waitFor(() -> ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() < 96);
    }

    @Test
    public void j21_yourVideosAndLikedVideosPlayFullScreenAndBackReturns() {
        String cara = TestSupport.newUser("Cara");
        String t = token(cara);
        // Two uploads, with only the first liked.
        String one = upload(t, "video", "description=Cara+one");
        upload(t, "video", "description=Cara+two");
        call("POST", t, "videolike", "status=1&video_id=" + one);
        TestSupport.signIn(cara);
        MainActivity main = openProfile();

        RecyclerView dub = main.findViewById(R.id.rvTrending_ProfileDubLay);
        waitFor(() -> dub.getChildCount() == 2);
        // The tile at position 1 is expected to be the first upload, and it must play the URL that
        // user_videos lists for it.
        click(dub.findViewHolderForAdapterPosition(1).itemView);
        assertPlays(main, 1, "Cara one", videoUrl(t, "user_videos", one));
        // Back must return to Profile_Fragment inside the same activity rather than finishing it.
        main.onBackPressed();
        waitFor(() -> container(main) instanceof Profile_Fragment);
        assertFalse(main.isFinishing());

        ((TabLayout) main.findViewById(R.id.tbList_GuestProfLay)).getTabAt(2).select();
        // The likes tab's list only exists once its page is shown, hence the null check before the
        // count.
        waitFor(() -> main.findViewById(R.id.rvTrending_ProfileLikeLay) != null
                && ((RecyclerView) main.findViewById(R.id.rvTrending_ProfileLikeLay)).getChildCount() == 1);
        click(((RecyclerView) main.findViewById(R.id.rvTrending_ProfileLikeLay)).getChildAt(0));
        assertPlays(main, 0, "Cara one", videoUrl(t, "user_like_videos", one));
    }

    @Test
    public void j22_yourChannelsAndAChannelsVideos() {
        String cara = TestSupport.newUser("Cara");
        String t = token(cara);
        // The channel's id is read from data.id in the create_channel answer.
        String channel = json(call("POST", t, "create_channel", "name=Cara+tunes&channel_category=1"))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        upload(t, "channel_video_upload", "channel=" + channel + "&description=On+air");
        TestSupport.signIn(cara);
        MainActivity main = openProfile();
        ((TabLayout) main.findViewById(R.id.tbList_GuestProfLay)).getTabAt(1).select();
        waitFor(() -> main.findViewById(R.id.rvChannel_ProfileChaLay) != null
                && ((RecyclerView) main.findViewById(R.id.rvChannel_ProfileChaLay)).getChildCount() == 1);
        View row = ((RecyclerView) main.findViewById(R.id.rvChannel_ProfileChaLay)).getChildAt(0);
        // Each channel row's item view is itself a TextView holding the channel name.
        assertEquals("Cara tunes", ((TextView) row).getText().toString());
        click(row);

        Activity list = follow(main);
        assertEquals("Cara tunes", text(list, R.id.tvTitle_ToolBarLay));
        RecyclerView grid = list.findViewById(R.id.cvl_recylerView);
        waitFor(() -> grid.getChildCount() == 1);
        click(grid.getChildAt(0));
        Intent viewer = shadowOf(list).getNextStartedActivity();
        assertEquals(ViewVideosActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets its start position as the string "0", not an int.
        assertEquals("0", viewer.getStringExtra("position"));
    }

    @Test
    public void j23_editYourProfilePerFieldAllAtOnceAndPhoto() throws IOException {
        String cara = TestSupport.newUser("Cara");
        int id = TestSupport.signIn(cara);
        // Sets a YouTube link on the server before the app loads, so the edit screen has a stored
        // link to keep.
        call("POST", token(cara), "user_edit", "youtube_link=https://youtube.example/old");
        MainActivity main = openProfile();
        // With no bio, the header's bio view is not shown.
        assertFalse(main.findViewById(R.id.user_prfl_bio).isShown());
        Activity edit = openEdit(main);

        click(edit.findViewById(R.id.bio_layout_ll));
        // A row tap opens a one-field editor; Save there finishes it and stores the bio on the
        // server.
        Activity field = follow(edit);
        ((EditText) field.findViewById(R.id.bio_update_profile_field_et)).setText("Field bio");
        click(field.findViewById(R.id.save_action_tv));
        waitFor(field::isFinishing);
        assertEquals("Successfully updated", ShadowToast.getTextOfLatestToast());
        assertEquals("Field bio", guest(id).get("user_bio").getAsString());

        EditText youtube = edit.findViewById(R.id.youtube_link_et);
        // The YouTube field stays hidden until its row is tapped.
        assertFalse(youtube.isShown());
        click(edit.findViewById(R.id.youtube_layout_ll));
        assertTrue(youtube.isShown());
        ((EditText) edit.findViewById(R.id.last_name_et)).setText("Nova");
        ((EditText) edit.findViewById(R.id.bio_et)).setText("All at once");
        ((EditText) edit.findViewById(R.id.insta_link_et)).setText("https://instagram.example/cara");
        youtube.setText("https://youtube.example/cara");
        click(edit.findViewById(R.id.update_btn));
        // All four fields go in one update; the wait is on the last name because it is the one
        // that changed.
        waitFor(() -> "Nova".equals(guest(id).get("last_name").getAsString()));
        JsonObject stored = guest(id);
        assertEquals("All at once", stored.get("user_bio").getAsString());
        assertEquals("https://instagram.example/cara", stored.get("instagram_link").getAsString());
        assertEquals("https://youtube.example/cara", stored.get("youtube_link").getAsString());
        waitFor(() -> "Nova".equals(text(edit, R.id.person_last_name_profile)));

        // Permissions are granted first so that the picker opens without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(edit.findViewById(R.id.pick_img_lay));
        Intent chooser = shadowOf(edit).getNextStartedActivity();
        Uri photo = Uri.parse("content://gallery.test/photo/1");
        byte[] png = Files.readAllBytes(Paths.get("stubs/data/storage/user_2.png"));
        // The picked photo is a content URI whose stream is the seeded PNG; the uploaded file must
        // have the same byte count.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(photo, new ByteArrayInputStream(png));
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
        waitFor(() -> guest(id).has("image"));
        assertEquals("Profile Image Successfully Updated", ShadowToast.getTextOfLatestToast());
        assertTrue(download(guest(id).get("image").getAsString()).length == png.length);

        // Pausing and resuming the profile makes it show the new bio.
        app.pause().resume();
        waitFor(() -> "All at once".equals(text(main, R.id.user_prfl_bio)) && main.findViewById(R.id.user_prfl_bio).isShown());
    }

    @Test
    public void j23_editMistakesShowTheirMessageAndSendNothing() {
        String cara = TestSupport.newUser("Cara");
        int id = TestSupport.signIn(cara);
        Activity edit = openEdit(openProfile());

        click(edit.findViewById(R.id.instagram_layout_ll));
        Activity field = follow(edit);
        ((EditText) field.findViewById(R.id.insta_youtube_profile_field_et)).setText("my insta");
        click(field.findViewById(R.id.save_action_tv));
        assertEquals("You not entered a link", ShadowToast.getTextOfLatestToast());

        click(edit.findViewById(R.id.bio_layout_ll));
        field = follow(edit);
        // Saving an untouched bio field gives the empty-bio toast.
        click(field.findViewById(R.id.save_action_tv));
        assertEquals("Bio is Empty", ShadowToast.getTextOfLatestToast());

        ((EditText) edit.findViewById(R.id.firstname_et)).setText("");
        ((EditText) edit.findViewById(R.id.bio_et)).setText("Not sent");
        click(edit.findViewById(R.id.update_btn));
        assertEquals("Don't let the fields empty", ShadowToast.getTextOfLatestToast());

        // Waits out late requests so that the server check cannot run before one lands.
        settle();
        JsonObject stored = guest(id);
        assertFalse(stored.has("instagram_link"));
        assertFalse(stored.has("user_bio"));
        assertEquals("Cara", stored.get("first_name").getAsString());
    }

    @Test
    public void j24_openYourInstagramLinkOrThePromptToAddOne() {
        String cara = TestSupport.newUser("Cara");
        int id = TestSupport.signIn(cara);
        MainActivity main = openProfile();
        click(main.findViewById(R.id.insta_link));
        // With no Instagram link stored, the icon shows a prompt instead of opening anything.
        assertEquals(main.getString(R.string.add_your_instagram_link), ShadowToast.getTextOfLatestToast());

        // Instagram through its row, YouTube through Save, then a Save of the bio alone: both links stay
        Activity edit = openEdit(main);
        assertEquals("", text(edit, R.id.youtube_name_profile));
        click(edit.findViewById(R.id.instagram_layout_ll));
        Activity field = follow(edit);
        ((EditText) field.findViewById(R.id.insta_youtube_profile_field_et)).setText("https://instagram.example/cara");
        click(field.findViewById(R.id.save_action_tv));
        waitFor(field::isFinishing);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(edit); // back from the field, it loads the profile again
        waitFor(() -> text(edit, R.id.insta_link_et).equals("https://instagram.example/cara"));
        click(edit.findViewById(R.id.youtube_layout_ll));
        ((EditText) edit.findViewById(R.id.youtube_link_et)).setText("https://youtube.example/cara");
        click(edit.findViewById(R.id.update_btn));
        waitFor(() -> guest(id).has("youtube_link"));
        Activity later = openEdit(openProfile());
        ((EditText) later.findViewById(R.id.bio_et)).setText("Bio only");
        click(later.findViewById(R.id.update_btn));
        waitFor(() -> guest(id).toString().contains("Bio only"));
        assertEquals("https://instagram.example/cara", guest(id).get("instagram_link").getAsString());
        assertEquals("https://youtube.example/cara", guest(id).get("youtube_link").getAsString());

        main = openProfile();
        click(main.findViewById(R.id.insta_link));
        // Once a link exists, the icon starts an ACTION_VIEW intent for that exact URL.
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://instagram.example/cara", view.getDataString());
    }

    @Test
    public void j25_followersAndFollowingFollowBackAndOpenAPerson() {
        String cara = TestSupport.newUser("Cara");
        String dan = TestSupport.newUser("Dan");
        String eve = TestSupport.newUser("Eve");
        String caraToken = token(cara);
        // One user follows the signed-in user, and she follows a third.
        follow(token(dan), caraToken, id(cara));
        follow(caraToken, token(eve), id(eve));
        TestSupport.signIn(cara);
        MainActivity main = openProfile();

        click(main.findViewById(R.id.followers_lay));
        Activity followers = follow(main);
        assertEquals("Followers", text(followers, R.id.tvTitle_ToolBarLay));
        RecyclerView rows = followers.findViewById(R.id.rvPlaylist_FollowLay);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("Dan Test", text(rows.getChildAt(0), R.id.user_id));
        // She does not follow her follower back, so his row offers "Follow".
        assertEquals("Follow", text(rows.getChildAt(0), R.id.follow_btn));
        click(rows.getChildAt(0).findViewById(R.id.follow_btn));
        // The follow-back goes out as a request and appears in the follower's pending list with
        // her id.
        waitFor(() -> json(call("GET", token(dan), "user_follower_request", null)).getAsJsonArray().size() == 1);
        assertEquals(id(cara), json(call("GET", token(dan), "user_follower_request", null)).getAsJsonArray().get(0)
                .getAsJsonObject().get("user_id").getAsInt());
        waitFor(() -> rows.getChildCount() == 1); // the list is loaded again after the follow
        click(rows.getChildAt(0).findViewById(R.id.user_prfl_img));
        assertEquals("" + id(dan), shadowOf(followers).getNextStartedActivity().getStringExtra("guest_id"));

        // The following list shows "Following" on the row of someone she follows; the picture
        // opens that person by guest_id.
        click(main.findViewById(R.id.followin_lnr_lay));
        Activity following = follow(main);
        assertEquals("Following", text(following, R.id.tvTitle_ToolBarLay));
        RecyclerView others = following.findViewById(R.id.rvPlaylist_FollowLay);
        waitFor(() -> others.getChildCount() == 1);
        assertEquals("Eve Test", text(others.getChildAt(0), R.id.user_id));
        assertEquals("Following", text(others.getChildAt(0), R.id.follow_btn));
        click(others.getChildAt(0).findViewById(R.id.user_prfl_img));
        assertEquals("" + id(eve), shadowOf(following).getNextStartedActivity().getStringExtra("guest_id"));
        // unfollowing the last one empties the list
        click(others.getChildAt(0).findViewById(R.id.follow_btn));
        // After unfollowing the last person, the empty view appears; one more frame lets the list
        // drop its row.
        waitFor(() -> following.findViewById(R.id.no_data).isShown());
        waitFor(() -> true);
        assertEquals(0, others.getChildCount());
    }

    @Test
    public void j26_acceptOrDeleteFollowRequests() {
        String cara = TestSupport.newUser("Cara");
        String dan = TestSupport.newUser("Dan");
        String fay = TestSupport.newUser("Fay");
        // Two pending requests, neither accepted.
        call("POST", token(dan), "follow_person", "follower_id=" + id(cara));
        call("POST", token(fay), "follow_person", "follower_id=" + id(cara));
        TestSupport.signIn(cara);
        MainActivity main = openProfile();
        click(main.findViewById(R.id.request_img));
        Activity requests = follow(main);
        RecyclerView rows = requests.findViewById(R.id.follow_request_recylerView);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("Dan Test", text(rows.getChildAt(0), R.id.follow_request_user_name));

        // Accepting the first removes it from the list, leaving the second at the top, which is
        // then deleted.
        click(rows.getChildAt(0).findViewById(R.id.follow_accept));
        waitFor(() -> "Follow request accepted".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("Fay Test", text(rows.getChildAt(0), R.id.follow_request_user_name));
        click(rows.getChildAt(0).findViewById(R.id.follow_reject));
        waitFor(() -> "Follow request deleted".equals(ShadowToast.getTextOfLatestToast()));

        String caraToken = token(cara);
        // Afterwards nothing is pending on the server, and only the accepted user is a follower.
        assertEquals("[]", call("GET", caraToken, "user_follower_request", null));
        JsonArray followers = json(call("GET", caraToken, "user_follower", null)).getAsJsonArray();
        assertEquals(1, followers.size());
        assertEquals(id(dan), followers.get(0).getAsJsonObject().get("user_id").getAsInt());
    }

    @Test
    public void j27_yourQrCode() throws Exception {
        String cara = TestSupport.newUser("Cara");
        int id = TestSupport.signIn(cara);
        MainActivity main = openProfile();
        click(main.findViewById(R.id.qr_code));
        Activity qr = follow(main);
        waitFor(() -> "Cara Test".equals(text(qr, R.id.user_profile_name)));
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qr_code_image)).getDrawable()).getBitmap();
        // Copies the QR image's pixels into an ARGB array for ZXing's RGBLuminanceSource.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // The decoded text must equal the user's id.
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals("" + id, read);
        click(qr.findViewById(R.id.back));
        assertTrue(qr.isFinishing());
    }

    // ---- the app ----

    /** Starts the app from its launcher and opens the Profile tab; waits for the header. */
    private MainActivity openProfile() {
        Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Builds MainActivity from the intent the splash screen started, and keeps the controller
        // for lifecycle calls.
        app = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = app.get();
        click(main.findViewById(R.id.action_profile));
        // The toolbar view may be absent before the profile fragment attaches, so both presence
        // and text are checked.
        waitFor(() -> main.findViewById(R.id.tool_profile) != null && !text(main, R.id.tool_profile).isEmpty());
        return main;
    }

    private static Activity openEdit(MainActivity main) {
        click(main.findViewById(R.id.edit_prfl_btn));
        Activity edit = follow(main);
        // Waits for the first name and then settles, so that a late profile load cannot overwrite
        // fields the test types next.
        waitFor(() -> !text(edit, R.id.person_first_name_profile).isEmpty());
        settle();
        return edit;
    }

    /** Builds the activity that the given one started last. */
    private static Activity follow(Activity from) {
        // Fails with a NullPointerException if the given activity started nothing.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            // A class named in the intent but not on the classpath fails the test.
            throw new AssertionError(e);
        }
    }

    /** Clicks like a person: the next click comes after a frame, as ButterKnife's debounce needs. */
    private static void click(View view) {
        view.performClick();
        waitFor(() -> true);
    }

    /** Lets requests still on their way (the edit screen loads the profile twice) land. */
    private static void settle() {
        // Wall-clock deadline 400 ms ahead; waitFor keeps running frames until it passes.
        long end = System.currentTimeMillis() + 400;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    private static Fragment container(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.flContainer_MainLay);
    }

    /** The viewer shows the page at position with its text and plays the given video. */
    private static void assertPlays(MainActivity main, int position, String description, String video) {
        waitFor(() -> container(main) instanceof ViewVideosFragment);
        // Looks the page up afresh on each call, since the pager may be missing or its holder may
        // be rebound while loading.
        Supplier<View> page = () -> {
            RecyclerView pager = main.findViewById(R.id.rvHome_VideiViewLay);
            RecyclerView.ViewHolder h = pager == null ? null : pager.findViewHolderForAdapterPosition(position);
            return h == null ? null : h.itemView;
        };
        waitFor(() -> page.get() != null && ((PlayerView) page.get().findViewById(R.id.player_view)).getPlayer() != null);
        assertEquals(description, text(page.get(), R.id.description_txt));
        // Compares the URI of the player's current media item with the server's video URL.
        assertEquals(video, ((PlayerView) page.get().findViewById(R.id.player_view)).getPlayer()
                .getCurrentMediaItem().playbackProperties.uri.toString());
    }

    private static String text(Object in, int id) {
        // Accepts an Activity or a View; anything else throws ClassCastException.
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    // ---- other devices on the stub server ----

    private static String token(String email) {
        // Logs in afresh on every call, so each call is one more login request.
        return json(TestSupport.post("api/user/login", "email=" + email + "&password=secret1"))
                .getAsJsonObject().get("token").getAsString();
    }

    private static int id(String email) {
        return json(TestSupport.post("api/user/login", "email=" + email + "&password=secret1"))
                .getAsJsonObject().get("id").getAsInt();
    }

    /** The first asks to follow the second, who accepts. */
    private static void follow(String asker, String target, int targetId) {
        // The asker sends follow_person with the target's id. The target then accepts the last
        // entry of its pending list, so the asker's request is expected to be last.
        call("POST", asker, "follow_person", "follower_id=" + targetId);
        JsonArray requests = json(call("GET", target, "user_follower_request", null)).getAsJsonArray();
        String request = requests.get(requests.size() - 1).getAsJsonObject().get("id").getAsString();
        call("POST", target, "follower_request_accept", "status=accept&request_id=" + request);
    }

    private static JsonObject guest(int id) {
        // Reads the profile with no token and takes the first entry of guest_details.
        return json(call("GET", null, "guest_profile/" + id, null)).getAsJsonObject()
                .getAsJsonArray("guest_details").get(0).getAsJsonObject();
    }

    private static String videoUrl(String token, String list, String id) {
        for (JsonElement v : json(call("GET", token, list, null)).getAsJsonArray()) {
            // Matches the video by id within the given list and fails the test if it is absent.
            if (v.getAsJsonObject().get("id").getAsString().equals(id)) return v.getAsJsonObject().get("video").getAsString();
        }
        throw new AssertionError("no video " + id);
    }

    private static JsonElement json(String s) {
        return JsonParser.parseString(s);
    }

    private static String call(String method, String token, String path, String form) {
        // Every path is sent under api/user/.
        return TestSupport.call(method, "api/user/" + path, form, token);
    }

    /** Posts a seeded video with the form's fields and returns the new video's id. */
    private static String upload(String token, String path, String form) {
        // The file goes in a part named "video"; the answer's id is returned as a string.
        return json(multipart(token, path, form, "video", "video_1.mp4")).getAsJsonObject().get("id").getAsString();
    }

    /** Posts the form's fields and a seeded file as multipart, as the app does. */
    private static String multipart(String token, String path, String form, String field, String file) {
        try {
            // The server's base URL comes from the tikotik.api_base_url system property.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("tikotik.api_base_url") + "api/user/"
                    + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Authorization", "Bearer " + token);
            c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0undary");
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // Pairs split on "&" and the first "=", with "+" turned into a space but no
            // percent-decoding. For example, "user_bio=Loves+tones" becomes a part user_bio
            // holding "Loves tones". A pair without "=" throws ArrayIndexOutOfBoundsException.
            for (String pair : form.split("&")) {
                String[] kv = pair.split("=", 2);
                body.write(("--b0undary\r\nContent-Disposition: form-data; name=\"" + kv[0] + "\"\r\n\r\n"
                        + kv[1].replace('+', ' ') + "\r\n").getBytes(StandardCharsets.UTF_8));
            }
            // The file part carries no Content-Type header.
            body.write(("--b0undary\r\nContent-Disposition: form-data; name=\"" + field + "\"; filename=\"" + file
                    + "\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            body.write(Files.readAllBytes(Paths.get("stubs/data/storage", file)));
            body.write("\r\n--b0undary--\r\n".getBytes(StandardCharsets.UTF_8));
            try (OutputStream out = c.getOutputStream()) {
                body.writeTo(out);
            }
            // For an error status, getInputStream throws IOException, which fails the test.
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static byte[] download(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void editScreensLinks_schemelessOpensOnTheWebInvalidIsNotSavedInstagramControlLeavesYoutube() {
        String cara = TestSupport.newUser("Cara");
        int id = TestSupport.signIn(cara);
        // Both links are stored without a scheme.
        call("POST", token(cara), "user_edit", "youtube_link=youtube.example/cara&instagram_link=instagram.example/cara");
        MainActivity main = openProfile();
        click(main.findViewById(R.id.insta_link));
        assertEquals("http://instagram.example/cara", shadowOf(main).getNextStartedActivity().getDataString());

        // Runs the same checks on the older edit screen as on the current one.
        Activity old = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        waitFor(() -> old.findViewById(R.id.getYoutubeLink).isShown());
        for (Activity edit : new Activity[]{openEdit(main), old}) {
            click(edit.findViewById(R.id.getYoutubeLink));
            assertEquals("http://youtube.example/cara", shadowOf(edit).getNextStartedActivity().getDataString());
            // Revealing the Instagram field shows the stored value and keeps the YouTube link
            // button visible.
            click(edit.findViewById(R.id.add_instaLink));
            assertTrue(edit.findViewById(R.id.getYoutubeLink).isShown());
            assertEquals("instagram.example/cara", text(edit, R.id.insta_link_et));
            ((EditText) edit.findViewById(R.id.insta_link_et)).setText("my insta");
            ((EditText) edit.findViewById(R.id.bio_et)).setText("Not sent");
            // An invalid Instagram link blocks Update on both screens, so the bio typed with it
            // must not be stored.
            click(edit.findViewById(R.id.update_btn));
            assertEquals("You not entered a link", ShadowToast.getTextOfLatestToast());
        }
        settle();
        assertEquals("instagram.example/cara", guest(id).get("instagram_link").getAsString());
        assertFalse(guest(id).has("user_bio"));

        // Update sends the stored YouTube link that the field hides; an emptied Instagram field clears that link
        ((EditText) old.findViewById(R.id.insta_link_et)).setText("");
        click(old.findViewById(R.id.update_btn));
        waitFor(() -> guest(id).has("user_bio"));
        assertEquals("youtube.example/cara", guest(id).get("youtube_link").getAsString());
        assertFalse(guest(id).has("instagram_link"));
        main = openProfile();
        click(main.findViewById(R.id.insta_link));
        assertEquals(main.getString(R.string.add_your_instagram_link), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void channelGrid_onlyTheLastTappedTileIsCheckedAndAFailedListClosesItsDialog() {
        String cara = TestSupport.newUser("Cara");
        String t = token(cara);
        String channel = json(call("POST", t, "create_channel", "name=Cara+tunes&channel_category=1"))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        upload(t, "channel_video_upload", "channel=" + channel + "&description=One");
        upload(t, "channel_video_upload", "channel=" + channel + "&description=Two");
        TestSupport.signIn(cara);
        // The list screen is pointed at the channel through the stored "id" key; the intent only
        // gives the title.
        SharedHelper.putKey(RuntimeEnvironment.getApplication(), "id", Integer.parseInt(channel));
        Intent named = new Intent().putExtra("name", "Cara tunes");
        Activity list = Robolectric.buildActivity(ChannelVideoListActivity.class, named).setup().get();
        RecyclerView grid = list.findViewById(R.id.cvl_recylerView);
        waitFor(() -> grid.getChildCount() == 2);
        // After taps on both tiles, only the last tapped one stays checked.
        click(grid.getChildAt(0));
        click(grid.getChildAt(1));
        assertFalse(((RadioButton) grid.getChildAt(0).findViewById(R.id.iv_radio_option)).isChecked());
        assertTrue(((RadioButton) grid.getChildAt(1).findViewById(R.id.iv_radio_option)).isChecked());

        // a channel the server no longer has
        SharedHelper.putKey(RuntimeEnvironment.getApplication(), "id", 99999);
        Robolectric.buildActivity(ChannelVideoListActivity.class, named).setup();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("404"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void leavingTheProfileOrItsEditScreenBeforeTheAnswerLeavesThemAlone() {
        TestSupport.signIn(TestSupport.newUser("Cara"));
        // The edit screen is created and destroyed before its profile answer can arrive.
        ActivityController<EditProfileActivity_new> edit = Robolectric.buildActivity(EditProfileActivity_new.class).create();
        edit.destroy();
        List<Throwable> crashes = new ArrayList<>();
        // Collects errors that RxJava cannot deliver, so any from the screens left early show up
        // in the list.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Switches from the profile to home at once, before the profile's answer.
            main.findViewById(R.id.action_profile).performClick();
            main.getSupportFragmentManager().executePendingTransactions();
            main.findViewById(R.id.action_home).performClick();
            main.getSupportFragmentManager().executePendingTransactions();
            settle();
        } finally {
            // Restores RxJava's default error handling for later tests even if a step fails.
            RxJavaPlugins.reset();
        }
        // The destroyed screen must not have been filled in by the late answer.
        assertEquals("", text(edit.get(), R.id.firstname_et));
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void instagramSignInHandsOnTheCodeOfThePageAddress() {
        TestSupport.signIn(TestSupport.newUser("Cara"));
        EditProfileActivity_new edit = Robolectric.buildActivity(EditProfileActivity_new.class).setup().get();
        AuthenticationDialog dialog = new AuthenticationDialog(edit, edit);
        dialog.show();
        WebView page = dialog.findViewById(R.id.webView);
        // Calls the dialog's page-finished hook directly. The value of the code query parameter,
        // without the "#_" fragment, must be stored under insta_access_token.
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://auth.example/done?code=abc123#_");
        assertEquals("abc123", SharedHelper.getKey(edit, "insta_access_token"));
    }

    @Test
    public void anotherUsersListsScrolled_recycledOwnRowShowsTheButtonAndNoStalePhoto() {
        String gus = TestSupport.newUser("Gus");
        String val = TestSupport.newUser("Val");
        String gusToken = token(gus);
        String valToken = token(val);
        // The viewer has a picture, and she and the listed user follow each other. Sixteen more
        // users follow him both ways, so each list is long enough to scroll.
        multipart(valToken, "user_edit", "user_bio=Val", "image", "user_2.png");
        follow(valToken, gusToken, id(gus));
        follow(gusToken, valToken, id(val));
        for (int i = 0; i < 16; i++) {
            String other = TestSupport.newUser("Ola");
            follow(token(other), gusToken, id(gus));
            follow(gusToken, token(other), id(other));
        }
        TestSupport.signIn(val);
        for (String list : new String[]{"guest_follower", "guest_follwing"}) {
            // The "on_click_follow" key chooses which of the two lists the screen loads.
            SharedHelper.putKey(RuntimeEnvironment.getApplication(), "on_click_follow", list);
            Activity people = Robolectric.buildActivity(FollowersActivity.class,
                    new Intent().putExtra("guest_id", "" + id(gus))).setup().get();
            RecyclerView rows = people.findViewById(R.id.rvPlaylist_FollowLay);
            waitFor(() -> rows.getChildCount() > 0);
            View own = rows.getChildAt(0);
            assertEquals("Val Test", text(own, R.id.user_id));
            // The viewer's own row is first and hides its follow button.
            assertEquals(View.GONE, own.findViewById(R.id.follow_btn).getVisibility());
            waitFor(() -> avatarWidth(own) < 96);
            // Scrolls 30 px at a time, up to 200 steps, until the same row view is attached again
            // at a later position.
            for (int i = 0; i < 200 && !(own.getParent() != null && rows.getChildAdapterPosition(own) > 0); i++) {
                rows.scrollBy(0, 30);
                waitFor(() -> true);
            }
            // Rebound to another user, the row must show the button again and the 96 px default
            // instead of the viewer's picture.
            assertEquals("Ola Test", text(own, R.id.user_id));
            assertEquals(View.VISIBLE, own.findViewById(R.id.follow_btn).getVisibility());
            assertEquals(96, avatarWidth(own));
        }
    }

    private static int avatarWidth(View row) {
        // Assumes the picture is a BitmapDrawable; otherwise ClassCastException.
        return ((BitmapDrawable) ((ImageView) row.findViewById(R.id.user_prfl_img)).getDrawable()).getBitmap().getWidth();
    }
}
