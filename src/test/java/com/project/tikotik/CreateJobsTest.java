/*
 * End-to-end Robolectric tests of the app's create flows: recording with camera effects and
 * speeds, picking, trimming and bookmarking sounds, overlays on the preview, posting, drafts,
 * gallery uploads and channels. Each test signs in, starts at the splash screen and moves from
 * screen to screen by building whatever activity the last one launched, through started, which
 * also keeps the controller that turned rebuilds. setUp prepares the shared device state before
 * every test: the stub server, a crash catcher checked by noCrash, a 3 s length for every played
 * sound, an English keyboard, and one 2.5 s video made once with ffmpeg and served by the Gallery
 * provider. Results are checked on screen, on the server through TestSupport.call with login
 * tokens, and in the produced files, by reading mp4 headers, counting AAC frames, counting zero
 * crossings and running ffmpeg filters. Uploads that the app queues as a service are run by hand
 * with buildIntentService.
 */
package com.project.tikotik;

import static com.project.tikotik.TestSupport.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.boxes.MovieHeaderBox;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.service.VideoUploadService;
import com.project.tikotik.view.activity.MainActivity;
import com.project.tikotik.view.activity.channel.ChannelActivity;
import com.project.tikotik.view.activity.channelVideoList.ChannelVideoListActivity;
import com.project.tikotik.view.activity.settings.SettingsPrivacyActivity;
import com.project.tikotik.view.addsounddetail.AddSound_Detail_Activity;
import com.project.tikotik.view.device_video_list.DvideoList_Activity;
import com.project.tikotik.view.dubvideopreview.DubbedVideoPreview_Activity;
import com.project.tikotik.view.postdubvideo.PostDubVideo_Activity;
import com.project.tikotik.view.splash.Splash_Activity;
import com.project.tikotik.view.videodub_addsound.VideoDubRecord_Activity_new;
import com.project.tikotik.view.videodub_addsound.frag.AddSound_Favorite_frag;
import com.project.tikotik.view.videodub_addsound.frag.discover_sound.AddSound_Discover_frag;
import com.project.tikotik.view.videotrim.VideoTrimActivity;
import com.wonderkiln.camerakit.CameraKit;
import com.wonderkiln.camerakit.CameraView;

import org.florescu.android.rangeseekbar.RangeSeekBar;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** Create jobs J41-J48, each run from the app's start against the stub server, the camera and ffmpeg. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CreateJobsTest {
    /**
     * Made by the first setUp and kept for every later test, so ffmpeg encodes it only once; the
     * Gallery provider, the metadata registration and the tests that post without recording all
     * read its path.
     */
    private static File gallery;
    /**
     * Controller of the activity most recently built by started; turned saves and destroys this
     * one, so it must be the screen to rebuild when turned is called.
     */
    private static ActivityController<? extends Activity> lastStarted;
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Set by the handler installed in setUp and checked in noCrash, so an exception that escapes
     * to the thread's handler fails the test even when every assertion passed; as an instance
     * field it starts null in each test.
     */
    private Throwable crash;

    @Before
    public void setUp() throws Exception {
        // The stub server is prepared before anything signs in or fetches; the sound-sheet test
        // calls this again at its end to put the storage setting back.
        TestSupport.server();
        // an error that reaches the main thread's handler ends the app on a phone
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash = e);
        // the device: every sound plays 3 s (the seeded tones), the keyboard is English, the gallery holds one video
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // The 3000 ms given to every player just above is the absolute maximum the sound sheets'
        // range bars reach, which listen and the favourite tests wait for; its second argument is
        // a zero preparation delay. The English subtype is the normal case, and the library-sound
        // post test resets the manager to take it away.
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setCurrentInputMethodSubtype(
                new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeLocale("en_US").build());
        // Only the first test pays for the encode; the static field outlives each test, so later
        // ones reuse the same file.
        if (gallery == null) {
            gallery = File.createTempFile("gallery", ".mp4");
            // A 2.5 s clip of the lavfi test pattern at 320x568 and 25 fps with a 660 Hz sine as
            // its sound, in yuv420p and with no edit list written; its length matches the 2500 ms
            // registered below and returned by Gallery, so the trim bar tops out at 2500 and a
            // 1000 ms start leaves 1.5 s.
            ffmpeg("-y", "-f", "lavfi", "-i", "testsrc=size=320x568:rate=25", "-f", "lavfi", "-i", "sine=frequency=660",
                    "-t", "2.5", "-pix_fmt", "yuv420p", "-use_editlist", "0", gallery.getPath());
        }
        // The shadowed retriever does not read real files, so the duration for this path is
        // registered as the string a real retriever returns; it sits outside the once-only block
        // so every test has it.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(gallery.getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "2500");
        // Registers Gallery under the authority media, the one MediaStore's content URIs use, so
        // the app's gallery query gets the single row Gallery builds.
        Robolectric.setupContentProvider(Gallery.class, "media");
    }

    @After
    public void noCrash() {
        // A non-null value is the exception a phone would have ended the app with.
        assertNull(crash);
    }

    /**
     * Records two segments at different speeds with flash, the other camera, a greyscale filter
     * and face whitening set, deletes the second, and checks the file: half the filmed time
     * because of 2x, and without colour.
     */
    @Test
    public void j41_recordAVideo() throws Exception {
        account("Rae");
        VideoDubRecord_Activity_new recorder = recorder();
        CameraView camera = recorder.findViewById(R.id.camera);
        // One tap on the flash button is expected to leave the camera in torch mode.
        click(recorder, R.id.ibFlashCamera_VideoDubLay);
        assertEquals(CameraKit.Constants.FLASH_TORCH, camera.getFlash());
        click(recorder, R.id.ibRotateCamera_VideoDubLay);
        click(recorder, R.id.ibFilterCamera_VideoDoubly);
        RecyclerView filters = recorder.findViewById(R.id.filter_list);
        // Position 12 may be off-screen; scrolling first lets row find a laid-out holder for it,
        // and the toast with the filter's name confirms the tap reached the adapter.
        filters.scrollToPosition(12);
        row(filters, 12).performClick();
        assertEquals("GRAY_SCALE", ShadowToast.getTextOfLatestToast());
        click(recorder, R.id.ibBroghtness_VideoDoubly);
        // Brightness panel first, then the face-whitening option, whose seek bar is then set to 50
        // directly instead of being dragged.
        click(recorder, R.id.llt_main_face_white);
        ((android.widget.SeekBar) recorder.findViewById(R.id.skb_main_face)).setProgress(50);
        // Speed panel, then 2x, which applies to the segment held next.
        click(recorder, R.id.ibSpeed_VideoDoubly);
        click(recorder, R.id.twoX);
        // Three seconds of the app's clock at 2x make the first segment, and the progress bar
        // shows one finished piece.
        hold(recorder, 3000, 1);
        assertEquals(1, segmentsShown(recorder));
        click(recorder, R.id.oneX);
        // The second hold waits for two segments in total, since hold compares the recorder's
        // whole list size.
        hold(recorder, 1000, 2);
        assertEquals(2, segmentsShown(recorder));
        // Delete drops the latest segment only, taking the shown count from 2 back to 1.
        click(recorder, R.id.delete_img_img);
        assertEquals(1, segmentsShown(recorder));
        click(recorder, R.id.ibDone_VideoDubLay);
        // started both asserts that Done opened the preview and builds it; the merged video's path
        // travels in the dubbed_video_path extra.
        String video = started(recorder, DubbedVideoPreview_Activity.class).getIntent().getStringExtra("dubbed_video_path");
        // the 3 s filmed at 2x play in 1.5 s, grey; the 1x segment was deleted
        assertEquals(1.5, seconds(video), 0.15);
        // signalstats puts each frame's average saturation into its metadata and metadata=print
        // logs it; ffmpeg writes that log to stderr, which the ffmpeg helper merges into its
        // returned text, and the check passes when a line reads exactly zero.
        assertTrue(ffmpeg("-i", video, "-vf", "signalstats,metadata=print:key=lavfi.signalstats.SATAVG", "-f", "null", "-")
                .contains("SATAVG=0\n"));
    }

    /**
     * Picks the second library sound cut to 00:01-00:03 after the recorder was rebuilt from saved
     * state, then checks that this sound, not the camera's, ends up in the clip.
     */
    @Test
    public void j42_pickALibrarySound() throws Exception {
        account("Uma");
        // The sheet is opened before turning so the saved state includes its fragments; turned
        // then acts on lastStarted, which recorder() left as this recorder, and tones runs on the
        // rebuilt one.
        click(recorder(), R.id.tvAddSound_VideoDubLay);
        // turned with the sound sheet open: Android makes its fragments again
        AddSound_Detail_Activity sounds = tones(turned(VideoDubRecord_Activity_new.class));
        // Second row, with the range 1000 to 3000 ms of the 3000 ms sound.
        listen(sounds, 1, 1000, 3000);
        click(sounds, R.id.btn_select);
        VideoDubRecord_Activity_new recorder = started(sounds, VideoDubRecord_Activity_new.class);
        // The recorder started by Select shows the chosen sound's title on the add-sound button.
        assertEquals("Tone E5", text(recorder, R.id.tvAddSound_VideoDubLay));
        // recordClip holds for 1500 ms at normal speed, giving the 1.5 s video.
        DubbedVideoPreview_Activity preview = recordClip(recorder);
        // the sound is the tone cut to 00:01-00:03, merged into the 1.5 s video in place of the camera's 440 Hz
        assertEquals(2.0, adtsSeconds(preview.getIntent().getStringExtra("dubbed_audio_path")), 0.1);
        // 660 Hz measured in the merged video is the chosen tone's pitch; 440 Hz there would mean
        // the camera's sound stayed.
        assertEquals(660, hz(preview.getIntent().getStringExtra("dubbed_video_path")), 20);
    }

    /**
     * A first sound is picked and used, then on the next visit a zero-length range is selected and
     * must fail while the sheet stays usable, after which another sound can still be picked.
     */
    @Test
    public void j42_aFailedTrimThenAnotherSound() throws Exception {
        account("Vic");
        AddSound_Detail_Activity sounds = tones(recorder());
        // Full range of the first row, so a trimmed file exists before the second visit.
        listen(sounds, 0, 0, 3000);
        click(sounds, R.id.btn_select);
        // a second use: trimed.m4a is there from the first
        sounds = tones(started(sounds, VideoDubRecord_Activity_new.class));
        // Start and end both at 2000 ms leave nothing to keep, so this select's cut cannot
        // succeed.
        listen(sounds, 0, 2000, 2000);
        click(sounds, R.id.btn_select);
        // Waits until no dialog is showing, that is until the select's progress dialog is gone,
        // before tapping another row on the same sheet.
        TestSupport.waitFor(() -> !(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        listen(sounds, 1, 0, 3000);
        click(sounds, R.id.btn_select);
        started(sounds, VideoDubRecord_Activity_new.class);
        // The stored title and trimmed file come from the third pick, so the failed one left no
        // sound behind; 660 Hz is row 1's tone.
        assertEquals("Tone E5", SharedHelper.getKey(app, "audioTitle"));
        assertEquals(660, hz(SharedHelper.getKey(app, "trimAudio")), 20);
    }

    /**
     * Bookmarks a sound, uses another one, then picks the bookmark from the Favourites tab and
     * finally unbookmarks it, checking that the list and the server both end empty.
     */
    @Test
    public void j43_favouriteSounds() throws Exception {
        account("Wes");
        AddSound_Detail_Activity sounds = tones(recorder());
        // The bookmark icon of the second row; the toast Added confirms the server call came back.
        row(sounds.findViewById(R.id.rvPlaylist_AddSoundDetailLay), 1).findViewById(R.id.favourite_Playlist).performClick();
        TestSupport.waitFor(() -> "Added".equals(ShadowToast.getTextOfLatestToast()));
        // another sound is used first, so the favourite is the second one cut
        listen(sounds, 0, 0, 3000);
        click(sounds, R.id.btn_select);
        VideoDubRecord_Activity_new recorder = started(sounds, VideoDubRecord_Activity_new.class);
        assertEquals("Tone A4", text(recorder, R.id.tvAddSound_VideoDubLay));
        // favourites opens the sheet again on this new recorder and switches to its second page.
        RecyclerView favourites = favourites(recorder);
        // The favourites list holds only the bookmarked sound, at the top.
        assertEquals("Tone E5", text(row(favourites, 0), R.id.tvName_PlaylistChildLay));
        row(favourites, 0).findViewById(R.id.ll_PlaylistChildLay).performClick();
        View sheet = fragment(recorder, AddSound_Favorite_frag.class).getView();
        // A range maximum of 3000 shows the favourite's file has been fetched and its length read,
        // so Select has something to cut.
        TestSupport.waitFor(() -> ((RangeSeekBar<?>) sheet.findViewById(R.id.rangeSeekBar)).getAbsoluteMaxValue().equals(3000));
        sheet.findViewById(R.id.btn_select).performClick();
        // Select on the favourite sheet starts a fresh recorder, which is built here and replaces
        // the old reference.
        recorder = started(recorder, VideoDubRecord_Activity_new.class);
        assertEquals("Tone E5", text(recorder, R.id.tvAddSound_VideoDubLay));
        assertEquals(660, hz(SharedHelper.getKey(app, "trimAudio")), 20);
        RecyclerView again = favourites(recorder);
        // Tapping the bookmark of a favourite removes it: the adapter must drop the row and the
        // server's list must be empty as well.
        row(again, 0).findViewById(R.id.favourite_Playlist).performClick();
        TestSupport.waitFor(() -> "Removed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, again.getAdapter().getItemCount());
        // get_favourite_sound is a POST with an empty form; its fav_sounds array is what the
        // Favourites tab lists.
        assertEquals(0, json(api("POST", "get_favourite_sound", "")).getAsJsonObject()
                .getAsJsonArray("fav_sounds").size());
    }

    /**
     * Adds a text and a sticker on the preview, then checks both sit in the overlay and that Next
     * hands the post screen a new, edited file of the same length together with the unchanged
     * audio path.
     */
    @Test
    public void j44_previewWithTextAndSticker() throws Exception {
        account("Sol");
        DubbedVideoPreview_Activity preview = recordClip(recorder());
        click(preview, R.id.text_add);
        // The text dialog's EditText is the custom view set on the AlertDialog, reached by
        // reflection through the dialog's internal controller field mAlert and its mView field.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ReflectionHelpers.getField(ReflectionHelpers.getField(dialog, "mAlert"), "mView")).setText("Hello");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The sticker dialog's list is then clicked at position 4; one sticker added is all the
        // test needs.
        click(preview, R.id.sticker_filter);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 4, 4);
        // The overlay container holds views in the order they were added: the text first, then the
        // sticker, two in all.
        View overlay = preview.findViewById(R.id.ivImage);
        assertEquals("Hello", ((TextView) ((android.view.ViewGroup) overlay).getChildAt(0)).getText().toString());
        assertEquals(2, ((android.view.ViewGroup) overlay).getChildCount());
        click(preview, R.id.btnNext_DubVideoPreLay);
        PostDubVideo_Activity post = started(preview, PostDubVideo_Activity.class);
        String edited = post.getIntent().getStringExtra("dubbed_video_path");
        // The edited copy is a separate file whose name ends in output_edited.mp4, and its length
        // stays 1.5 s.
        assertTrue(edited.endsWith("output_edited.mp4"));
        assertEquals(1.5, seconds(edited), 0.15);
        // The preview passes the audio path on unchanged to the post screen.
        assertEquals(preview.getIntent().getStringExtra("dubbed_audio_path"), post.getIntent().getStringExtra("dubbed_audio_path"));
    }

    /**
     * Full posting flow: a follow is set up through the API, the clip is posted privately with a
     * hashtag and a mention, the upload service is run by hand, and the result is checked on the
     * server, in tag search, from the friend's side and in the app's feed.
     */
    @Test
    public void j45_postAVideo() throws Exception {
        // newUser returns the email that token, id and signIn log in with.
        String friend = TestSupport.newUser("Fay");
        String me = TestSupport.newUser("Gus");
        String myToken = token(me);
        // The poster asks to follow the friend, using the friend's numeric id from a login call.
        call("POST", "api/user/follow_person", "follower_id=" + id(friend), myToken);
        String friendToken = token(friend);
        // The friend reads its pending requests and accepts the first; the wait on the mention
        // list below relies on this accepted follow.
        String request = json(call("GET", "api/user/user_follower_request", null, friendToken)).getAsJsonArray().get(0)
                .getAsJsonObject().get("id").getAsString();
        call("POST", "api/user/follower_request_accept", "request_id=" + request + "&status=accept", friendToken);
        // The app itself signs in as the poster only now, after the API work done with tokens.
        signIn(me);
        MainActivity main = home();
        DubbedVideoPreview_Activity preview = recordClip(openRecorder(main));
        click(preview, R.id.btnNext_DubVideoPreLay);
        PostDubVideo_Activity post = started(preview, PostDubVideo_Activity.class);
        type(post, R.id.et_title, "Gus clip");
        type(post, R.id.et_description, "Sunny day");
        RecyclerView chips = post.findViewById(R.id.video_post_recylerView);
        // The hashtag list fills the shared chip list; the first tag's text is kept to build the
        // expected description, and its first character is dropped later for tag search.
        click(post, R.id.get_hash_list);
        TestSupport.waitFor(() -> chips.getAdapter() != null && chips.getChildCount() > 0);
        String tag = text(row(chips, 0), R.id.hastag_item_text);
        // Tapping a chip appends it to the description.
        row(chips, 0).performClick();
        // The same list is then refilled with users; waiting for the friend's display name in row
        // 0 makes sure the swap happened before tapping.
        click(post, R.id.get_user_list);
        TestSupport.waitFor(() -> text(row(chips, 0), R.id.hastag_item_text).equals("@Fay Test"));
        row(chips, 0).performClick();
        // Privacy opens a choice dialog, where item 2 is expected to be Private.
        click(post, R.id.Privacy);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        assertEquals("Private", text(post, R.id.Privacy));
        // Typed text, the tag and the mention, joined with single spaces as the app writes them
        // into the description field.
        String description = "Sunny day " + tag + " @Fay Test";
        assertEquals(description, text(post, R.id.et_description));
        // Posting from here starts a service instead of uploading in the activity.
        click(post, R.id.post_btn);

        // getNextStartedService takes the intent off the queue; the service is then built and run
        // on this thread with that exact intent.
        Intent upload = shadowOf(app).getNextStartedService();
        assertEquals(VideoUploadService.class.getName(), upload.getComponent().getClassName());
        Robolectric.buildIntentService(VideoUploadService.class, upload).create().handleIntent();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notes = shadowOf(manager);
        // The wait ends when the service's notification, under its tag and id, has the title
        // Download complete.
        TestSupport.waitFor(() -> notes.getNotification("1001", 10) != null && "Download complete".equals(
                notes.getNotification("1001", 10).extras.getString(Notification.EXTRA_TITLE)));
        // A channel for that notification must exist, since Android 8 and later show no
        // notification without one.
        assertNotNull(manager.getNotificationChannel(notes.getNotification("1001", 10).getChannelId()));

        // The video is found by its full description, tag and mention included.
        JsonObject mine = waitForVideo("GET", "user_videos", null, description);
        assertEquals("Gus clip", mine.get("title").getAsString());
        // With no library sound chosen, the server names the sound after the poster's display
        // name.
        assertEquals("Original sound - Gus Test", mine.getAsJsonObject("videosound").get("description").getAsString());
        // Tag search takes the tag without its first character; the saved access token starts with
        // Bearer and a space, seven characters, which substring(7) drops to get the raw token.
        assertTrue(json(call("GET", "api/user/user_tag_search/" + tag.substring(1), null, SharedHelper.getKey(app,
                "access_token").substring(7))).toString().contains(description));
        // private: the friend does not see it
        assertFalse(json(call("POST", "api/user/allvideo", "page=1", friendToken)).toString().contains(description));
        // After posting, the post screen opens the main activity, whose feed's top row must show
        // this video's description.
        MainActivity feed = started(post, MainActivity.class);
        RecyclerView videos = feed.findViewById(R.id.rvHome_HomeFragLay);
        TestSupport.waitFor(() -> videos.getChildCount() > 0
                && description.equals(text(videos.getChildAt(0), R.id.description_txt)));
    }

    /**
     * Posts the gallery video with a library sound id preset and no keyboard subtype; the first
     * tap without a title must be refused, and the second posts in the activity behind a progress
     * dialog.
     */
    @Test
    public void j45_libraryShapeAndEmptyTitle() throws Exception {
        account("Hal");
        // a keyboard without a subtype: the device's language is sent
        ShadowInputMethodManager.reset();
        // as the trim screen hands on a video without sound after a library sound was picked
        SharedHelper.putKey(app, "audio_id_sound", "2");
        // With the sound id set, the server stores sound 2's description with the video, as the
        // last assertion checks.
        SharedHelper.putKey(app, "categori_id_sound", "1");
        // Built directly from an intent, without the record or trim screens before it.
        PostDubVideo_Activity post = Robolectric.buildActivity(PostDubVideo_Activity.class,
                new Intent(app, PostDubVideo_Activity.class).putExtra("dubbed_video_path", gallery.getPath())).setup().get();
        type(post, R.id.et_description, "Hal sings");
        click(post, R.id.post_btn);
        // Without a title the toast asks for one and nothing is sent, which the single video found
        // at the end confirms.
        assertEquals("Please enter title", ShadowToast.getTextOfLatestToast());
        type(post, R.id.et_title, "Hal one");
        click(post, R.id.post_btn);
        // The second tap shows a progress dialog; its bar is kept to be checked after the dialog
        // is replaced.
        Dialog progress = ShadowDialog.getLatestDialog();
        ProgressBar bar = progress.findViewById(R.id.progressBarVideoUpload);
        // The upload is over once an AlertDialog becomes the latest dialog.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The bar was left at 100 and the progress dialog dismissed before the message dialog
        // appeared.
        assertEquals(100, bar.getProgress());
        assertFalse(progress.isShowing());
        assertEquals("Video posted", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message))
                .getText().toString());
        // Exactly one video on the server: the refused first tap sent nothing.
        JsonArray mine = json(api("GET", "user_videos", null)).getAsJsonArray();
        assertEquals(1, mine.size());
        assertEquals("Sine tone 660 Hz", mine.get(0).getAsJsonObject().getAsJsonObject("videosound").get("description")
                .getAsString());
    }

    /**
     * Two drafts are saved, a third clip is recorded, and the first draft is posted from the
     * drafts list instead; the draft's title, video and sound must reach the server, and only the
     * other draft may remain listed.
     */
    @Test
    public void j46_draftAndPostFromDrafts() throws Exception {
        account("Ida");
        MainActivity main = home();
        // two drafts, the first with Tone E5, the second with the camera's own sound
        AddSound_Detail_Activity sounds = tones(openRecorder(main));
        // Row 1 over its full length; this sound goes into the first draft.
        listen(sounds, 1, 0, 3000);
        click(sounds, R.id.btn_select);
        DubbedVideoPreview_Activity preview = recordClip(started(sounds, VideoDubRecord_Activity_new.class));
        // The first draft's audio bytes are read now, to compare later with the file the server
        // stores.
        byte[] draftSound = Files.readAllBytes(new File(preview.getIntent().getStringExtra("dubbed_audio_path")).toPath());
        saveDraft(preview, "Ida draft", "Saved for later");
        // The second draft is recorded without picking a sound.
        saveDraft(recordClip(openRecorder(main)), "Ida second", "Also for later");
        // a later visit, with a longer clip and Tone A4
        sounds = tones(openRecorder(main));
        // Row 0 this time, full length.
        listen(sounds, 0, 0, 3000);
        click(sounds, R.id.btn_select);
        VideoDubRecord_Activity_new recorder = started(sounds, VideoDubRecord_Activity_new.class);
        // 2500 ms, longer than the drafts' 1500 ms, so the upload's length shows which video was
        // sent.
        hold(recorder, 2500, 1);
        click(recorder, R.id.ibDone_VideoDubLay);
        preview = started(recorder, DubbedVideoPreview_Activity.class);
        click(preview, R.id.btnNext_DubVideoPreLay);
        PostDubVideo_Activity post = started(preview, PostDubVideo_Activity.class);
        // drafts opens the drafts list on the post screen of this third clip.
        RecyclerView list = drafts(post);
        View draft = null;
        // Rows are scanned in order until the first draft's title is found, since the list order
        // is not assumed; row waits for each holder.
        for (int i = 0; draft == null; i++) {
            if ("Ida draft".equals(text(row(list, i), R.id.item_viedo_title))) {
                draft = row(list, i);
            }
        }
        // A different title is typed first, so the assertion below shows that tapping the draft
        // overwrote it.
        type(post, R.id.et_title, "Something else");
        draft.performClick();
        assertEquals("Ida draft", text(post, R.id.et_title));
        click(post, R.id.post_btn);
        Intent upload = shadowOf(app).getNextStartedService();
        // The service intent carries the draft's title and its 1.5 s video rather than the 2.5 s
        // clip just recorded.
        assertEquals("Ida draft", upload.getStringExtra("title"));
        assertEquals(1.5, seconds(upload.getStringExtra("dubbed_video_path")), 0.15);
        Robolectric.buildIntentService(VideoUploadService.class, upload).create().handleIntent();
        // The posted video is found by the draft's description; its audio field is the server's
        // sound id.
        String sound = waitForVideo("GET", "user_videos", null, "Saved for later").get("audio").getAsString();
        // Making that sound a favourite lets get_favourite_sound return its stored audio path.
        api("POST", "add_favourite_sound", "fav_status=1&sound_id=" + sound);
        String stored = json(api("POST", "get_favourite_sound", "")).getAsJsonObject().getAsJsonArray("fav_sounds").get(0)
                .getAsJsonObject().getAsJsonObject("sound").get("audio").getAsString();
        // The stored path is resolved against the tikotik.storage_url property, and the downloaded
        // bytes must equal the draft's audio read earlier.
        try (InputStream in = new URL(System.getProperty("tikotik.storage_url") + stored).openStream()) {
            assertTrue(Arrays.equals(draftSound, in.readAllBytes()));
        }
        // the next visit lists only the draft not posted
        RecyclerView left = drafts(Robolectric.buildActivity(PostDubVideo_Activity.class, new Intent(app,
                PostDubVideo_Activity.class).putExtra("dubbed_video_path", gallery.getPath())).setup().get());
        // Only one draft is left, and it must be the second one.
        TestSupport.waitFor(() -> left.getAdapter().getItemCount() == 1);
        assertEquals("Ida second", text(row(left, 0), R.id.item_viedo_title));
    }

    /**
     * Uploads the gallery video trimmed to start at 1 s, through the service.
     */
    @Test
    public void j47_uploadFromTheGallery() throws Exception {
        account("Jon");
        VideoDubRecord_Activity_new recorder = recorder();
        // The upload button leads to the device video list; pick grants storage and taps the one
        // video.
        click(recorder, R.id.upload_layout);
        VideoTrimActivity trim = pick(started(recorder, DvideoList_Activity.class));
        RangeSeekBar<Integer> range = trim.findViewById(R.id.rangeSeekBar);
        // 2500 is the duration registered in setUp and returned by Gallery.
        assertEquals(2500, (int) range.getAbsoluteMaxValue());
        // Start moved to 1000 ms with the end left at 2500 leaves 1.5 s, checked within 0.1 s.
        range.setSelectedMinValue(1000);
        trim.findViewById(R.id.btnNext_TrimLay).performClick();
        PostDubVideo_Activity post = started(trim, PostDubVideo_Activity.class);
        assertEquals(1.5, seconds(post.getIntent().getStringExtra("dubbed_video_path")), 0.1);
        type(post, R.id.et_title, "Jon gallery");
        type(post, R.id.et_description, "From my phone");
        // Posting queues the upload service, which is then run with the intent it queued.
        click(post, R.id.post_btn);
        Robolectric.buildIntentService(VideoUploadService.class, shadowOf(app).getNextStartedService()).create()
                .handleIntent();
        assertEquals("Jon gallery", waitForVideo("GET", "user_videos", null, "From my phone").get("title").getAsString());
    }

    /**
     * Creates a channel with a category and an image, posts a gallery video into it from the
     * channel's video list, and checks it is listed under the channel but not among the user's own
     * videos.
     */
    @Test
    public void j48_channels() throws Exception {
        account("Kim");
        MainActivity main = home();
        click(main, R.id.action_profile);
        // Waits for the profile title to be filled, so the profile has loaded before settings is
        // tapped.
        TestSupport.waitFor(() -> text(main, R.id.tool_profile).length() > 0);
        click(main, R.id.settings_img);
        SettingsPrivacyActivity settings = started(main, SettingsPrivacyActivity.class);
        click(settings, R.id.channel_layout);
        ChannelActivity create = started(settings, ChannelActivity.class);
        Spinner categories = create.findViewById(R.id.spCategory_ChannelLay);
        // The spinner gets an adapter only once the categories arrive.
        TestSupport.waitFor(() -> categories.getAdapter() != null);
        // Position 1 is expected to be stored as category 2, as the assertion below checks.
        categories.setSelection(1);
        type(create, R.id.etName_ChannelLay, "Kim jokes");
        // Both permissions are granted beforehand so the image tap goes straight to the chooser
        // intent.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        create.findViewById(R.id.ivImage_ChannelLay).performClick();
        File picture = File.createTempFile("channel", ".png");
        // A one-frame 32x32 orange PNG, whose byte length is compared with the stored image.
        ffmpeg("-y", "-f", "lavfi", "-i", "color=c=orange:s=32x32", "-frames:v", "1", picture.getPath());
        Intent chooser = shadowOf(create).getNextStartedActivity();
        // The chooser is answered as if this file had been picked.
        shadowOf(create).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        create.findViewById(R.id.btnCreate_ChannelLay).performClick();
        // The screen finishes once the channel is created.
        TestSupport.waitFor(() -> create.isFinishing());
        JsonObject channel = json(api("GET", "channel_list", null)).getAsJsonObject().getAsJsonArray("data").get(0)
                .getAsJsonObject();
        assertEquals(2, channel.get("channel_category").getAsInt());
        // The image URL from the channel list is fetched; equal lengths show the uploaded file was
        // stored whole.
        try (InputStream stored = new URL(channel.get("image").getAsString()).openStream()) {
            assertEquals(picture.length(), stored.readAllBytes().length);
        }

        // A fresh home screen, so the profile loads again with the new channel.
        MainActivity again = home();
        click(again, R.id.action_profile);
        ((TabLayout) again.findViewById(R.id.tbList_GuestProfLay)).getTabAt(1).select();
        // The channel list view exists only after the tab is selected, and exactly one row is
        // expected.
        TestSupport.waitFor(() -> again.findViewById(R.id.rvChannel_ProfileChaLay) != null
                && ((RecyclerView) again.findViewById(R.id.rvChannel_ProfileChaLay)).getChildCount() == 1);
        View row = ((RecyclerView) again.findViewById(R.id.rvChannel_ProfileChaLay)).getChildAt(0);
        assertEquals("Kim jokes", ((TextView) row.findViewById(R.id.channel_name)).getText().toString());
        row.performClick();
        ChannelVideoListActivity videos = started(again, ChannelVideoListActivity.class);
        // The add button leads to the same gallery picker used for plain uploads.
        click(videos, R.id.cvl_add);
        VideoTrimActivity trim = pick(started(videos, DvideoList_Activity.class));
        // No trim change, so the whole 2.5 s are posted.
        trim.findViewById(R.id.btnNext_TrimLay).performClick();
        PostDubVideo_Activity post = started(trim, PostDubVideo_Activity.class);
        type(post, R.id.et_title, "Kim on air");
        type(post, R.id.et_description, "A channel video");
        click(post, R.id.post_btn);
        // This path posts in the activity and ends with an AlertDialog, as the library-sound post
        // does.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // A new channel video list built with the same intent must show the posted video.
        ChannelVideoListActivity reopened = Robolectric.buildActivity(ChannelVideoListActivity.class,
                videos.getIntent()).setup().get();
        RecyclerView grid = reopened.findViewById(R.id.cvl_recylerView);
        TestSupport.waitFor(() -> grid.getChildCount() == 1);
        assertTrue(json(api("GET", "channel_video_get/" + channel.get("id").getAsString(), null)).toString()
                .contains("A channel video"));
        // The channel video must not show in the user's own list.
        assertFalse(json(api("GET", "user_videos", null)).toString().contains("A channel video"));
    }

    // ---- the device's gallery ----

    /** MediaStore's video table, holding the one gallery video. */
    public static class Gallery extends ContentProvider {
        /**
         * Nothing to set up; returning true reports the provider as loaded.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION});
            cursor.addRow(new Object[]{gallery.getPath(), 2500L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The provider only answers queries: no MIME type here, and insert, delete and update
            // change nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // ---- helpers ----

    /** A new account, signed in through the login screen; what the login opened is left behind. */
    private void account(String name) {
        signIn(TestSupport.newUser(name));
    }

    private void signIn(String email) {
        // Login through the app's screen; the empty loop then drains every activity intent it
        // queued, so the next started call sees only launches made afterwards.
        TestSupport.signIn(email);
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
    }

    private static MainActivity home() {
        // The splash screen is built and its move to the main activity awaited, as on app start.
        return started(Robolectric.buildActivity(Splash_Activity.class).setup().get(), MainActivity.class);
    }

    private static VideoDubRecord_Activity_new openRecorder(MainActivity main) {
        // The add button of the main screen opens the recorder.
        main.findViewById(R.id.action_add).performClick();
        return started(main, VideoDubRecord_Activity_new.class);
    }

    private static VideoDubRecord_Activity_new recorder() {
        return openRecorder(home());
    }

    private static DubbedVideoPreview_Activity recordClip(VideoDubRecord_Activity_new recorder) {
        // 1500 ms at the recorder's current speed as one segment; at the default speed this gives
        // a 1.5 s clip.
        hold(recorder, 1500, 1);
        click(recorder, R.id.ibDone_VideoDubLay);
        return started(recorder, DubbedVideoPreview_Activity.class);
    }

    /** Holds the record button for the given time of the app's clock, until the camera has made the segment. */
    private static void hold(VideoDubRecord_Activity_new recorder, long ms, int segments) {
        // Recording follows the press itself, so the button gets a raw down and up rather than a
        // click; event time and coordinates are all zero.
        View button = recorder.findViewById(R.id.ibVideoRecord_VideoDubLay);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // idleFor moves the main looper's clock forward by ms and runs every task due in that
        // time, so the recorder's timers see the hold last exactly that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // segments is the recorder's whole list, so the argument is the total expected after this
        // hold, not the number added; the wait also covers the camera finishing its file.
        TestSupport.waitFor(() -> ((List<?>) ReflectionHelpers.getField(recorder, "segments")).size() == segments);
    }

    private static int segmentsShown(VideoDubRecord_Activity_new recorder) {
        // completed is the segmented progress bar's count of finished pieces, read by reflection.
        return ReflectionHelpers.getField(recorder.findViewById(R.id.segmented_progressbar), "completed");
    }

    /** The recorder's add-sound sheet, Discover tab, first category ("Tones"). */
    private static AddSound_Detail_Activity tones(VideoDubRecord_Activity_new recorder) {
        click(recorder, R.id.tvAddSound_VideoDubLay);
        // fragment returns the Discover fragment only once its view exists.
        TestSupport.waitFor(() -> fragment(recorder, AddSound_Discover_frag.class) != null);
        RecyclerView categories = fragment(recorder, AddSound_Discover_frag.class).getView()
                .findViewById(R.id.rvPlaylist_DiscSoundLay);
        row(categories, 0).findViewById(R.id.llPlayList_PlaylistLay).performClick();
        // The category tap opens the sound list screen.
        AddSound_Detail_Activity sounds = started(recorder, AddSound_Detail_Activity.class);
        // Returns only after the first sound row is bound, so callers can tap rows at once.
        row(sounds.findViewById(R.id.rvPlaylist_AddSoundDetailLay), 0);
        return sounds;
    }

    /** Taps a sound, waits for its download and preview, and drags the range bar to start-end (ms). */
    @SuppressWarnings("unchecked")
    private static void listen(AddSound_Detail_Activity sounds, int position, int start, int end) {
        // Tapping a row fetches and prepares that sound.
        row(sounds.findViewById(R.id.rvPlaylist_AddSoundDetailLay), position).performClick();
        RangeSeekBar<Integer> range = sounds.findViewById(R.id.rangeSeekBar);
        // The range maximum becomes 3000, the shadowed player's duration, and the loading dialog
        // is hidden once preparation is done.
        TestSupport.waitFor(() -> range.getAbsoluteMaxValue() == 3000 && !ShadowDialog.getLatestDialog().isShowing());
        // The setters only move the thumbs; the screen learns a new range from its listener, which
        // is fetched by reflection and called with the same bounds.
        range.setSelectedMinValue(start);
        range.setSelectedMaxValue(end);
        ((RangeSeekBar.OnRangeSeekBarChangeListener<Integer>) ReflectionHelpers.getField(range, "listener"))
                .onRangeSeekBarValuesChanged(range, start, end);
    }

    private static RecyclerView favourites(VideoDubRecord_Activity_new recorder) {
        // Opens the add-sound sheet and shows its second page, the Favourites tab.
        click(recorder, R.id.tvAddSound_VideoDubLay);
        ((ViewPager) recorder.findViewById(R.id.vpType_AddSoundLay)).setCurrentItem(1);
        TestSupport.waitFor(() -> fragment(recorder, AddSound_Favorite_frag.class) != null);
        RecyclerView list = fragment(recorder, AddSound_Favorite_frag.class).getView()
                .findViewById(R.id.rvPlaylist_DiscSoundLay);
        // Waits for a first row, so the caller needs at least one favourite to exist.
        row(list, 0);
        // the sheet asks twice (initView and onStart), and each answer replaces the list: let the second in
        long settled = System.currentTimeMillis() + 1000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > settled);
        return list;
    }

    private static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        // Only fragments whose view exists count, so one still being created is skipped and the
        // caller's waitFor tries again; null when none matches.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /** From the preview, on to the post screen, where the clip is saved as a draft; the screen is left. */
    private static void saveDraft(DubbedVideoPreview_Activity preview, String title, String description) {
        // The draft is saved from the post screen reached through Next, with the given title and
        // description.
        click(preview, R.id.btnNext_DubVideoPreLay);
        PostDubVideo_Activity post = started(preview, PostDubVideo_Activity.class);
        type(post, R.id.et_title, title);
        type(post, R.id.et_description, description);
        click(post, R.id.device_save_rl);
        RecyclerView saved = post.findViewById(R.id.video_post_recylerView);
        // A row in the list shows the save finished; the screen is then finished, as if the user
        // left it.
        TestSupport.waitFor(() -> saved.getAdapter() != null && saved.getChildCount() > 0);
        post.finish();
    }

    /** The post screen's drafts list, once loaded. */
    private static RecyclerView drafts(PostDubVideo_Activity post) {
        // btn_draft switches the shared list to drafts; the wait needs at least one draft to
        // exist.
        click(post, R.id.btn_draft);
        RecyclerView list = post.findViewById(R.id.video_post_recylerView);
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    /** The gallery grid: storage permission asked and granted, then the one video tapped. */
    private VideoTrimActivity pick(DvideoList_Activity list) {
        // Robolectric records requestPermissions as a started activity with the
        // REQUEST_PERMISSIONS action; reading it here also takes it off the queue, so the next
        // started call sees the trim screen.
        TestSupport.waitFor(() -> shadowOf(list).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(list).getLastRequestedPermission();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(list).getNextStartedActivity().getAction());
        // Granting and then calling the result method by hand plays the system dialog's part; a
        // new int array is all zeros, which is PERMISSION_GRANTED for each permission.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        list.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // The grid's first and only row, since Gallery returns one video.
        row(list.findViewById(R.id.dvla_recylerView), 0).performClick();
        return started(list, VideoTrimActivity.class);
    }

    /** Taps a view; one frame runs after it (ButterKnife takes one click per frame). */
    private static void click(Activity activity, int id) {
        // 16 ms of looper time is one frame at 60 frames a second.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    private static View row(RecyclerView list, int position) {
        // Lists are filled after server calls, so the holder at that position is awaited before
        // its view is returned.
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The last started screen made again from its saved state, as after turning the phone. */
    private static <T extends Activity> T turned(Class<T> type) {
        // The state is saved first, then the old screen goes through pause, stop and destroy, and
        // the new one is built from the same intent with setup(state), which restores its
        // fragments from that bundle.
        android.os.Bundle state = new android.os.Bundle();
        lastStarted.saveInstanceState(state).pause().stop().destroy();
        return Robolectric.buildActivity(type, lastStarted.getIntent()).setup(state).get();
    }

    private static <T extends Activity> T started(Activity from, Class<T> opens) {
        // A one-element array lets the polling lambda hand out the intent it found.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call consumes one launch,
        // and earlier launches still queued are seen first.
        TestSupport.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(opens.getName(), next[0].getComponent().getClassName());
        // setup runs create, start and resume and makes the screen visible; the controller is kept
        // for turned.
        lastStarted = Robolectric.buildActivity(opens, next[0]).setup();
        return opens.cast(lastStarted.get());
    }

    // ---- the server, as other devices and the app's own lists see it ----

    private static String token(String email) {
        // Logs in through the API with the fixed test password and returns the session token.
        return json(TestSupport.post("api/user/login", "email=" + email + "&password=secret1")).getAsJsonObject()
                .get("token").getAsString();
    }

    private static int id(String email) {
        // A second login, this time for the numeric user id that follow_person needs.
        return json(TestSupport.post("api/user/login", "email=" + email + "&password=secret1")).getAsJsonObject()
                .get("id").getAsInt();
    }

    /** A call with the signed-in user's token. */
    private String api(String method, String path, String form) {
        // access_token is stored with the 7-character Bearer-and-space prefix, which is stripped
        // before TestSupport.call gets it; every path sits under api/user/.
        return call(method, "api/user/" + path, form, SharedHelper.getKey(app, "access_token").substring(7));
    }

    private JsonObject waitForVideo(String method, String path, String form, String description) {
        // Array holder for the match found inside the lambda.
        JsonObject[] found = new JsonObject[1];
        TestSupport.waitFor(() -> {
            // Each poll fetches the whole list again; if several videos share the description, the
            // last one listed is returned.
            for (JsonElement v : json(api(method, path, form)).getAsJsonArray()) {
                if (description.equals(v.getAsJsonObject().get("description").getAsString())) {
                    found[0] = v.getAsJsonObject();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }


    private static JsonElement json(String text) {
        return JsonParser.parseString(text);
    }

    // ---- media ----

    private static double seconds(String mp4) throws IOException {
        // Length from the movie header: duration divided by timescale, so 3000 units at a
        // timescale of 2000 give 1.5 s.
        try (IsoFile iso = new IsoFile(mp4)) {
            MovieHeaderBox header = iso.getMovieBox().getMovieHeaderBox();
            return (double) header.getDuration() / header.getTimescale();
        }
    }

    /** The length of a raw AAC (ADTS) file: 1024 samples a frame at 44.1 kHz. */
    private static double adtsSeconds(String file) throws IOException {
        // Counts ADTS frames: for example 86 frames × 1024 / 44100 ≈ 1.997 s.
        return new AACTrackImpl(new FileDataSourceImpl(file)).getSamples().size() * 1024 / 44100.0;
    }

    /** The main frequency of a file's sound, from the zero crossings of its samples. */
    private static int hz(String file) throws Exception {
        // ffmpeg decodes only the audio to raw signed 16-bit little-endian mono at 44.1 kHz on
        // stdout, with its logging limited to errors.
        Process p = new ProcessBuilder("/usr/bin/ffmpeg", "-v", "error", "-i", file, "-vn", "-f", "s16le", "-ac", "1",
                "-ar", "44100", "-").start();
        // All output is read before waitFor, so the process never blocks on a full pipe.
        byte[] pcm = p.getInputStream().readAllBytes();
        p.waitFor();
        int crossings = 0;
        // Starts at the second sample and compares it with the one before; each sample is two
        // bytes, low byte first.
        for (int i = 2; i + 1 < pcm.length; i += 2) {
            // The low byte is masked to stay unsigned while the high byte keeps the sign; the cast
            // to short gives the sample value.
            short prev = (short) ((pcm[i - 1] << 8) | (pcm[i - 2] & 0xff));
            short cur = (short) ((pcm[i + 1] << 8) | (pcm[i] & 0xff));
            // A change of sign between neighbours counts as one zero crossing.
            if ((prev < 0) != (cur < 0)) {
                crossings++;
            }
        }
        // A sine crosses zero twice a cycle, and the sound lasts pcm.length / 2 samples over
        // 44100: 2 s of 660 Hz give about 2640 crossings, so 1320 cycles over 2 s, 660 Hz.
        return (int) Math.round(crossings / 2.0 / (pcm.length / 2 / 44100.0));
    }

    private static String ffmpeg(String... args) throws Exception {
        // The fixed binary path goes first, then the arguments as given.
        String[] cmd = new String[args.length + 1];
        cmd[0] = "/usr/bin/ffmpeg";
        System.arraycopy(args, 0, cmd, 1, args.length);
        // stderr is merged into the returned text because ffmpeg logs there, including the frame
        // data a filter prints.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        return out;
    }

    /**
     * One service instance runs three uploads in turn: the first posts, the second posts with its
     * own tag only, and the third, with an ended session, must end in an Upload failed
     * notification.
     */
    @Test
    public void j45_theUploadServiceTakesOneUploadAtATime() throws Exception {
        account("Ned");
        // Extras as the post screen sends them: title, description, view type, video path and tag.
        Intent kites = new Intent(app, VideoUploadService.class).putExtra("title", "Ned one")
                .putExtra("description", "Kites").putExtra("view_type", "1")
                .putExtra("dubbed_video_path", gallery.getPath()).putExtra("tag", "kites");
        // handleIntent runs the first upload to the end on this thread, and get returns the
        // service for reuse.
        VideoUploadService service = Robolectric.buildIntentService(VideoUploadService.class, kites).create()
                .handleIntent().get();
        // the service is done with an upload once it has ended
        assertTrue(json(api("GET", "user_videos", null)).toString().contains("Kites"));
        // the same service takes the next one, with its own tag only
        ReflectionHelpers.callInstanceMethod(service, "onHandleIntent", ReflectionHelpers.ClassParameter.from(Intent.class,
                new Intent(kites).putExtra("description", "Boats").putExtra("tag", "boats")));
        // Searching the first tag finds the first video but not the second, so the first intent's
        // tag did not carry over.
        String tagged = json(api("GET", "user_tag_search/kites", null)).toString();
        assertTrue(tagged.contains("Kites"));
        assertFalse(tagged.contains("Boats"));
        // a session that has ended: the progress gives way to a failure notice
        SharedHelper.putKey(app, "access_token", "Bearer ended");
        // The third intent copies the first except for its description, and is sent with the
        // replaced token.
        ReflectionHelpers.callInstanceMethod(service, "onHandleIntent", ReflectionHelpers.ClassParameter.from(Intent.class,
                new Intent(kites).putExtra("description", "Cars")));
        ShadowNotificationManager notes = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Same tag and id as the success notice in the posting test, whose title must now read
        // Upload failed.
        TestSupport.waitFor(() -> notes.getNotification("1001", 10) != null && "Upload failed".equals(
                notes.getNotification("1001", 10).extras.getString(Notification.EXTRA_TITLE)));
    }

    /**
     * Saving a draft when external storage cannot be written must tell the user and leave no draft
     * of that title listed; no sign-in is needed.
     */
    @Test
    public void j46_aDraftThatCannotBeCopied() throws Exception {
        PostDubVideo_Activity post = Robolectric.buildActivity(PostDubVideo_Activity.class,
                new Intent(app, PostDubVideo_Activity.class).putExtra("dubbed_video_path", gallery.getPath())).setup().get();
        // the storage cannot be written: its folder is a plain file
        ShadowEnvironment.setExternalStorageDirectory(File.createTempFile("storage", "").toPath());
        type(post, R.id.et_title, "Lee draft");
        type(post, R.id.et_description, "Not kept");
        click(post, R.id.device_save_rl);
        // The failure shows as a toast.
        assertEquals("Could not save the draft", ShadowToast.getTextOfLatestToast());
        click(post, R.id.btn_draft);
        RecyclerView list = post.findViewById(R.id.video_post_recylerView);
        // Only an adapter is awaited, since the list may be empty; no row may carry this title.
        TestSupport.waitFor(() -> list.getAdapter() != null);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            assertFalse("Lee draft".equals(text(row(list, i), R.id.item_viedo_title)));
        }
    }

    /**
     * With strict players, checks that a bookmark icon is cleared when its row is reused, that
     * playback restarts after three different stops, and that a sound whose file cannot be fetched
     * is refused with a toast.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void j42_theSoundSheetPlaysAgainAndTellsOfFailures() throws Exception {
        account("Yul");
        // From here every new MediaPlayer throws on a call its state forbids, so a start in the
        // wrong state fails the test.
        strictPlayers();
        AddSound_Detail_Activity sounds = tones(recorder());
        RecyclerView list = sounds.findViewById(R.id.rvPlaylist_AddSoundDetailLay);
        // a bookmarked row bound again for another sound, as a scroll does, shows no bookmark
        android.widget.ImageView bookmark = row(list, 1).findViewById(R.id.favourite_Playlist);
        bookmark.performClick();
        TestSupport.waitFor(() -> "Added".equals(ShadowToast.getTextOfLatestToast()));
        // The adapter is cast so its holder can be rebound by hand.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(1);
        // Rebinding the bookmarked row's holder to position 0, which has no bookmark, must show
        // the border icon.
        adapter.bindViewHolder(holder, 0);
        assertEquals(R.drawable.ic_bookmark_border, shadowOf(bookmark.getDrawable()).getCreatedFromResId());
        // Bound back to position 1 so the row matches its data again.
        adapter.bindViewHolder(holder, 1);
        // the sound plays again after a drag of the sheet, its close icon, and a select whose cut fails
        listen(sounds, 0, 2000, 2000);
        // The sound above was picked with a zero-length range, 2000 to 2000, so the third stop's
        // select fails; the play button starts the preview.
        click(sounds, R.id.bottom_paly_btn);
        // Each entry stops playback a different way: a sheet drag beginning, the close icon, and a
        // failed select that waits for its toast.
        Runnable[] stops = {
                () -> drag(sounds.findViewById(R.id.bottom_sheet_pay_song_constrain)),
                () -> click(sounds, R.id.iv_close_text),
                () -> {
                    click(sounds, R.id.btn_select);
                    TestSupport.waitFor(() -> "Could not trim the sound".equals(ShadowToast.getTextOfLatestToast()));
                }};
        // After each stop, play is pressed again and the player fetched by reflection must be
        // playing.
        for (Runnable stop : stops) {
            stop.run();
            click(sounds, R.id.bottom_paly_btn);
            assertTrue(ReflectionHelpers.<android.media.MediaPlayer>getField(sounds, "mPlayer").isPlaying());
        }
        // a sound the server cannot give is not offered
        System.setProperty("tikotik.storage_url", System.getProperty("tikotik.api_base_url") + "storage/gone/");
        // With the storage URL pointing at a path the server does not serve, tapping row 1 must
        // end in a toast rather than a preview.
        row(list, 1).performClick();
        TestSupport.waitFor(() -> "Could not load the sound".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.server(); // the storage setting back
    }

    /**
     * A favourite added through the API must play again after its sheet is dragged.
     */
    @Test
    public void j43_aFavouritePlaysAgainAfterItsSheetIsDragged() throws Exception {
        account("Zed");
        strictPlayers();
        // Sound 2 is made a favourite before the recorder opens, so the favourites list has a row
        // to tap.
        api("POST", "add_favourite_sound", "sound_id=2&fav_status=1");
        VideoDubRecord_Activity_new recorder = recorder();
        row(favourites(recorder), 0).findViewById(R.id.ll_PlaylistChildLay).performClick();
        Fragment favourite = fragment(recorder, AddSound_Favorite_frag.class);
        View sheet = favourite.getView();
        // Waits until the favourite's file is ready, shown by the range maximum reaching 3000.
        TestSupport.waitFor(() -> ((RangeSeekBar<?>) sheet.findViewById(R.id.rangeSeekBar)).getAbsoluteMaxValue().equals(3000));
        sheet.findViewById(R.id.bottom_paly_btn).performClick();
        // A drag beginning stops playback, and the second tap must start it again.
        drag(sheet.findViewById(R.id.bottom_sheet_pay_song_constrain));
        sheet.findViewById(R.id.bottom_paly_btn).performClick();
        // The favourite fragment's own player is the one checked.
        assertTrue(ReflectionHelpers.<android.media.MediaPlayer>getField(favourite, "mPlayer").isPlaying());
    }

    /** As on a phone, a player throws on a call that its state does not allow (start when stopped...). */
    private static void strictPlayers() {
        // Applies to every player created afterwards; ASSERT makes an invalid call throw.
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
    }

    /** A drag of a bottom sheet begins, as its drag helper reports it. */
    private static void drag(View sheet) {
        // Calls the behaviour's internal state setter by reflection with STATE_DRAGGING, so the
        // sheet's state callbacks run without any touch events.
        ReflectionHelpers.callInstanceMethod(com.google.android.material.bottomsheet.BottomSheetBehavior.from(sheet),
                "setStateInternal", ReflectionHelpers.ClassParameter.from(int.class,
                        com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING));
    }
}
