/*
 * Robolectric tests that drive the app's feed, viewer, profile and sound screens against the stub
 * server, and check both what the screens show and what the server stored. Each test first makes
 * its own accounts and videos over HTTP through upload, api and send. It then opens the app
 * through openAppController, waits for a bound row with page or viewerPage, clicks views and
 * asserts on texts, toasts, started intents and server answers. The server is shared by all tests,
 * so e-mails and hashtags are made unique, and video() finds a video by its id.
 */
package com.project.tikotik;

import static com.project.tikotik.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.project.tikotik.view.activity.MainActivity;
import com.project.tikotik.view.activity.guest.GuestProfile_Activity;
import com.project.tikotik.view.activity.sound_list.SoundTrack_Activity;
import com.project.tikotik.view.activity.videos_view.ViewVideosActivity;
import com.project.tikotik.view.login.Login_Activity;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import stubserver.StubServer;

/** Jobs J9-J19: watching the feeds and acting on a video (like, comment, share, follow, report, profile, sound, delete). */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    @Before
    public void setUp() {
        // Every HTTP helper below builds its URL from tikotik.api_base_url, which this call sets;
        // without it, the URLs would start with "null".
        TestSupport.server();
    }

    @Test
    public void j9_forYouFeedPagesForGuests() {
        String token = token(TestSupport.newUser("Pia"));
        int newest = 0;
        // Eleven uploads by one user: the last one, "Page video 10", is the newest, and its id is
        // kept to check likes on the server.
        for (int i = 0; i < 11; i++) {
            newest = upload(token, "Page video " + i);
        }
        MainActivity main = openApp();
        RecyclerView feed = main.findViewById(R.id.rvHome_HomeFragLay);
        View first = page(main, 0);
        assertEquals("Page video 10", text(first, R.id.description_txt));
        assertEquals("@Pia Test", text(first, R.id.user_txt));
        // The first load holds ten items, so the eleventh video, "Page video 0", is not in the
        // adapter yet.
        assertEquals(10, feed.getAdapter().getItemCount());
        // No one is signed in here, so a tap on like must open the bottom sheet instead of
        // counting; both the row and the server still read 0.
        first.findViewById(R.id.like_img).performClick();
        waitFor(() -> BottomSheetBehavior.from(main.findViewById(R.id.bottom_sheet)).getState() == BottomSheetBehavior.STATE_EXPANDED);
        assertEquals("0", text(first, R.id.like_count_txt));
        assertEquals(0, video(token, newest).get("likes_count").getAsInt());
        // Newest first, positions 0 to 9 hold videos 10 down to 1; after scrolling to 9, the test
        // waits for the adapter to grow past 10 before position 10 can show "Page video 0".
        feed.scrollToPosition(9);
        assertEquals("Page video 1", text(page(main, 9), R.id.description_txt));
        waitFor(() -> feed.getAdapter().getItemCount() > 10);
        feed.scrollToPosition(10);
        assertEquals("Page video 0", text(page(main, 10), R.id.description_txt));
    }

    @Test
    public void j10_followingFeedShowsVideosOfPeopleYouFollow() {
        String me = TestSupport.newUser("Quin");
        String ben = TestSupport.newUser("Ravi");
        String benToken = token(ben);
        upload(benToken, "Older followed video");
        int followed = upload(benToken, "Followed video");
        // Following creates a request on the server, so Ravi takes the first request in his list
        // and accepts it before the following feed can list his videos.
        api("POST", "api/user/follow_person", token(me), "follower_id=" + login(ben).get("id").getAsInt());
        int request = api("GET", "api/user/user_follower_request", benToken, null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsInt();
        api("POST", "api/user/follower_request_accept", benToken, "request_id=" + request + "&status=accept");
        TestSupport.signIn(me);
        MainActivity main = openApp();
        page(main, 0);
        main.findViewById(R.id.following_txt).performClick();
        // A count of 2 means the following feed holds just Ravi's two videos.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.rvHome_HomeFragLay)).getAdapter().getItemCount() == 2);
        View row = page(main, 0);
        assertEquals("Followed video", text(row, R.id.description_txt));
        assertEquals("@Ravi Test", text(row, R.id.user_txt));
        // Each tap flips the like: the row's count changes at once, while the server is polled
        // until it agrees.
        row.findViewById(R.id.like_img).performClick();
        assertEquals("1", text(row, R.id.like_count_txt));
        waitFor(() -> video(benToken, followed).get("likes_count").getAsInt() == 1);
        row.findViewById(R.id.like_img).performClick();
        assertEquals("0", text(row, R.id.like_count_txt));
        waitFor(() -> video(benToken, followed).get("likes_count").getAsInt() == 0);
        // Switching to the following tab must not have shown this text as a toast.
        assertFalse(ShadowToast.showedToast("An instance of OnFlingListener already set."));
        ((RecyclerView) main.findViewById(R.id.rvHome_HomeFragLay)).scrollToPosition(1);
        View next = page(main, 1);
        assertEquals("Older followed video", text(next, R.id.description_txt));
        // The second row, once scrolled to, must also have a player attached to its player view.
        assertNotNull(((PlayerView) next.findViewById(R.id.player_view)).getPlayer());
    }

    @Test
    public void j11_likeAndUnlikeEachVideoOnItsOwn() {
        String email = TestSupport.newUser("Sol");
        String token = token(email);
        // Uploaded in this order so that "First to like" is the newer video and sits at position
        // 0.
        int second = upload(token, "Second to like");
        int first = upload(token, "First to like");
        TestSupport.signIn(email);
        MainActivity main = openApp();
        View row = page(main, 0);
        row.findViewById(R.id.like_img).performClick();
        assertEquals("1", text(row, R.id.like_count_txt));
        waitFor(() -> "true".equals(video(token, first).get("like_status").getAsString()));
        ((RecyclerView) main.findViewById(R.id.rvHome_HomeFragLay)).scrollToPosition(1);
        View next = page(main, 1);
        next.findViewById(R.id.like_img).performClick();
        assertEquals("1", text(next, R.id.like_count_txt));
        waitFor(() -> "true".equals(video(token, second).get("like_status").getAsString()));
        next.findViewById(R.id.like_img).performClick();
        assertEquals("0", text(next, R.id.like_count_txt));
        waitFor(() -> video(token, second).get("likes_count").getAsInt() == 0);
        // Unliking the second video must leave the first one's single like in place.
        assertEquals(1, video(token, first).get("likes_count").getAsInt());
    }

    @Test
    public void j12_readAndPostComments() {
        String email = TestSupport.newUser("Tara");
        String token = token(email);
        int id = upload(token, "Talk about me");
        // Another user comments before Tara opens the app, so the row starts at 1 and the comment
        // list at one entry.
        api("POST", "api/user/videocomment", token(TestSupport.newUser("Uma")), "video_id=" + id + "&comment=Nice+one");
        TestSupport.signIn(email);
        MainActivity main = openApp();
        View row = page(main, 0);
        assertEquals("1", text(row, R.id.comments_count_txt));
        row.findViewById(R.id.comments_img).performClick();
        RecyclerView comments = main.findViewById(R.id.comments_list);
        waitFor(() -> comments.getAdapter() != null && comments.getChildCount() == 1);
        assertEquals("Nice one", text(comments.getChildAt(0), R.id.comments));
        // With the box empty, a tap only shows this toast; the final server count of 2 confirms
        // that nothing was posted here.
        main.findViewById(R.id.post_comment_img).performClick();
        assertEquals("Please write a comment and try to post it", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true); // one frame: ButterKnife takes the next tap after it
        ((EditText) main.findViewById(R.id.post_comment_etx)).setText("My own words");
        main.findViewById(R.id.post_comment_img).performClick();
        waitFor(() -> "Comment posted successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The row's count follows the post, and the server's list keeps the new comment as its
        // second entry.
        assertEquals("2", text(row, R.id.comments_count_txt));
        JsonElement stored = api("GET", "api/user/viewcomments/" + id, null, null);
        assertEquals(2, stored.getAsJsonArray().size());
        assertEquals("My own words", stored.getAsJsonArray().get(1).getAsJsonObject().get("comment").getAsString());
    }

    @Test
    public void j13_shareDownloadsOnceOpensTheChooserAndCounts() throws Exception {
        String email = TestSupport.newUser("Vic");
        String token = token(email);
        int id = upload(token, "Share me");
        TestSupport.signIn(email);
        ActivityController<MainActivity> app = openAppController();
        MainActivity main = app.get();
        View row = page(main, 0);
        row.findViewById(R.id.share_img).performClick();
        // The progress bar shows as soon as share is tapped, before the download ends.
        assertEquals(View.VISIBLE, main.findViewById(R.id.progressBarMain).getVisibility());
        Intent chooser = waitForStarted(main, Intent.ACTION_CHOOSER);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/mp4", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The download is cached as <id>.mp4 in the app's files folder and must match the uploaded
        // seed file byte for byte.
        File file = new File(main.getFilesDir(), id + ".mp4");
        assertTrue(Arrays.equals(Files.readAllBytes(new File("stubs/data/storage/video_1.mp4").toPath()), Files.readAllBytes(file.toPath())));
        waitFor(() -> video(token, id).get("share_count").getAsInt() == 1);
        // Taking the activity through pause and stop and back to resume must leave the row showing
        // the count of 1.
        app.pause().stop().restart().start().resume();
        assertEquals("1", text(row, R.id.share_count));
        long written = file.lastModified();
        // A second share finds the cached file: the chooser is queued without any wait, and the
        // file's modified time is unchanged, so it was not written again; the server count still
        // rises to 2.
        row.findViewById(R.id.share_img).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        assertEquals(written, file.lastModified());
        waitFor(() -> video(token, id).get("share_count").getAsInt() == 2);
    }

    @Test
    public void j14_followTheUploaderFromAVideo() {
        String uploader = TestSupport.newUser("Wen");
        upload(token(uploader), "Follow my work");
        String email = TestSupport.newUser("Xia");
        TestSupport.signIn(email);
        MainActivity main = openApp();
        View row = page(main, 0);
        View follow = row.findViewById(R.id.follow_img);
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick();
        String token = token(email);
        // The follow state is read from Wen's first video as Xia's token sees it; "pending" means
        // a request was made.
        int id = login(uploader).get("id").getAsInt();
        waitFor(() -> "pending".equals(firstVideoOf(token, id).get("follower_status").getAsString()));
        // After the request, the follow icon must be visible again and its progress spinner gone.
        waitFor(() -> follow.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void j15_reportAVideo() {
        // Item 0 of the report menu is the video report; the first reason is picked and sent.
        String ids = openReportMenuItem("Yan", 0);
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.report_radioGroup).getRootView();
        RadioGroup reasons = dialog.findViewById(R.id.report_radioGroup);
        reasons.getChildAt(0).performClick();
        dialog.findViewById(R.id.report_button).performClick();
        waitFor(() -> "THANKS, YOUR REPORT HAS BEEN SENT".equals(ShadowToast.getTextOfLatestToast()));
        // The expected entry is "video", then the reporter, video and uploader ids from
        // openReportMenuItem, then Spam.
        assertTrue(TestSupport.server().reports().contains("video " + ids + " Spam"));
    }

    @Test
    public void j16_reportAUser() {
        // Item 1 of the same menu is the user report.
        String ids = openReportMenuItem("Zed", 1);
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.report_user_radioGroup).getRootView();
        int reportsBefore = TestSupport.server().reports().size();
        // This reason needs typed text: sending without it shows a toast and adds nothing to the
        // server's report list.
        dialog.findViewById(R.id.report_user_radioButton6).performClick();
        dialog.findViewById(R.id.report_user_button).performClick();
        assertEquals("Please enter you reason", ShadowToast.getTextOfLatestToast());
        assertEquals(0, TestSupport.server().reports().size() - reportsBefore);
        ((EditText) dialog.findViewById(R.id.report_user_edtTxt)).setText("Copies my videos");
        dialog.findViewById(R.id.report_user_button).performClick();
        waitFor(() -> "THANKS, YOUR REPORT HAS BEEN SENT".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestSupport.server().reports().contains("user " + ids + " Copies my videos"));
    }

    @Test
    public void j17_openTheUploadersProfile() {
        String uploader = TestSupport.newUser("Abe");
        upload(token(uploader), "Who made me");
        TestSupport.signIn(TestSupport.newUser("Bea"));
        MainActivity main = openApp();
        page(main, 0).findViewById(R.id.user_txt).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GuestProfile_Activity.class.getName(), intent.getComponent().getClassName());
        // The profile is opened with the uploader's id, as a string, in the extra guest_id.
        assertEquals("" + login(uploader).get("id").getAsInt(), intent.getStringExtra("guest_id"));
        Activity profile = Robolectric.buildActivity(GuestProfile_Activity.class, intent).setup().get();
        // The profile built from that intent must show the uploader's full name somewhere in its
        // window.
        waitFor(() -> containsText(profile.getWindow().getDecorView(), "Abe Test"));
    }

    @Test
    public void j18_openTheSoundPageOfAVideo() {
        String email = TestSupport.newUser("Cy");
        upload(token(email), "With tone A4");
        TestSupport.signIn(email);
        MainActivity main = openApp();
        page(main, 0).findViewById(R.id.ivSoundTrack_HomeFragLay).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SoundTrack_Activity.class.getName(), intent.getComponent().getClassName());
        SoundTrack_Activity sound = Robolectric.buildActivity(SoundTrack_Activity.class, intent).setup().get();
        // Every video posted by upload uses sound 1, so the expected count is whatever the server
        // lists for audio 1 across all tests so far, read after the screen is open.
        int count = api("POST", "api/user/sound_track_video", null, "audio_id=1").getAsJsonArray().size();
        waitFor(() -> (count + " videos").equals(((TextView) sound.findViewById(R.id.videos_count)).getText().toString()));
        waitFor(() -> "Tone A4".equals(((TextView) sound.findViewById(R.id.original_txt)).getText().toString()));
    }

    @Test
    public void j19_deleteYourOwnVideoFromYourProfile() {
        String email;
        JsonObject account;
        // Signs up again, each time with a new e-mail, until the server hands out an id above 127.
        do {
            email = "dee" + System.nanoTime() + "@example.com";
            account = JsonParser.parseString(TestSupport.post("api/user/signup", "login_type=manual&first_name=Dee&last_name=Test"
                    + "&password=secret1&email=" + email)).getAsJsonObject();
        } while (account.get("id").getAsInt() <= 127);
        upload(token(email), "Delete me");
        TestSupport.signIn(email);
        MainActivity main = openApp();
        main.findViewById(R.id.action_profile).performClick();
        RecyclerView[] grid = new RecyclerView[1];
        // The profile grid appears only after the tab switch, so it is looked up again each frame;
        // one child is Dee's single video.
        waitFor(() -> (grid[0] = main.findViewById(R.id.rvTrending_ProfileDubLay)) != null && grid[0].getChildCount() == 1);
        grid[0].getChildAt(0).performClick();
        // The viewer's list opened by the grid tap is found in main's own view hierarchy.
        View row = viewerPage(main, 0);
        View delete = row.findViewById(R.id.delete_img);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // Confirming deletes the video on the server; main then finishes and starts MainActivity
        // again with frag=profile, which must open on the profile tab.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_dialog).performClick();
        waitFor(() -> "Video deleted successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, api("GET", "api/user/user_videos", token(email), null).getAsJsonArray().size());
        assertTrue(main.isFinishing());
        Intent back = shadowOf(main).getNextStartedActivity();
        assertEquals("profile", back.getStringExtra("frag"));
        MainActivity profile = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        assertEquals(R.id.action_profile, ((BottomNavigationView) profile.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    @Test
    public void j12_commentInTheViewerOpenedFromAHashtag() {
        // A tag made unique by nanoTime lets openHashtagVideo find its Discover row by name.
        String tag = "talk" + System.nanoTime();
        int id = upload(token(TestSupport.newUser("Dan")), "Hashtag #" + tag);
        TestSupport.signIn(TestSupport.newUser("Eve"));
        Activity viewer = openHashtagVideo(tag);
        View row = viewerPage(viewer, 0);
        row.findViewById(R.id.comments_img).performClick();
        ((EditText) viewer.findViewById(R.id.post_comment_etx)).setText("Seen on the tag");
        viewer.findViewById(R.id.post_comment_img).performClick();
        waitFor(() -> "Comment posted successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", text(row, R.id.comments_count_txt));
        assertEquals(1, api("GET", "api/user/viewcomments/" + id, null, null).getAsJsonArray().size());
    }

    @Test
    public void j18_guestInTheViewerIsSentToSignInFromTheSoundDisc() {
        String tag = "guest" + System.nanoTime();
        upload(token(TestSupport.newUser("Fay")), "Hashtag #" + tag);
        Activity viewer = openHashtagVideo(tag);
        View row = viewerPage(viewer, 0);
        // No one is signed in, so this layout must be hidden, and the sound disc must send the
        // guest to Login_Activity.
        assertEquals(View.GONE, row.findViewById(R.id.linearLayout).getVisibility());
        row.findViewById(R.id.ivSoundTrack_HomeFragLay).performClick();
        assertEquals(Login_Activity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j13_facebookIconSendsTheCachedVideo() {
        String email = TestSupport.newUser("Gil");
        int id = upload(token(email), "Share to Facebook");
        TestSupport.signIn(email);
        MainActivity main = openApp();
        page(main, 0).findViewById(R.id.share_img).performClick();
        waitForStarted(main, Intent.ACTION_CHOOSER);
        // The Facebook icon sits on main, not in the chooser; it must send the same cached file,
        // as the only stream, through the app's FileProvider authority to the Facebook package.
        main.findViewById(R.id.iv_facebook).performClick();
        Intent send = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(MainActivity.FACEBOOK_PACKAGE_NAME, send.getPackage());
        ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(Arrays.asList(FileProvider.getUriForFile(main, "com.project.tikotik.provider", new File(main.getFilesDir(), id + ".mp4"))), streams);
    }

    @Test
    public void j13_aFailedDownloadClosesTheProgressAndSaysSo() throws Exception {
        String tag = "lost" + System.nanoTime();
        String token = token(TestSupport.newUser("Hal"));
        int id = upload(token, "Hashtag #" + tag);
        String url = video(token, id).get("video").getAsString();
        // Reads the private storage folder of StubServer and deletes the uploaded file named by
        // the last segment of the video URL, so every download of it fails.
        Field storage = StubServer.class.getDeclaredField("storage");
        storage.setAccessible(true);
        assertTrue(new File((File) storage.get(TestSupport.server()), url.substring(url.lastIndexOf('/') + 1)).delete());
        TestSupport.signIn(TestSupport.newUser("Ida"));
        MainActivity main = openApp();
        page(main, 0).findViewById(R.id.share_img).performClick();
        waitFor(() -> "Video download failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, main.findViewById(R.id.progressBarMain).getVisibility());
        // Clears the recorded toasts so that the second wait cannot pass on the first failure's
        // toast.
        ShadowToast.reset();
        Activity viewer = openHashtagVideo(tag);
        viewerPage(viewer, 0).findViewById(R.id.share_img).performClick();
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.progressBarMain).getVisibility());
        waitFor(() -> "Video download failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, viewer.findViewById(R.id.progressBarMain).getVisibility());
    }

    @Test
    public void j13_leavingWhileTheShareDownloadsSharesNothing() throws Exception {
        String email = TestSupport.newUser("Jo");
        String token = token(email);
        int id = upload(token, "Leave me");
        TestSupport.signIn(email);
        ActivityController<MainActivity> app = openAppController();
        page(app.get(), 0).findViewById(R.id.share_img).performClick();
        // The activity is destroyed while the download is still running.
        app.pause().stop().destroy();
        File file = new File(app.get().getFilesDir(), id + ".mp4");
        long size = Files.size(new File("stubs/data/storage/video_1.mp4").toPath());
        // The download still finishes writing the file; fifty more frames then give any late
        // callback a chance to run, and none may start the chooser or count a share.
        waitFor(() -> file.length() == size);
        for (int i = 0; i < 50; i++) {
            waitFor(() -> true);
        }
        assertNull(shadowOf(app.get()).getNextStartedActivity());
        assertEquals(0, video(token, id).get("share_count").getAsInt());
    }

    // ---- helpers ----

    /** From the app's start: Discover, the trending row of the hashtag, its first video. */
    private static Activity openHashtagVideo(String tag) {
        MainActivity main = openApp();
        main.findViewById(R.id.action_discover).performClick();
        // One-element arrays let the lambdas hand a found view back, since lambdas may only
        // capture effectively final locals.
        RecyclerView[] videos = new RecyclerView[1];
        waitFor(() -> {
            RecyclerView rows = main.findViewById(R.id.rvSoundTrack_SoundTrackLay);
            // The rows are scanned again each frame; the matching row's inner list must have a
            // child before the first one is tapped.
            for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
                if (text(rows.getChildAt(i), R.id.tvPlayListName_Playlist1Lay).equals("#" + tag)) {
                    videos[0] = rows.getChildAt(i).findViewById(R.id.rvPlaylistChild_Playlist1Lay);
                }
            }
            return videos[0] != null && videos[0].getChildCount() > 0;
        });
        videos[0].getChildAt(0).performClick();
        // Robolectric only records the start, so the intent is built into a real
        // ViewVideosActivity here.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ViewVideosActivity.class, intent).setup().get();
    }

    /** The full-screen viewer's row at pos once it is bound. */
    private static View viewerPage(Activity activity, int pos) {
        View[] row = new View[1];
        waitFor(() -> {
            RecyclerView rv = activity.findViewById(R.id.rvHome_VideiViewLay);
            // The layout manager can return a row before its data is set; a user text starting
            // with "@", as in "@Pia Test", marks the row as bound.
            return rv != null && rv.getLayoutManager() != null && (row[0] = rv.getLayoutManager().findViewByPosition(pos)) != null
                    && text(row[0], R.id.user_txt).startsWith("@");
        });
        return row[0];
    }

    /**
     * A new user signs in on a fresh video of another new user and picks the report menu's item; returns
     * "reporter video uploader" ids as the server stores them.
     */
    private static String openReportMenuItem(String uploaderName, int item) {
        String uploader = TestSupport.newUser(uploaderName);
        int video = upload(token(uploader), "Report target");
        // The reporter's first name is the uploader's plus "r"; signIn returns the id the app
        // stored for them.
        int me = TestSupport.signIn(TestSupport.newUser(uploaderName + "r"));
        MainActivity main = openApp();
        page(main, 0);
        main.findViewById(R.id.report_lay).performClick();
        // The report menu is a popup whose content is a ListView; performItemClick with no view
        // picks the item by position.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, item, 0);
        // Gives "reporter video uploader" ids, which the report tests prefix with the report kind
        // and follow with the reason.
        return me + " " + video + " " + login(uploader).get("id").getAsInt();
    }

    private static MainActivity openApp() {
        return openAppController().get();
    }

    private static ActivityController<MainActivity> openAppController() {
        Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // The intent that splash started is reused to build MainActivity, so its extras arrive;
        // splash's queue is then cleared.
        Intent main = shadowOf(splash).getNextStartedActivity();
        shadowOf(splash).clearNextStartedActivities();
        return Robolectric.buildActivity(MainActivity.class, main).setup();
    }

    /** The feed row at pos once the app has bound it (it binds the row it plays). */
    private static View page(Activity main, int pos) {
        RecyclerView feed = main.findViewById(R.id.rvHome_HomeFragLay);
        View[] row = new View[1];
        // Same bound check as viewerPage, on the main feed; the null check covers a feed whose
        // layout manager is not set yet.
        waitFor(() -> feed.getLayoutManager() != null && (row[0] = feed.getLayoutManager().findViewByPosition(pos)) != null
                && text(row[0], R.id.user_txt).startsWith("@"));
        return row[0];
    }

    private static Intent waitForStarted(Activity activity, String action) {
        Intent[] found = new Intent[1];
        // Polls frame by frame until an activity start is queued and takes it off the queue; fails
        // if that first start has another action.
        waitFor(() -> (found[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(action, found[0].getAction());
        return found[0];
    }

    private static String text(View parent, int id) {
        // Throws if the id is not in parent or is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static boolean containsText(View view, String text) {
        // Unlike Start.printTexts, this also searches hidden views; the depth-first search stops
        // at the first match.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (containsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A video as the feed shows it to the holder of token. */
    private static JsonObject video(String token, int id) {
        // Walks the feed pages from 1 until the id turns up; an empty page ends the search with a
        // failure instead of an endless loop. Fields such as like_status are as the token's holder
        // sees them.
        for (int page = 1; ; page++) {
            JsonElement data = api("POST", "api/user/allvideo", token, "page=" + page).getAsJsonObject().getAsJsonObject("videos").get("data");
            if (data.getAsJsonArray().size() == 0) {
                throw new AssertionError("no video " + id);
            }
            for (JsonElement v : data.getAsJsonArray()) {
                if (v.getAsJsonObject().get("id").getAsInt() == id) {
                    return v.getAsJsonObject();
                }
            }
        }
    }

    private static JsonObject firstVideoOf(String token, int userId) {
        // Takes index 0 of the user's video list as seen through token; the caller's uploader has
        // posted a single video.
        return api("GET", "api/user/guest_videos/" + userId, token, null).getAsJsonArray().get(0).getAsJsonObject();
    }

    private static JsonObject login(String email) {
        // Every account in these tests uses the password secret1 that TestSupport.newUser sets.
        return api("POST", "api/user/login", null, "email=" + email + "&password=secret1").getAsJsonObject();
    }

    private static String token(String email) {
        return login(email).get("token").getAsString();
    }

    /** Posts a video (the seed's test pattern, with seed sound 1) as the holder of token; returns its id. */
    private static int upload(String token, String description) {
        try {
            // Builds the multipart body by hand: four text parts, then the seed mp4 as the video
            // part, then the closing boundary ending in "--"; the id comes from the server's JSON
            // answer.
            String b = "----tikotik" + System.nanoTime();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            String[][] fields = {{"description", description}, {"title", description}, {"view_type", "1"}, {"audio", "1"}};
            for (String[] f : fields) {
                body.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"" + f[0] + "\"\r\n\r\n" + f[1] + "\r\n").getBytes(StandardCharsets.UTF_8));
            }
            body.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"video\"; filename=\"v.mp4\"\r\n"
                    + "Content-Type: video/mp4\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            body.write(Files.readAllBytes(new File("stubs/data/storage/video_1.mp4").toPath()));
            body.write(("\r\n--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8));
            return send("POST", "api/user/video", token, "multipart/form-data; boundary=" + b, body.toByteArray())
                    .getAsJsonObject().get("id").getAsInt();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonElement api(String method, String path, String token, String form) {
        // A null form sends no body and so no Content-Type.
        return send(method, path, token, "application/x-www-form-urlencoded",
                form == null ? null : form.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonElement send(String method, String path, String token, String type, byte[] body) {
        try {
            // HttpURLConnection throws IOException from getInputStream on an error status, so any
            // failing answer ends the test as an AssertionError; a successful body must parse as
            // JSON.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("tikotik.api_base_url") + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) {
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", type);
                c.getOutputStream().write(body);
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
