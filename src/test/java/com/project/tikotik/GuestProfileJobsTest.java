/*
 * Robolectric tests of viewing another user's profile. They create users, videos, links and follow
 * requests with direct `APIClient` calls, switching accounts with `signInAs`. They then build
 * `GuestProfile_Activity` from a `guest_id` extra and check its views, tabs and the activities it
 * starts. `idOf` logs in again to learn a user's numeric id. `accept` signs in as the accepting
 * user, so tests sign back in as the viewer before opening a profile. `click` lets the main looper
 * run for 100 ms after each tap so the next tap on a ButterKnife-bound view is taken.
 */
package com.project.tikotik;

import static com.project.tikotik.TestSupport.newUser;
import static com.project.tikotik.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonParser;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.Follower_list;
import com.project.tikotik.data.model.ProfileVideoList_Pojo;
import com.project.tikotik.data.network.APIClient;
import com.project.tikotik.view.activity.MainActivity;
import com.project.tikotik.view.activity.channelVideoList.ChannelVideoListActivity;
import com.project.tikotik.view.activity.follow.FollowersActivity;
import com.project.tikotik.view.activity.guest.GuestProfile_Activity;
import com.project.tikotik.view.activity.update_profile.EditProfileActivity_new;
import com.project.tikotik.view.activity.videos_view.ViewVideosActivity;
import com.project.tikotik.view.fragment.guestfragment.GuestDub_Fragment;
import com.project.tikotik.view.fragment.guestfragment.GuestLikes_Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Jobs J28-J33: another user's profile, following them, their lists, links, videos and channels. */
@RunWith(RobolectricTestRunner.class)
public class GuestProfileJobsTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void j28_viewAnotherUsersProfileFromAVideo() {
        String gus = newUser("Gus");
        signInAs(gus);
        upload("Gus on the feed");
        signInAs(newUser("Val"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = main.findViewById(R.id.rvHome_HomeFragLay);
        // The row counts as bound only once its name starts with "@". Before that, the name may
        // not yet hold the uploader's name.
        waitFor(() -> feed.getChildCount() > 0 && text(feed.getChildAt(0), R.id.user_txt).startsWith("@"));
        TextView name = feed.getChildAt(0).findViewById(R.id.user_txt);
        assertEquals("@Gus Test", name.getText().toString());

        click(name);
        GuestProfile_Activity profile = next(main, GuestProfile_Activity.class);
        // The profile fills its fields after loading, so the test waits for the handle before
        // checking the title, follower count and button.
        waitFor(() -> text(profile, R.id.user_txt).equals("@Gus Test"));
        assertEquals("Gus Test", text(profile, R.id.tvTitle_ToolBarLay));
        assertEquals("0", text(profile, R.id.guest_follower_txt));
        assertEquals("Follow", text(profile, R.id.followup_btn));
        RecyclerView videos = grid(profile, GuestDub_Fragment.class);
        // The first tab is expected to list exactly the one video Gus uploaded.
        waitFor(() -> videos.getChildCount() == 1);
    }

    @Test
    public void j29_followAndUnfollowFromTheProfile() {
        String gus = newUser("Gus");
        String val = newUser("Val");
        signInAs(val);
        GuestProfile_Activity profile = profile(idOf(gus));
        assertEquals("Follow", text(profile, R.id.followup_btn));

        click(profile.findViewById(R.id.followup_btn));
        waitFor(() -> "Follow request sent".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After a follow request, the button reads "Requested" until the other user accepts.
        waitFor(() -> text(profile, R.id.followup_btn).equals("Requested"));

        // `accept` leaves Gus signed in, so Val is signed in again before the profile is reopened.
        accept(gus, idOf(val));
        signInAs(val);
        GuestProfile_Activity friends = profile(idOf(gus));
        // Once the request is accepted, `friends_lay` shows in place of `follow_lay`, and the
        // follower count reads 1.
        assertEquals(View.VISIBLE, friends.findViewById(R.id.friends_lay).getVisibility());
        assertEquals(View.GONE, friends.findViewById(R.id.follow_lay).getVisibility());
        assertEquals("1", text(friends, R.id.guest_follower_txt));

        click(friends.findViewById(R.id.unfollow_img));
        waitFor(() -> "Unfollowed Gus Test".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Unfollowing swaps the two layouts back, resets the button to "Follow" and the follower
        // count to 0.
        waitFor(() -> friends.findViewById(R.id.follow_lay).getVisibility() == View.VISIBLE);
        assertEquals("Follow", text(friends, R.id.followup_btn));
        assertEquals("0", text(friends, R.id.guest_follower_txt));
    }

    @Test
    public void j30_thatUsersFollowersAndFollowing() {
        String gus = newUser("Gus");
        String hal = newUser("Hal");
        String val = newUser("Val");
        signInAs(val);
        APIClient.getAPIClient().follow(form("follower_id", "" + idOf(gus))).blockingFirst();
        accept(gus, idOf(val));
        APIClient.getAPIClient().follow(form("follower_id", "" + idOf(hal))).blockingFirst();
        accept(hal, idOf(gus));
        // The last `accept` left another user signed in, so Val signs in again before opening
        // Gus's profile.
        signInAs(val);
        GuestProfile_Activity profile = profile(idOf(gus));

        click(profile.findViewById(R.id.followers_lay));
        FollowersActivity followers = next(profile, FollowersActivity.class);
        assertEquals("Followers", text(followers, R.id.tvTitle_ToolBarLay));
        RecyclerView rows = followers.findViewById(R.id.rvPlaylist_FollowLay);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("Val Test", text(rows.getChildAt(0), R.id.user_id));

        click(profile.findViewById(R.id.followin_lnr_lay));
        FollowersActivity following = next(profile, FollowersActivity.class);
        assertEquals("Following", text(following, R.id.tvTitle_ToolBarLay));
        RecyclerView rows2 = following.findViewById(R.id.rvPlaylist_FollowLay);
        waitFor(() -> rows2.getChildCount() == 1);
        assertEquals("Hal Test", text(rows2.getChildAt(0), R.id.user_id));
        // The following row for Hal shows the viewer's own relation to Hal on its button.
        assertEquals("Follow", text(rows2.getChildAt(0), R.id.follow_btn));
        click(rows2.getChildAt(0).findViewById(R.id.user_prfl_img));
        // Tapping the avatar starts a profile screen whose `guest_id` extra is Hal's id, which is
        // all this check reads.
        assertEquals("" + idOf(hal), shadowOf(following).getNextStartedActivity().getStringExtra("guest_id"));
    }

    @Test
    public void j31_openThatUsersInstagramAndYoutubeLinks() {
        String insta = newUser("Ina");
        signInAs(insta);
        edit("instagram_link", "https://instagram.com/ina");
        String tube = newUser("Yul");
        signInAs(tube);
        edit("youtube_link", "https://youtube.com/yul");
        signInAs(newUser("Val"));

        GuestProfile_Activity profile = profile(idOf(insta));
        // A user with only an Instagram link gets only the Instagram icon. A user with only a
        // YouTube link gets only the YouTube icon.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.insta_link).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.youtube_link).getVisibility());
        click(profile.findViewById(R.id.insta_link));
        Intent opened = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://instagram.com/ina", opened.getDataString());

        GuestProfile_Activity profile2 = profile(idOf(tube));
        assertEquals(View.VISIBLE, profile2.findViewById(R.id.youtube_link).getVisibility());
        assertEquals(View.GONE, profile2.findViewById(R.id.insta_link).getVisibility());
        click(profile2.findViewById(R.id.youtube_link));
        Intent opened2 = shadowOf(profile2).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened2.getAction());
        assertEquals("https://youtube.com/yul", opened2.getDataString());
    }

    @Test
    public void linkIcons_bothLinksShowYoutubeAndNoLinksShowNeither() {
        String both = newUser("Bo");
        signInAs(both);
        edit("instagram_link", "https://instagram.com/bo");
        edit("youtube_link", "https://youtube.com/bo");
        String none = newUser("Nan");
        // a bio saved on the edit screen, whose Save sends both links along, empty
        signInAs(none);
        // The edit screen is used here because its Save sends both link fields, empty, along with
        // the bio. The wait on the first name means the form has loaded before Save is pressed.
        EditProfileActivity_new edit = Robolectric.buildActivity(EditProfileActivity_new.class).setup().get();
        waitFor(() -> text(edit, R.id.firstname_et).equals("Nan"));
        ((EditText) edit.findViewById(R.id.bio_et)).setText("Only a bio");
        edit.findViewById(R.id.update_btn).performClick();
        // The test polls the guest profile endpoint until the bio is stored, so the profile opened
        // later sees the saved state.
        waitFor(() -> TestSupport.call("GET", "api/user/guest_profile/" + idOf(none), null, null).contains("Only a bio"));
        signInAs(newUser("Val"));

        GuestProfile_Activity profile = profile(idOf(both));
        // With both links set, only the YouTube icon shows, and it opens the YouTube link.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.youtube_link).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.insta_link).getVisibility());
        click(profile.findViewById(R.id.youtube_link));
        assertEquals("https://youtube.com/bo", shadowOf(profile).getNextStartedActivity().getDataString());

        GuestProfile_Activity profile2 = profile(idOf(none));
        assertEquals(View.GONE, profile2.findViewById(R.id.youtube_link).getVisibility());
        assertEquals(View.GONE, profile2.findViewById(R.id.insta_link).getVisibility());
    }

    @Test
    public void j32_thatUsersVideosAndLikedVideosPlayFullScreen() {
        String gus = newUser("Gus");
        signInAs(gus);
        upload("Gus first");
        upload("Gus second");
        List<ProfileVideoList_Pojo> own = APIClient.getAPIClient().guest_videos("" + idOf(gus)).blockingFirst();
        // The likes tab later plays "Gus first", so index 1 of this list is the earlier upload.
        like(own.get(1).getId());
        signInAs(newUser("Val"));
        GuestProfile_Activity profile = profile(idOf(gus));

        RecyclerView videos = grid(profile, GuestDub_Fragment.class);
        waitFor(() -> videos.getChildCount() == 2);
        click(videos.getChildAt(1));
        // The viewer opens at the tapped grid position, here 1, and that page plays "Gus first".
        assertPlays(next(profile, ViewVideosActivity.class), 1, "Gus first");

        ((ViewPager) profile.findViewById(R.id.vpContent_GuestProfLay)).setCurrentItem(2);
        RecyclerView likes = grid(profile, GuestLikes_Fragment.class);
        waitFor(() -> likes.getChildCount() == 1);
        click(likes.getChildAt(0));
        assertPlays(next(profile, ViewVideosActivity.class), 0, "Gus first");
    }

    @Test
    public void j33_thatUsersChannelsAndAChannelsVideos() {
        signInAs(newUser("Val"));
        // User id 1's data is expected to include one channel named "Asha's tones" that holds one
        // video.
        GuestProfile_Activity profile = profile(1);
        ((ViewPager) profile.findViewById(R.id.vpContent_GuestProfLay)).setCurrentItem(1);
        RecyclerView channels = profile.findViewById(R.id.rvChannel_ProfileChaLay);
        waitFor(() -> channels.getChildCount() == 1);
        assertEquals("Asha's tones", text(channels.getChildAt(0), R.id.channel_name));

        click(channels.getChildAt(0));
        ChannelVideoListActivity channel = next(profile, ChannelVideoListActivity.class);
        assertEquals("Asha's tones", text(channel, R.id.tvTitle_ToolBarLay));
        // The add button of the channel screen is hidden when the channel belongs to someone else.
        assertEquals(View.GONE, channel.findViewById(R.id.cvl_add).getVisibility());
        RecyclerView grid = channel.findViewById(R.id.cvl_recylerView);
        waitFor(() -> grid.getChildCount() == 1);
        click(grid.getChildAt(0));
        assertPlays(next(channel, ViewVideosActivity.class), 0, "On my channel");
    }

    private static void assertPlays(ViewVideosActivity viewer, int position, String description) {
        RecyclerView pages = viewer.findViewById(R.id.rvHome_VideiViewLay);
        // Looking up by adapter position instead of child index finds the page the viewer opened
        // at. The wait holds until its description is bound.
        waitFor(() -> pages.findViewHolderForAdapterPosition(position) != null
                && text(pages.findViewHolderForAdapterPosition(position).itemView, R.id.description_txt).length() > 0);
        View page = pages.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(description, text(page, R.id.description_txt));
        assertNotNull(((PlayerView) page.findViewById(R.id.player_view)).getPlayer());
    }

    /** Clicks, then lets a frame pass: ButterKnife takes the next click only after its re-enable message has run. */
    private static void click(View view) {
        view.performClick();
        // `idleFor` moves the main looper's clock 100 ms forward and runs any messages that fall
        // due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static GuestProfile_Activity profile(int id) {
        // The id is passed as a string extra, the same form in which the following list passes
        // `guest_id`.
        Intent intent = new Intent().putExtra("guest_id", "" + id);
        GuestProfile_Activity profile = Robolectric.buildActivity(GuestProfile_Activity.class, intent).setup().get();
        // The handle starts with "@" only once the profile has loaded, so callers get a filled
        // screen.
        waitFor(() -> text(profile, R.id.user_txt).startsWith("@"));
        return profile;
    }

    private static RecyclerView grid(FragmentActivity activity, Class<? extends Fragment> tab) {
        // A pager tab's fragment and its view can be missing until the pager creates them, so both
        // are waited for.
        waitFor(() -> find(activity, tab) != null && find(activity, tab).getView() != null);
        // Both guest tabs use the same `RecyclerView` id, so the fragment's class decides which
        // list is returned.
        return find(activity, tab).getView().findViewById(R.id.rvTrending_GuestDubLay);
    }

    private static Fragment find(FragmentActivity activity, Class<? extends Fragment> tab) {
        // Returns the first fragment of the given class, or null if there is none yet.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // No null check is made here, so a missing intent fails with a `NullPointerException`
        // rather than an assertion.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** TestSupport.signIn waits for "logged_in", which a previous sign-in of this test has already set. */
    private static void signInAs(String email) {
        // Clearing the flag makes `signIn`'s wait hold until this sign-in writes it again.
        SharedHelper.putKey(RuntimeEnvironment.getApplication(), "logged_in", false);
        TestSupport.signIn(email);
    }

    private static int idOf(String email) {
        // Logs in again with the password "secret1" that these tests use for new users, and reads
        // the numeric id from the JSON answer.
        String answer = TestSupport.post("api/user/login", "email=" + email + "&password=secret1");
        return JsonParser.parseString(answer).getAsJsonObject().get("id").getAsInt();
    }

    private static HashMap<String, Object> form(String... kv) {
        HashMap<String, Object> map = new HashMap<>();
        // Arguments are key, value pairs. For example, ("status", "1", "video_id", "7") gives
        // {status=1, video_id=7}. An odd count throws at `kv[i + 1]`.
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    /** The user of email accepts the follow request of user id, as on their own device. */
    private static void accept(String email, int from) {
        signInAs(email);
        // Every pending request from that id is accepted. The accepting user stays signed in
        // afterward.
        for (Follower_list request : APIClient.getAPIClient().following_request_list().blockingFirst()) {
            if (request.getUserId() == from) {
                APIClient.getAPIClient().following_accept(form("request_id", "" + request.getId(), "status", "accept")).blockingFirst();
            }
        }
    }

    /** Posts a public video as the signed-in user. */
    private static void upload(String description) {
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("description", RequestBody.create(MediaType.parse("text/plain"), description));
        // The path is relative to the test's working directory, and the last argument sends an
        // empty list.
        RequestBody file = RequestBody.create(MediaType.parse("video/mp4"), new File("stubs/data/storage/video_3.mp4"));
        APIClient.getAPIClient().video_upload(parts, MultipartBody.Part.createFormData("video", "v.mp4", file), new ArrayList<>())
                .blockingFirst();
    }

    private static void like(int videoId) {
        // The status "1" is what these tests send to like a video.
        APIClient.getAPIClient().like(form("video_id", "" + videoId, "status", "1")).blockingFirst();
    }

    private static void edit(String field, String value) {
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put(field, RequestBody.create(MediaType.parse("text/plain"), value));
        // Only the one named field is sent, and null is passed for the second argument, so each
        // call updates a single profile value.
        APIClient.getAPIClient().update_profile(parts, null).blockingFirst();
    }
}
