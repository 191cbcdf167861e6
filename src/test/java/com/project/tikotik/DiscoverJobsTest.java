/*
 * Robolectric tests that start the app at its splash screen, go to the discover tab, and then
 * click through trending hashtag rows, the explore channel list and search results. After each
 * click they check which activity was started and what that screen shows. Robolectric records a
 * started activity but does not launch it, so `follow` takes the recorded intent and builds the
 * target activity from it. Each test chains `discover()`, then `follow`, then `playing` or `text`.
 * State shared across steps lives in `SharedHelper` keys and in the static player
 * `SearchSound_Adapter.mPlayerSearch`.
 */
package com.project.tikotik;

import static com.project.tikotik.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.ExploreChannelVideoListPojo;
import com.project.tikotik.view.activity.MainActivity;
import com.project.tikotik.view.activity.guest.GuestProfile_Activity;
import com.project.tikotik.view.activity.hashtag_list.Hash_VideoList_Activity;
import com.project.tikotik.view.activity.search.SearchActivity;
import com.project.tikotik.view.activity.videos_view.ViewVideosActivity;
import com.project.tikotik.view.adapter.SearchSound_Adapter;
import com.project.tikotik.view.splash.Splash_Activity;
import com.project.tikotik.view.videodub_addsound.VideoDubRecord_Activity_new;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Discover and search (J34-J37), each from the app's start against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {
    /**
     * The application context, used to read and write the `SharedHelper` keys that the screens
     * exchange values through.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void j34_trendingHashtagsAndTheirVideos() {
        // Opens the "#tones" trending row, taps its first video, and expects the viewer's
        // description to include that tag.
        MainActivity main = discover();
        View row = trendingRow(main, "#tones");
        RecyclerView strip = row.findViewById(R.id.rvPlaylistChild_Playlist1Lay);
        // The row's strip fills asynchronously, so clicking before any child is laid out would
        // call `performClick` on null.
        waitFor(() -> strip.getChildCount() > 0);
        strip.getChildAt(0).performClick();

        // The check is a substring match, so the description only needs to include the tag
        // somewhere.
        assertTrue(text(playing(follow(main, ViewVideosActivity.class)), R.id.description_txt).contains("#tones"));
    }

    @Test
    public void j35_hashtagPageAndRecordWithIt() {
        MainActivity main = discover();
        View row = trendingRow(main, "#hello");
        // The row's video count is read before clicking, so the hashtag page's grid can be checked
        // to list as many videos as the discover row did.
        int videos = ((RecyclerView) row.findViewById(R.id.rvPlaylistChild_Playlist1Lay)).getAdapter().getItemCount();
        row.performClick();

        Hash_VideoList_Activity page = follow(main, Hash_VideoList_Activity.class);
        RecyclerView grid = page.findViewById(R.id.rvSoundTrack_SoundTrackLay);
        waitFor(() -> grid.getAdapter() != null);
        assertEquals("#hello", text(page.getWindow().getDecorView(), R.id.user_prfl_txt));
        assertEquals(videos, grid.getAdapter().getItemCount());

        // The flag is set to true first so the assertion below shows that the dub button itself
        // cleared it. A missing key would also fail that assertion, because `getBoolKey` is given
        // true as its default.
        SharedHelper.putKey(app, "channel_video_uplaod", true);
        page.findViewById(R.id.hash_dub_video).performClick();
        assertEquals(VideoDubRecord_Activity_new.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The tag reaches the recording screen through the `SharedHelper` key "hash_list", not
        // through the intent.
        assertEquals("#hello", SharedHelper.getKey(app, "hash_list"));
        assertFalse(SharedHelper.getBoolKey(app, "channel_video_uplaod", true));
    }

    @Test
    public void j36_exploreChannelVideos() {
        MainActivity main = discover();
        // `following_txt` sits inside the fragment held in `flContainer_MainLay`, so it is looked
        // up through that fragment's view.
        main.getSupportFragmentManager().findFragmentById(R.id.flContainer_MainLay).getView().findViewById(R.id.following_txt).performClick();
        // `listView` may not exist until the tab's content is inflated, so the null check must
        // come before the child count.
        waitFor(() -> main.findViewById(R.id.listView) != null && ((ViewGroup) main.findViewById(R.id.listView)).getChildCount() > 0);
        // Each list row is itself a `ViewGroup`, and its first child is the video tile that gets
        // tapped.
        ViewGroup firstRow = (ViewGroup) ((ViewGroup) main.findViewById(R.id.listView)).getChildAt(0);
        firstRow.getChildAt(0).performClick();

        View page = playing(follow(main, ViewVideosActivity.class));
        // The expected text is fetched directly from `api/user/explore_channel_video` with an
        // empty body and parsed with the app's model. The test therefore follows whatever that
        // endpoint returns first instead of hard-coding a description.
        String first = new Gson().fromJson(TestSupport.post("api/user/explore_channel_video", ""),
                ExploreChannelVideoListPojo.class).getData().get(0).getDescription();
        assertEquals(first, text(page, R.id.description_txt));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured as drawn
    public void j37_searchUsersHashtagsVideosAndSounds() {
        // `me` is the signed-in user's id, and "Tonesmith" matches "tone". The first user row is
        // expected to be this user, which is checked through the `guest_id` extra.
        int me = TestSupport.signIn(TestSupport.newUser("Tonesmith"));
        SearchActivity search = search("tone");
        assertEquals("tone", SharedHelper.getKey(app, "query"));

        RecyclerView users = search.findViewById(R.id.rvUser_SearchLay);
        ViewGroup tags = search.findViewById(R.id.llHash_SearchLay);
        RecyclerView videos = search.findViewById(R.id.rvVideo_SearchLay);
        RecyclerView sounds = search.findViewById(R.id.rvSound_SearchLay);
        // The four result lists fill separately, so the test waits until every one of them has a
        // child before clicking any.
        waitFor(() -> users.getChildCount() > 0 && tags.getChildCount() > 0 && videos.getChildCount() > 0 && sounds.getChildCount() > 0);

        users.getChildAt(0).performClick();
        Intent profile = shadowOf(search).getNextStartedActivity();
        assertEquals(GuestProfile_Activity.class.getName(), profile.getComponent().getClassName());
        assertEquals("" + me, profile.getStringExtra("guest_id"));

        // Row 1, not row 0, is used both for the one-line title check and for the click that opens
        // the viewer.
        assertEquals(1, ((TextView) videos.getChildAt(1).findViewById(R.id.item_viedo_title)).getLineCount());
        String description = text(videos.getChildAt(1), R.id.item_viedo_description);
        videos.getChildAt(1).performClick();
        assertEquals(description, text(playing(follow(search, ViewVideosActivity.class)), R.id.description_txt));

        String url = System.getProperty("tikotik.storage_url") + "tone_a4.mp3";
        // Robolectric's `ShadowMediaPlayer` needs media info registered for a data source before a
        // player on it can prepare. Here the sound lasts 3000 ms and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, 0));
        sounds.getChildAt(0).findViewById(R.id.ivImg_PlaylistChildLay).performClick();
        // Tapping a sound's image plays it through the adapter's static player, which the test
        // reads directly.
        waitFor(() -> SearchSound_Adapter.mPlayerSearch.isPlaying());

        assertEquals("#tones", ((TextView) tags.getChildAt(0)).getText().toString());
        tags.getChildAt(0).performClick();
        Hash_VideoList_Activity page = follow(search, Hash_VideoList_Activity.class);
        // The hashtag page sets its title after it loads, so the test waits for "#tones" rather
        // than asserting at once.
        waitFor(() -> text(page.getWindow().getDecorView(), R.id.user_prfl_txt).equals("#tones"));
    }

    @Test
    public void j37_guestSearchOpensTheSignInSheet() {
        // No one is signed in here, so the search field opens the sign-in sheet in place of the
        // search screen.
        MainActivity main = discover();
        main.findViewById(R.id.tvSearch_DiscoverFragLay).performClick();
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(main.findViewById(R.id.bottom_sheet));
        waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        // `discover()` took the intent recorded on the splash activity, not on `main`. Any intent
        // here would therefore come from the search tap.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private MainActivity discover() {
        // `setup()` runs the splash activity through create, start and resume, and the intent it
        // records is then turned into `MainActivity`.
        Activity activity = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        MainActivity main = follow(activity, MainActivity.class);
        main.findViewById(R.id.action_discover).performClick();
        // `flContainer` appears only once the discover tab's content is in place.
        waitFor(() -> main.findViewById(R.id.flContainer) != null);
        return main;
    }

    /** The search screen, opened from discover, after searching for text. */
    private SearchActivity search(String text) {
        MainActivity main = discover();
        main.findViewById(R.id.tvSearch_DiscoverFragLay).performClick();
        SearchActivity search = follow(main, SearchActivity.class);
        EditText field = search.findViewById(R.id.etSearch_SearchLay);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search;
    }

    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // `getNextStartedActivity` removes the intent it returns, so each call consumes one start.
        // The null check gives a clear failure when nothing was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The viewer's first laid-out page, once its player is set to play. */
    private static View playing(ViewVideosActivity viewer) {
        RecyclerView pages = viewer.findViewById(R.id.rvHome_VideiViewLay);
        // `getPlayWhenReady` being true means the page's player was told to play. It does not show
        // that frames were rendered.
        waitFor(() -> pages.getChildCount() > 0 && ((PlayerView) pages.getChildAt(0).findViewById(R.id.player_view)).getPlayer() != null
                && ((PlayerView) pages.getChildAt(0).findViewById(R.id.player_view)).getPlayer().getPlayWhenReady());
        return pages.getChildAt(0);
    }

    private static View trendingRow(MainActivity main, String tag) {
        RecyclerView rows = main.findViewById(R.id.rvSoundTrack_SoundTrackLay);
        waitFor(() -> rows.getChildCount() > 0);
        // Only rows currently laid out are searched. A tag with no visible row ends in the
        // `AssertionError` below.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i), R.id.tvPlayListName_Playlist1Lay).equals(tag)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + tag);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Tapping a playing sound again pauses the same player, and tapping another sound releases the
     * first player.
     */
    @Test
    public void j37_searchSoundPausesOnASecondTapAndGivesWayToAnother() {
        TestSupport.signIn(TestSupport.newUser("Tonehunter"));
        RecyclerView sounds = search("tone").findViewById(R.id.rvSound_SearchLay);
        // At least two rows are needed because row 1 is tapped later.
        waitFor(() -> sounds.getChildCount() > 1);
        // Media info is registered for three storage URLs so that the players created for the
        // tapped rows can prepare.
        for (String audio : new String[] {"tone_a4.mp3", "tone_e5.m4a", "tone_a5.mp3"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(System.getProperty("tikotik.storage_url") + audio),
                    new ShadowMediaPlayer.MediaInfo(3000, 0));
        }

        sounds.getChildAt(0).findViewById(R.id.ivImg_PlaylistChildLay).performClick();
        waitFor(() -> SearchSound_Adapter.mPlayerSearch.isPlaying());
        MediaPlayer first = SearchSound_Adapter.mPlayerSearch;
        sounds.getChildAt(0).findViewById(R.id.ivImg_PlaylistChildLay).performClick();
        waitFor(() -> true);
        // Pausing keeps the same static instance instead of creating a new player.
        assertSame(first, SearchSound_Adapter.mPlayerSearch);
        assertFalse(first.isPlaying());

        sounds.getChildAt(1).findViewById(R.id.ivImg_PlaylistChildLay).performClick();
        waitFor(() -> SearchSound_Adapter.mPlayerSearch.isPlaying());
        // In Robolectric's `ShadowMediaPlayer`, the END state follows `release()`. Starting row 1
        // therefore released the first player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
    }
}
