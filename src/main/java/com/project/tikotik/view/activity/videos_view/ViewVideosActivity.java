/*
 * Plays a vertically paged, full-screen feed of videos drawn from one of several sources, chosen
 * by the stored "video_view" key, and lets a signed-in user like, comment on, share, follow or
 * delete the video on screen. initView asks the presenter for the chosen list. A success callback
 * stores that list, copies each video URL into cover_ArrayList in the same order, and builds a
 * snapping RecyclerView whose scroll listener releases the running player and calls
 * setVideoPlayerToPlay for the new page. setVideoPlayerToPlay creates a player for that index,
 * binds the page's views, and wires click handlers that read the matching source list and send
 * requests back through the presenter. The fields previous_exoplayer, video_id, userid and
 * videolist hold the state of the page that played last, and the lifecycle methods pause, resume
 * or release that single player.
 */
package com.project.tikotik.view.activity.videos_view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.project.tikotik.R;
import com.project.tikotik.base.ActivityManager;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.custom_ui.LogoutDialog;
import com.project.tikotik.custom_ui.VerticalViewPager;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.ChannelVideoList_Pojo;
import com.project.tikotik.data.model.CommentPost_Pojo;
import com.project.tikotik.data.model.CommonPojo;
import com.project.tikotik.data.model.DeletePojo;
import com.project.tikotik.data.model.Discover_Pojo;
import com.project.tikotik.data.model.ExploreChannelVideoListPojo;
import com.project.tikotik.data.model.Follow_Pojo;
import com.project.tikotik.data.model.ProfileVideoList_Pojo;
import com.project.tikotik.data.model.SearchVideoList_Pojo;
import com.project.tikotik.view.login.Login_Activity;
import com.project.tikotik.view.activity.MainActivity;
import com.project.tikotik.view.activity.guest.GuestProfile_Activity;
import com.project.tikotik.view.activity.sound_list.SoundTrack_Activity;
import com.project.tikotik.view.adapter.CommentsAdapter;
import com.project.tikotik.view.adapter.HomeScreen_Adapter;
import com.project.tikotik.view.adapter.HomeScreen_PagerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Serves as the presenter's view and as the listener of every player it creates, takes page clicks
 * from the adapter, and receives the yes/no answer of the delete-confirmation dialog.
 */
public class ViewVideosActivity extends BaseActivity implements VideoViewListener, Player.EventListener, AdapterOnClick, ViewVideosIView, LogoutDialog.DialogInterface {

    /**
     * The list that actually pages the videos; one item fills the screen, and its scroll offset
     * decides which page is playing.
     */
    @BindView(R.id.rvHome_VideiViewLay)
    RecyclerView rvHome_VideiViewLay;
    /**
     * Made visible while the current player buffers and hidden once it is ready, by
     * onPlayerStateChanged.
     */
    @BindView(R.id.pbLoad_VideoViewLay)
    ProgressBar pbLoad_VideoViewLay;
    /**
     * Each success callback gives this pager a page-change listener that releases the running
     * player whenever the pager scrolls; playback itself is started only from the RecyclerView's
     * scroll listener.
     */
    @BindView(R.id.vvpHome_VideoViewLay)
    VerticalViewPager vvpHome_VideoViewLay;
    /**
     * Created anew in every success callback; setVideoPlayerToPlay looks up page views through it,
     * so it must exist before any page is played.
     */
    LinearLayoutManager layoutManager;
    /**
     * Comments panel; commentsBehavior opens and hides it, and comments_list shows the adapter the
     * presenter builds.
     */
    @BindView(R.id.comments_bottom_sheet)
    LinearLayout comments_bottom_sheet;
    /**
     * True for the channel_video_list and explore_videos sources, where share counts go to
     * set_share_count_channel; false for the others, where they go to set_share_count.
     */
    boolean channel_share = false;
    /**
     * Starts hidden; toggled by the comment icons, the close button and onSuccessComment.
     */
    private BottomSheetBehavior commentsBehavior;
    @BindView(R.id.comments_list)
    RecyclerView comments_list;
    @BindView(R.id.post_comment_etx)
    EditText post_comment_etx;
    @BindView(R.id.bottom_sheet_share)
    LinearLayout bottom_sheet_share;
    /**
     * The one live player. setVideoPlayerToPlay replaces it on each page change after
     * stopPreviousVideoPlayer releases the old one, and the lifecycle methods pause, resume or
     * release whatever it holds.
     */
    SimpleExoPlayer previous_exoplayer;
    /**
     * Counts pages played toward the interstitial. Starting at 1, the first played page makes it 2
     * and the sixth makes it 7, which shows the ad and resets it to 1.
     */
    int adCount = 1;
    /**
     * Video URLs in the same order as the active source list, so index pos means the same video in
     * both; the success callbacks append to it and setVideoPlayerToPlay builds the media source
     * from it.
     */
    ArrayList<String> cover_ArrayList;
    /**
     * position and position_list come from the intent and are parsed as integers where used.
     * video_id holds the id of the page that played last, or of the page whose comments were
     * opened last, and comment posting and sharing use it. videolist holds that page's video URL
     * for downloading.
     */
    String name = "", user_id, video_id, position, position_list, videolist, guest_id;
    @BindView(R.id.progress_time_txt)
    TextView progress_time_txt;
    @BindView(R.id.progressBarMain)
    LinearLayout progressBarMain;
    /**
     * from is the source key read in initView and decides every branch below. userid is set per
     * page, but the share handler overwrites it with video_id before passing it to the share-count
     * requests.
     */
    String userid, from;
    /**
     * comments_count_txt is rebound to the current page's counter each time a page plays, so
     * onSuccessComment updates what is on screen.
     */
    TextView comments_count_txt, ShareCount;
    /**
     * Read once in initView, so it stays fixed for the life of this activity. It gates sharing,
     * the action row, the like icon state and view reporting.
     */
    Boolean loggedIn;
    private HomeScreen_PagerAdapter homeScreen_pagerAdapter;
    /**
     * Created and loaded once in initView; shown from setVideoPlayerToPlay when adCount reaches 7.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Set after a share chooser is launched; onRestart clears it and adds one to the shown share
     * count, so one share adds exactly one.
     */
    Boolean ShareCompletedFlag = false;
    String logoPath = "", fontPath = "";
    Boolean liked = false;
    /**
     * Index of the page now playing. It starts at -1 so the first scroll callback, which computes
     * page 0 or the jumped-to page, differs from it and starts playback; onSuccessComment also
     * uses it as an index into list.
     */
    int currentPage = -1;
    /**
     * Attached in initView before any request; every network result returns through the
     * ViewVideosIView callbacks implemented here.
     */
    ViewVideosPresenter<ViewVideosActivity> presenter = new ViewVideosPresenter<>();
    /**
     * Note icons on the current page, rebound in setVideoPlayerToPlay; callFirstAnimation and
     * callSecondAnimation animate them in turn.
     */
    ImageView music_01, music_02;
    /**
     * Source list for the profile and guest sources. It starts empty, not null, and onSuccessDub
     * replaces it.
     */
    ArrayList<ProfileVideoList_Pojo> list = new ArrayList<>();
    /**
     * Channel, explore and search lists stay null until their own success callback assigns them,
     * so only the branch whose source was loaded may read them.
     */
    List<ChannelVideoList_Pojo.Videos> list_channel;
    List<ExploreChannelVideoListPojo.ChannelVideoList> list_explore;
    ArrayList<SearchVideoList_Pojo> list_search_video;
    /**
     * Hashtag source list; starts empty and onSuccessHash replaces it with one group from the
     * discover result.
     */
    ArrayList<Discover_Pojo.Video_> list_hash = new ArrayList<>();

    /**
     * Spinner of the current page, shown when follow is tapped and hidden by onSuccessFollow.
     */
    ProgressBar progress;
    /**
     * Share counter of the current page; onRestart parses its text as an integer and writes back
     * the value plus one.
     */
    TextView share_count;
    /**
     * Id of the video chosen for deletion, set by a delete icon before the confirmation dialog
     * opens; onYes deletes only when it is non-empty.
     */
    String deleteVideoID = "";

    Integer totalShareCount;

    /**
     * Share panel; starts hidden and is toggled only by the ivClose_share button.
     */
    private BottomSheetBehavior shareBehaviour;

    /**
     * Layout whose views ButterKnife binds at the start of initView.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_view_videos;
    }

    /**
     * Binding must come first because every bound field below is used right away. The method then
     * sets up ads, starts both sheets hidden, reads the login flag and source key, and makes
     * exactly one presenter request that matches the key.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);

        // The completion callback is empty, so the ad loads below go ahead without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        //for ads////////////////////////////////////////////////////////////////////////////////////
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-3940256099942544/1033173712");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
        // The banner view comes from the layout and gets its own request, separate from the
        // interstitial.
        AdView adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //for ads////////////////////////////////////////////////////////////////////////////////////

        presenter.attachView(this);
        commentsBehavior = BottomSheetBehavior.from(comments_bottom_sheet);
        shareBehaviour = BottomSheetBehavior.from(bottom_sheet_share);
        // Hideable is switched on before STATE_HIDDEN is set, because the behavior only allows the
        // hidden state on a hideable sheet; the comments sheet below follows the same order.
        shareBehaviour.setHideable(true);
        shareBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        // The callbacks do nothing; the sheets open and close only through the setState calls in
        // the click handlers and onSuccessComment.
        shareBehaviour.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        commentsBehavior.setHideable(true);
        commentsBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        commentsBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        // Missing key defaults to false, which hides the action row and blocks sharing.
        loggedIn = SharedHelper.getBoolKey(this, "logged_in", false);


        // Must be empty and non-null before the request goes out, since each success callback
        // appends to it.
        cover_ArrayList = new ArrayList<>();
        // All three extras may be absent. position is the start page for most sources but the
        // group index for hash_tag, where position_list is the start page instead.
        position = getIntent().getStringExtra("position");
        position_list = getIntent().getStringExtra("position_list");
        guest_id = getIntent().getStringExtra("guest_id");
        // An empty key makes no request and leaves the feed blank; a non-empty key that matches no
        // branch only shows a toast.
        from = SharedHelper.getKey(this, "video_view");
        // Each branch sets channel_share and asks for one list; only channel_video_list and
        // explore_videos use the channel share endpoint.
        if (!from.isEmpty()) {
            if (from.equals("profile_dub")) {
                channel_share = false;
                presenter.getProfileDubList();
            } else if (from.equals("profile_like")) {
                channel_share = false;
                presenter.getProfileList();
            } else if (from.equals("guest_dub")) {
                channel_share = false;
                presenter.getDubList(guest_id);
            } else if (from.equals("guest_like")) {
                channel_share = false;
                presenter.getList(guest_id);
            } else if (from.equals("channel_video_list")) {
                channel_share = true;
                // The channel id is stored as an int key and sent as its decimal string.
                String id = String.valueOf(SharedHelper.getIntKey(this, "id"));
                presenter.getChannelList(id);
            } else if (from.equals("hash_tag")) {
                channel_share = false;
                presenter.getHashList();
            } else if (from.equals("explore_videos")) {
                channel_share = true;
                presenter.getChannelVideos();
            } else if (from.equals("search_video")) {
                channel_share = false;
                // The search text is taken from the stored "query" key, not from the intent.
                presenter.getSearchVideoLis(SharedHelper.getKey(activity(), "query"));


            } else {
                Toast.makeText(ViewVideosActivity.this, "Somthing went wrong", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Opens the guest profile without extras, unlike the per-page handlers below, which pass the
     * uploader as guest_id.
     */
    @Override
    public void onClickGuestProfile() {
        ActivityManager.redirectToActivityWithoutBundle(this, GuestProfile_Activity.class);
    }

    /**
     * Opens the sound-track screen without extras; the per-page sound icons pass audio_id and
     * category_id instead.
     */
    @Override
    public void onClickSoundTrack() {
        ActivityManager.redirectToActivityWithoutBundle(this, SoundTrack_Activity.class);
    }

    /**
     * Builds and starts playback for page pos. pos must be a valid index in cover_ArrayList and in
     * the list that matches from, and that page's view must be laid out, because selectedView is
     * used without a null check. The caller must release the previous player first; the scroll
     * listeners call stopPreviousVideoPlayer just before this. Every branch ends by attaching the
     * new player, starting it and storing it in previous_exoplayer.
     */
    public void setVideoPlayerToPlay(int pos) {
        adCount = adCount + 1;

        // an interstitial ad is shown on every sixth video
        if (adCount == 7) {
            mInterstitialAd.show();
            adCount = 1;
        }

        // A fresh player is made for every page rather than reused, so releasing the old one
        // beforehand keeps only one decoder alive.
        SimpleExoPlayer exoPlayer = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector());
        // A progressive extractor source reading the URL at pos, so cover_ArrayList must be in
        // step with the source list.
        ExtractorMediaSource mediaSource = new ExtractorMediaSource.Factory(
                new DefaultDataSourceFactory(this, Util.getUserAgent(this, "TikTok")))
                .createMediaSource(Uri.parse(cover_ArrayList.get(pos)));
        // Preparing starts buffering now; the branch below starts playback by setting
        // playWhenReady once the view is attached.
        exoPlayer.prepare(mediaSource);
        // Lets onPlayerStateChanged show and hide the shared loading spinner for this player.
        exoPlayer.addListener(ViewVideosActivity.this);

        // The view for pos comes from the layout manager, which holds only laid-out pages, so a
        // page far from the screen has no view here.
        View selectedView = layoutManager.findViewByPosition(pos);

        PlayerView simpleExoPlayerView = selectedView.findViewById(R.id.player_view);
        LinearLayout linearLayout = selectedView.findViewById(R.id.linearLayout);
        TextView like_count_txt = selectedView.findViewById(R.id.like_count_txt);
        // Unlike the locals around it, these are fields: onSuccessComment, onRestart,
        // onSuccessFollow and the note animations need the current page's views after this method
        // returns.
        comments_count_txt = selectedView.findViewById(R.id.comments_count_txt);
        TextView description_txt = selectedView.findViewById(R.id.description_txt);
        TextView user_txt = selectedView.findViewById(R.id.user_txt);
        TextView sount_track_txt = selectedView.findViewById(R.id.sount_track_txt);
        ImageView like_img = selectedView.findViewById(R.id.like_img);
        ImageView comments_img = selectedView.findViewById(R.id.comments_img);
        ImageView share_img = selectedView.findViewById(R.id.share_img);
        ImageView delete_img = selectedView.findViewById(R.id.delete_img);
        CircleImageView user_img = selectedView.findViewById(R.id.user_img);
        ImageView follow_img = selectedView.findViewById(R.id.follow_img);
        ImageView sound_track_symbol = selectedView.findViewById(R.id.sound_track_symbol);
        share_count = selectedView.findViewById(R.id.share_count);
        progress = selectedView.findViewById(R.id.progress);
        ImageView ivSoundTrack_HomeFragLay = selectedView.findViewById(R.id.ivSoundTrack_HomeFragLay);
        music_01 = selectedView.findViewById(R.id.music_01);
        music_02 = selectedView.findViewById(R.id.music_02);
        // Must follow the music_01 and music_02 assignments above, since the animation reads those
        // fields.
        callFirstAnimation();

        // One full turn every 5000 ms about the view's centre. An infinite repeat count repeats
        // without end, and the linear interpolator keeps the speed constant across repeats.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(5000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());

        // Every new page starts its own disk rotation on that page's sound icon.
        ivSoundTrack_HomeFragLay.startAnimation(rotate);
        Glide.with(this).load(getResources().getDrawable(R.drawable.record)).into(ivSoundTrack_HomeFragLay);

        // Share works only for a signed-in user. It reads the video_id and videolist fields, so it
        // shares whatever page last set them.
        share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loggedIn) {
                    Log.i("share_sheet", "" + videolist);

                    // From here on userid carries the video id, and this is the value the
                    // share-count requests receive.
                    userid = "" + video_id;
                    Log.i("share_sheet", "" + userid);
                    // The file lives in app-private storage and is named after the video id. For
                    // example, id 42 becomes "42.mp4", so a second share of the same video finds
                    // the file and skips the download.
                    String path = getFilesDir().getAbsolutePath();
                    String fileName = userid + ".mp4";

                    File file = new File(path, fileName);
                    Log.i("downloadVideo", "PATH: " + file.getAbsolutePath());
                    // A cached file is shared at once; otherwise downloadVideo fetches it and
                    // shares from its completion callback.
                    if (file.exists()) {

                        try {

                            Uri videoURI;

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                                videoURI = FileProvider.getUriForFile(
                                        Objects.requireNonNull(getApplicationContext()),
                                        "com.project.tikotik.provider",
                                        file);
                            } else {
                                videoURI = Uri.fromFile(file);
                            }

                            // The chooser carries the video stream, the mp4 type and a text line
                            // together.
                            ShareCompat.IntentBuilder.from(activity())
                                    .setStream(videoURI)
                                    .setType("video/mp4")
                                    .setText("https://play.google.com/store/apps/details?id=com.project.tikotik")
                                    .setChooserTitle(getString(R.string.share_video))
                                    .startChooser();
                            // Lets onRestart add one to the shown share count when the user comes
                            // back from the chooser.
                            ShareCompletedFlag = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Channel sources report shares to the channel endpoint; the others use
                        // the plain one.
                        if (channel_share) {
                            presenter.set_share_count_channel(userid);
                        } else {
                            presenter.set_share_count(userid);
                        }

                    } else {
                        // Passes the page's video URL together with the same directory and file
                        // name, so a later share finds the file.
                        downloadVideo(videolist, path, fileName);
                    }
                }

            }
        });

        // Hashtag source. The follow/delete icons are set only for a signed-in user, likes use the
        // plain endpoint, and a view is reported.
        if (from.equals("hash_tag")) {
            // video_id and share_count are set before the login check, so even a signed-out viewer
            // sees the current page's count.
            video_id = "" + list_hash.get(pos).getId();
            share_count.setText("" + list_hash.get(pos).getShare_count());
            if (loggedIn) {
                videolist = list_hash.get(pos).getVideo();
                userid = list_hash.get(pos).getUserId().toString();
                // Holds the action icons; hidden for signed-out users.
                linearLayout.setVisibility(View.VISIBLE);
                // The signed-in user's id is compared with the uploader's id. The owner sees
                // delete and never follow; anyone else sees follow according to follower_status.
                if (SharedHelper.getIntKey(this, "user_id").equals(list_hash.get(pos).getUserId())) {
                    follow_img.setVisibility(View.GONE);
                    delete_img.setVisibility(View.VISIBLE);
                } else {
                    delete_img.setVisibility(View.GONE);
                    // "true" hides follow, "pending" shows the pending icon, and any other value
                    // shows the plain follow icon.
                    if (list_hash.get(pos).getFollower_status().equals("true")) {
                        follow_img.setVisibility(View.GONE);
                    } else if (list_hash.get(pos).getFollower_status().equals("pending")) {
                        follow_img.setVisibility(View.VISIBLE);
                        follow_img.setImageResource(R.drawable.ic_pending);
                    } else {
                        follow_img.setVisibility(View.VISIBLE);
                    }
                }

            } else {
                linearLayout.setVisibility(View.GONE);
            }

            // The avatar loads only when an image is set; the placeholder and error image cover a
            // slow or failed load.
            if (list_hash.get(pos).getUserdetails().getImage() != null) {
                Glide.with(this).load("" + list_hash.get(pos).getUserdetails().getImage()).apply(RequestOptions.placeholderOf(R.drawable.user_profile).dontAnimate().error(R.drawable.user_profile)).into(user_img);
            }
            // Tapping one's own avatar goes back; any other avatar opens that user's guest profile
            // with their id as guest_id.
            user_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SharedHelper.getIntKey(ViewVideosActivity.this, "user_id").equals(list_hash.get(pos).getUserdetails().getId())) {
                        onBackPressed();
                    } else {
                        Intent intent = new Intent(ViewVideosActivity.this, GuestProfile_Activity.class);
                        intent.putExtra("guest_id", "" + list_hash.get(pos).getUserdetails().getId());
                        startActivity(intent);
                    }
                }
            });

            // The follow icon hides and the spinner shows until onSuccessFollow hides the spinner;
            // the icon is not shown again for this page.
            follow_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    progress.setVisibility(View.VISIBLE);
                    follow_img.setVisibility(View.GONE);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("user_id", "" + SharedHelper.getIntKey(ViewVideosActivity.this, "user_id"));
                    map.put("follower_id", list_hash.get(pos).getUserdetails().getId());
                    presenter.followup(map);
                }
            });


            // Only records which video to delete; the request is sent from onYes after the user
            // confirms.
            delete_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteVideoID = "" + list_hash.get(pos).getId();
                    callingLogoutDialog();
                }
            });

            // A signed-in user with a sound on the video opens the sound screen with its audio and
            // category; without a sound the user gets a toast, and a signed-out user is sent to
            // login.
            ivSoundTrack_HomeFragLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (loggedIn) {
                        if (list_hash.get(pos).getVideosound() != null) {
                            Intent intent = new Intent(ViewVideosActivity.this, SoundTrack_Activity.class);
                            intent.putExtra("audio_id", list_hash.get(pos).getAudio());
                            intent.putExtra("category_id", "" + list_hash.get(pos).getCategoryId());
                            startActivity(intent);
                        } else {
                            Toast.makeText(activity(), "Sorry this feature not available for this video", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ActivityManager.redirectToActivityWithoutBundle(activity(), Login_Activity.class);
                    }

                }
            });
            // Counts are shown as received; the like handler below keeps the model and text in
            // step.
            like_count_txt.setText(list_hash.get(pos).getLikesCount() + "");
            comments_count_txt.setText("" + list_hash.get(pos).getCommentsCount());
            description_txt.setText("" + list_hash.get(pos).getDescription());
            // The marquee runs only while the text view is selected and single-line, hence the two
            // calls that follow.
            description_txt.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            description_txt.setSelected(true);
            description_txt.setSingleLine(true);
            // The icon follows like_status: "true" shows the filled heart and anything else the
            // empty one.
            if (loggedIn) {
                if (list_hash.get(pos).getLike_status().equals("true")) {
                    liked = false;
                    like_img.setImageDrawable(getResources().getDrawable(R.drawable.liked));
                } else {
                    liked = true;
                    like_img.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselect_like));
                }
            }
            // Shown as "@" followed by the first and last name; name keeps the same text.
            user_txt.setText("@" + list_hash.get(pos).getUserdetails().getFirstName() + " " + list_hash.get(pos).getUserdetails().getLastName());
            name = user_txt.getText().toString();
            // Without a sound, both the track text and its symbol are hidden.
            if (list_hash.get(pos).getVideosound() != null) {
                sount_track_txt.setText("" + list_hash.get(pos).getVideosound().getDescription());
            } else {
                sount_track_txt.setVisibility(View.GONE);
                sound_track_symbol.setVisibility(View.GONE);
            }
            // Updates the model and counter before the request returns. With status "false" and 10
            // likes, a tap gives "true", 11 and a request with status "1". A second tap gives
            // "false", 10 and status "0". At 0 likes the count and status are left alone, but the
            // icon still clears and status "0" is still sent.
            like_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (list_hash.get(pos).getLike_status().equals("false")) {
                        list_hash.get(pos).setLike_status("true");
                        liked = true;
                        int likes = list_hash.get(pos).getLikesCount() + 1;
                        like_count_txt.setText("" + likes);
                        list_hash.get(pos).setLikesCount(likes);
                        like_img.setImageDrawable(getResources().getDrawable(R.drawable.liked));
                        // The plain like_video endpoint serves the hashtag, search and profile
                        // sources; the channel sources use like_video_channel.
                        HashMap<String, Object> request = new HashMap<>();
                        request.put("user_id", "" + SharedHelper.getIntKey(activity(), "user_id"));
                        request.put("video_id", list_hash.get(pos).getId());
                        request.put("status", "1");
                        presenter.like_video(request);
                    } else {
                        liked = false;
                        if (list_hash.get(pos).getLikesCount() != 0) {
                            int likes = list_hash.get(pos).getLikesCount() - 1;
                            like_count_txt.setText("" + likes);
                            list_hash.get(pos).setLikesCount(likes);
                            list_hash.get(pos).setLike_status("false");
                        }
                        like_img.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselect_like));
                        HashMap<String, Object> request = new HashMap<>();
                        request.put("user_id", "" + SharedHelper.getIntKey(activity(), "user_id"));
                        request.put("video_id", list_hash.get(pos).getId());
                        request.put("status", "0");
                        presenter.like_video(request);
                    }
                }
            });
            // Compares with the video's user id rather than the user-details id the avatar handler
            // uses, then goes back or opens the guest profile.
            user_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SharedHelper.getIntKey(ViewVideosActivity.this, "user_id").equals(list_hash.get(pos).getUserId())) {
                        onBackPressed();
                    } else {
                        Intent intent = new Intent(ViewVideosActivity.this, GuestProfile_Activity.class);
                        intent.putExtra("guest_id", "" + list_hash.get(pos).getUserdetails().getId());
                        startActivity(intent);
                    }
                }
            });

            // Opening the sheet points video_id at this page and loads its comments, so a later
            // post goes to this video. Closing only hides the sheet, and the "comment_listener"
            // key is written either way.
            comments_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commentsBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        commentsBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        video_id = "" + list_hash.get(pos).getId();
                        presenter.getCommentList(video_id);

                    } else {
                        commentsBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    }
                    SharedHelper.putKey(ViewVideosActivity.this, "comment_listener", "video");
                }
            });

            // Only the hashtag and search branches report a view, and only for a signed-in user.
            if (loggedIn) {
                HashMap<String, Object> request = new HashMap<>();
                request.put("user_id", "" + SharedHelper.getIntKey(activity(), "user_id"));
                request.put("video_id", list_hash.get(pos).getId().toString());
                presenter.VideoView(request);
            }


            // Attaching to the page's PlayerView and then setting playWhenReady starts playback
            // once the buffer is ready; storing the player lets the next page change release it.
            simpleExoPlayerView.setPlayer(exoPlayer);
            exoPlayer.setPlayWhenReady(true);
            this.previous_exoplayer = exoPlayer;
        } else if (from.equals("explore_videos")) {
            video_id = "" + list_explore.get(pos).getId();
            share_count.setText("" + list_explore.get(pos).getShare_count());
            if (loggedIn) {
                videolist = list_explore.get(pos).getVideo();
                // userid here is the video id, not the uploader id.
                userid = list_explore.get(pos).getId().toString();
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }

            if (list_explore.get(pos).getUserdetails().getImage() != null) {
                Glide.with(this).load("" + list_explore.get(pos).getUserdetails().getImage()).apply(RequestOptions.placeholderOf(R.drawable.user_profile).dontAnimate().error(R.drawable.user_profile)).into(user_img);
            }
            user_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SharedHelper.getIntKey(ViewVideosActivity.this, "user_id").equals(list_explore.get(pos).getUserdetails().getId())) {
                        onBackPressed();
                    } else {
                        Intent intent = new Intent(ViewVideosActivity.this, GuestProfile_Activity.class);
                        intent.putExtra("guest_id", "" + list_explore.get(pos).getUserdetails().getId());
                        startActivity(intent);
                    }
                }
            });

            // Same flow as the other follow handlers: spinner on, icon off, request with the
            // signed-in user and the uploader.
            follow_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    progress.setVisibility(View.VISIBLE);
                    follow_img.setVisibility(View.GONE);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("user_id", "" + SharedHelper.getIntKey(ViewVideosActivity.this, "user_id"));
                    map.put("follower_id", list_explore.get(pos).getUserdetails().getId());
                    presenter.followup(map);
                }
            });

            // The owner sees delete. For anyone else the follow icon follows follower_status, but
            // only when signed in; otherwise it keeps the layout's visibility.
            if (SharedHelper.getIntKey(this, "user_id").equals(list_explore.get(pos).getUserId())) {
                follow_img.setVisibility(View.GONE);
                delete_img.setVisibility(View.VISIBLE);
            } else {
                delete_img.setVisibility(View.GONE);
                if (SharedHelper.getIntKey(this, "user_id").equals(list_explore.get(pos).getUserId())) {
                    follow_img.setVisibility(View.GONE);
                    delete_img.setVisibility(View.VISIBLE);
                } else {
                    delete_img.setVisibility(View.GONE);
                    if (loggedIn) {
                        if (list_explore.get(pos).getFollower_status().equals("true")) {
                            follow_img.setVisibility(View.GONE);
                        } else if (list_explore.get(pos).getFollower_status().equals("pending")) {
                            follow_img.setVisibility(View.VISIBLE);
                            follow_img.setImageResource(R.drawable.ic_pending);
                        } else {
                            follow_img.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            delete_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteVideoID = "" + list_explore.get(pos).getId();
                    callingLogoutDialog();
                }
            });

            // Same rules as the hashtag sound icon: a sound opens the sound screen, no sound shows
            // a toast, and a signed-out user goes to login.
            ivSoundTrack_HomeFragLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (loggedIn) {
                        if (list_explore.get(pos).getVideosound() != null) {
                            Intent intent = new Intent(ViewVideosActivity.this, SoundTrack_Activity.class);
                            intent.putExtra("audio_id", list_explore.get(pos).getAudio());
                            intent.putExtra("category_id", "" + list_explore.get(pos).getCategoryId());
                            startActivity(intent);
                        } else {
                            Toast.makeText(activity(), "Sorry this feature not available for this video", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ActivityManager.redirectToActivityWithoutBundle(activity(), Login_Activity.class);
                    }

                }
            });
            like_count_txt.setText(list_explore.get(pos).getLikesCount() + "");
            comments_count_txt.setText("" + list_explore.get(pos).getCommentsCount());
            description_txt.setText("" + list_explore.get(pos).getDescription());
            description_txt.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            description_txt.setSelected(true);
            description_txt.setSingleLine(true);
            if (loggedIn) {
                if (list_explore.get(pos).getLike_status().equals("true")) {
                    liked = false;
                    like_img.setImageDrawable(getResources().getDrawable(R.drawable.liked));
                } else {
                    liked = true;
                    like_img.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselect_like));
                }
            }
            user_txt.setText("@" + list_explore.get(pos).getUserdetails().getFirstName() + " " + list_explore.get(pos).getUserdetails().getLastName());
            name = user_txt.getText().toString();
            if (list_explore.get(pos).getVideosound() != null) {
                sount_track_txt.setText("" + list_explore.get(pos).getVideosound().getDescription());
            } else {
                sount_track_txt.setVisibility(View.GONE);
                sound_track_symbol.setVisibility(View.GONE);
            }
            // Same optimistic toggle as the hashtag handler, but sent to like_video_channel.
            like_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (list_explore.get(pos).getLike_status().equals("false")) {
                        list_explore.get(pos).setLike_status("true");
                        liked = true;
                        int likes = list_explore.get(pos).getLikesCount() + 1;
                        like_count_txt.setText("" + likes);
                        list_explore.get(pos).setLikesCount(likes);
                        like_img.setImageDrawable(getResources().getDrawable(R.drawable.liked));
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("user_id", "" + SharedHelper.getIntKey(activity(), "user_id"));
                        map.put("video_id", list_explore.get(pos).getId());
                        map.put("status", "1");
                        presenter.like_video_channel(map);
                    } else {
                        liked = false;
                        if (list_explore.get(pos).getLikesCount() != 0) {
                            int likes = list_explore.get(pos).getLikesCount() - 1;
                            like_count_txt.setText("" + likes);
                            list_explore.get(pos).setLikesCount(likes);
                            list_explore.get(pos).setLike_status("false");
                        }
                        like_img.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselect_like));
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("user_id", "" + SharedHelper.getIntKey(activity(), "user_id"));
                        map.put("video_id", list_explore.get(pos).getId());
                        map.put("status", "0");
                        presenter.like_video_channel(map);
                    }
                }
            });
            user_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SharedHelper.getIntKey(ViewVideosActivity.this, "user_id").equals(list_explore.get(pos).getUserId())) {
                        onBackPressed();
                    } else {
                        Intent intent = new Intent(ViewVideosActivity.this, GuestProfile_Activity.class);
                        intent.putExtra("guest_id", "" + list_explore.get(pos).getUserdetails().getId());
                        startActivity(intent);
                    }
                }
            });
            // Loads comments through the channel endpoint; onViewClicked later posts through
            // post_comment_channel because from is explore_videos.
            comments_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commentsBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        commentsBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        video_id = "" + list_explore.get(pos).getId();
                        presenter.getChannelCommentList(video_id);
                    } else {
                        commentsBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    }
                    SharedHelper.putKey(ViewVideosActivity.this, "comment_listener", "video");
                }
            });
            simpleExoPlayerView.setPlayer(exoPlayer);
            exoPlayer.setPlayWhenReady(true);
            this.previous_exoplayer = exoPlayer;
        } else if (from.equals("channel_video_list")) {

            video_id = "" + list_channel.get(pos).getId();
            share_count.setText("" + list_channel.get(pos).getShare_count());
            if (loggedIn) {
                videolist = list_channel.get(pos).getVideo();
                userid = list_channel.get(pos).getId().toString();
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
            if (list_channel.get(pos).getUserdetails().getImage() != null) {
                Glide.with(this).load("" + list_channel.get(pos).getUserdetails().getImage()).apply(RequestOptions.placeholderOf(R.drawable.user_profile).dontAnimate().error(R.drawable.user_profile)).into(user_img);
            }
            user_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SharedHelper.getIntKey(ViewVideosActivity.this, "user_id").equals(list_channel.get(pos).getUserdetails().getId())) {
                        onBackPressed();
                    } else {
                        Intent intent = new Intent(ViewVideosActivity.this, GuestProfile_Activity.class);
                        intent.putExtra("guest_id", "" + list_channel.get(pos).getUserdetails().getId());
                        startActivity(intent);
                    }
                }
            });

            follow_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    progress.setVisibility(View.VISIBLE);
                    follow_img.setVisibility(View.GONE);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("user_id", "" + SharedHelper.getIntKey(ViewVideosActivity.this, "user_id"));
                    map.put("follower_id", list_channel.get(pos).getUserdetails().getId());
                    presenter.followup(map);
                }
            });
            // Owner sees delete. For others only "true" counts as following; every other status,
            // "pending" included, shows the plain follow icon.
            if (SharedHelper.getIntKey(this, "user_id").equals(list_channel.get(pos).getUserId())) {
                follow_img.setVisibility(View.GONE);
                delete_img.setVisibility(View.VISIBLE);
            } else {
                delete_img.setVisibility(View.GONE);
                if (list_channel.get(pos).getFollower_status().equals("true")) {
                    // INVISIBLE keeps the icon's space in the layout, where the other branches use
                    // GONE.
                    follow_img.setVisibility(View.INVISIBLE);
                } else {
                    follow_img.setVisibility(View.VISIBLE);
                }
            }
            delete_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteVideoID = "" + list_channel.get(pos).getId();
                    callingLogoutDialog();
                }
            });
            ivSoundTrack_HomeFragLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (loggedIn) {
                        // The sound screen gets the audio value itself as audio_id and the channel
                        // category as category_id.
                        if (list_channel.get(pos).getAudio() != null) {
                            Intent intent = new Intent(ViewVideosActivity.this, SoundTrack_Activity.class);
                            intent.putExtra("audio_id", list_channel.get(pos).getAudio());
                            intent.putExtra("category_id", "" + list_channel.get(pos).getChannel_category());
                            startActivity(intent);
                        } else {
                            Toast.makeText(activity(), "Sorry this feature not available for this video", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ActivityManager.redirectToActivityWithoutBundle(activity(), Login_Activity.class);
                    }

                }
            });
            like_count_txt.setText(list_channel.get(pos).getLikesCount() + "");
            comments_count_txt.setText("" + list_channel.get(pos).getCommentsCount());
            description_txt.setText("" + list_channel.get(pos).getDescription());
            description_txt.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            description_txt.setSelected(true);
            description_txt.setSingleLine(true);
            if (loggedIn) {
                if (list_channel.get(pos).getLike_status().equals("true")) {
                    liked = false;
                    like_img.setImageDrawable(getResources().getDrawable(R.drawable.liked));
                } else {
                    liked = true;
                    like_img.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselect_like));
                }
            }
            user_txt.setText("@" + list_channel.get(pos).getUserdetails().getFirstName() + " " + list_channel.get(pos).getUserdetails().getLastName());
            name = user_txt.getText().toString();
            // The track line shows the audio value's string form; without one, both the text and
            // the symbol are hidden.
            if (list_channel.get(pos).getAudio() != null) {
                sount_track_txt.setText("" + list_channel.get(pos).getAudio().toString());
            } else {
                sount_track_txt.setVisibility(View.GONE);
                sound_track_symbol.setVisibility(View.GONE);
            }
            // Same optimistic toggle as the explore handler, sent to like_video_channel.
            like_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (list_channel.get(pos).getLike_status().equals("false")) {
                        list_channel.get(pos).setLike_status("true");
                        liked = true;
                        int likes = list_channel.get(pos).getLikesCount() + 1;
                        like_count_txt.setText("" + likes);
                        list_channel.get(pos).setLikesCount(likes);
                        like_img.setImageDrawable(getResources().getDrawable(R.drawable.liked));
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("user_id", "" + SharedHelper.getIntKey(activity(), "user_id"));
                        map.put("video_id", list_channel.get(pos).getId());
                        map.put("status", "1");
                        presenter.like_video_channel(map);
                    } else {
                        liked = false;
                        if (list_channel.get(pos).getLikesCount() != 0) {
                            int likes = list_channel.get(pos).getLikesCount() - 1;
                            like_count_txt.setText("" + likes);
                            list_channel.get(pos).setLikesCount(likes);
                            list_channel.get(pos).setLike_status("false");
                        }
                        like_img.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselect_like));
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("user_id", "" + SharedHelper.getIntKey(activity(), "user_id"));
                        map.put("video_id", list_channel.get(pos).getId());
                        map.put("status", "0");
                        presenter.like_video_channel(map);
                    }
                }
            });
            user_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SharedHelper.getIntKey(ViewVideosActivity.this, "user_id").equals(list_channel.get(pos).getUserId())) {
                        onBackPressed();
                    } else {
                        Intent intent = new Intent(ViewVideosActivity.this, GuestProfile_Activity.class);
                        intent.putExtra("guest_id", "" + list_channel.get(pos).getUserdetails().getId());
                        startActivity(intent);
                    }
                }
            });
            // Like explore, comments load and post through the channel endpoints.
            comments_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commentsBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        commentsBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        video_id = "" + list_channel.get(pos).getId();
                        presenter.getChannelCommentList(video_id);
                    } else {
                        commentsBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    }
                    SharedHelper.putKey(ViewVideosActivity.this, "comment_listener", "video");

                }
            });
            simpleExoPlayerView.setPlayer(exoPlayer);
            exoPlayer.setPlayWhenReady(true);
            this.previous_exoplayer = exoPlayer;
        } else if (from.equals("search_video")) {
            video_id = "" + list_search_video.get(pos).getId();
            share_count.setText("" + list_search_video.get(pos).getShare_count());
            if (loggedIn) {
                videolist = list_search_video.get(pos).getVideo();
                // userid here is the video id.
                userid = list_search_video.get(pos).getId().toString();

                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }

            // Any exception while loading the avatar is swallowed and the page keeps the layout's
            // default image.
            try {
                if (list_search_video.get(pos).getUserdetails().getImage() != null) {
                    Glide.with(this).load("" + list_search_video.get(pos).getUserdetails().getImage()).apply(RequestOptions.placeholderOf(R.drawable.user_profile).dontAnimate().error(R.drawable.user_profile)).into(user_img);
                }
            } catch (Exception e) {
            }
            user_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SharedHelper.getIntKey(ViewVideosActivity.this, "user_id").equals(list_search_video.get(pos).getUserdetails().getId())) {
                        onBackPressed();
                    } else {
                        Intent intent = new Intent(ViewVideosActivity.this, GuestProfile_Activity.class);
                        intent.putExtra("guest_id", "" + list_search_video.get(pos).getUserdetails().getId());
                        startActivity(intent);
                    }
                }
            });

            follow_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    progress.setVisibility(View.VISIBLE);
                    follow_img.setVisibility(View.GONE);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("user_id", "" + SharedHelper.getIntKey(ViewVideosActivity.this, "user_id"));
                    map.put("follower_id", list_search_video.get(pos).getUserdetails().getId());
                    presenter.followup(map);
                }
            });

            // Owner sees delete; others see follow according to follower_status, set here whether
            // or not the user is signed in.
            if (SharedHelper.getIntKey(this, "user_id").equals(list_search_video.get(pos).getUserId())) {
                follow_img.setVisibility(View.GONE);
                delete_img.setVisibility(View.VISIBLE);
            } else {
                delete_img.setVisibility(View.GONE);
                if (SharedHelper.getIntKey(this, "user_id").equals(list_search_video.get(pos).getUserId())) {
                    follow_img.setVisibility(View.GONE);
                    delete_img.setVisibility(View.VISIBLE);
                } else {
                    delete_img.setVisibility(View.GONE);
                    if (list_search_video.get(pos).getFollower_status().equals("true")) {
                        follow_img.setVisibility(View.GONE);
                    } else if (list_search_video.get(pos).getFollower_status().equals("pending")) {
                        follow_img.setVisibility(View.VISIBLE);
                        follow_img.setImageResource(R.drawable.ic_pending);
                    } else {
                        follow_img.setVisibility(View.VISIBLE);
                    }
                }
            }

            delete_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteVideoID = "" + list_search_video.get(pos).getId();
                    callingLogoutDialog();
                }
            });

            // Same rules as the other sound icons: a sound opens the sound screen, no sound shows
            // a toast, and a signed-out user goes to login.
            ivSoundTrack_HomeFragLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (loggedIn) {
                        if (list_search_video.get(pos).getVideosound() != null) {
                            Intent intent = new Intent(ViewVideosActivity.this, SoundTrack_Activity.class);
                            intent.putExtra("audio_id", list_search_video.get(pos).getAudio());
                            intent.putExtra("category_id", "" + list_search_video.get(pos).getCategoryId());
                            startActivity(intent);
                        } else {
                            Toast.makeText(activity(), "Sorry this feature not available for this video", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ActivityManager.redirectToActivityWithoutBundle(activity(), Login_Activity.class);
                    }

                }
            });
            like_count_txt.setText(list_search_video.get(pos).getLikesCount() + "");
            comments_count_txt.setText("" + list_search_video.get(pos).getCommentsCount());
            description_txt.setText("" + list_search_video.get(pos).getDescription());
            description_txt.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            description_txt.setSelected(true);
            description_txt.setSingleLine(true);
            if (loggedIn) {
                if (list_search_video.get(pos).getLike_status().equals("true")) {
                    liked = false;
                    like_img.setImageDrawable(getResources().getDrawable(R.drawable.liked));
                } else {
                    liked = true;
                    like_img.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselect_like));
                }
            }
            // A failure building the name leaves both user_txt and name as they were.
            try {
                user_txt.setText("@" + list_search_video.get(pos).getUserdetails().getFirstName() + " " + list_search_video.get(pos).getUserdetails().getLastName());
                name = user_txt.getText().toString();
            } catch (Exception e) {

            }

            // Here a missing sound hides only the text; the sound symbol stays visible.
            if (list_search_video.get(pos).getVideosound() != null) {
                sount_track_txt.setText("" + list_search_video.get(pos).getVideosound().getDescription());
            } else {
                sount_track_txt.setVisibility(View.GONE);
            }
            // Same optimistic toggle as the hashtag handler, using the plain like_video endpoint.
            like_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (list_search_video.get(pos).getLike_status().equals("false")) {
                        list_search_video.get(pos).setLike_status("true");
                        liked = true;
                        int likes = list_search_video.get(pos).getLikesCount() + 1;
                        like_count_txt.setText("" + likes);
                        list_search_video.get(pos).setLikesCount(likes);
                        like_img.setImageDrawable(getResources().getDrawable(R.drawable.liked));
                        HashMap<String, Object> request = new HashMap<>();
                        request.put("user_id", "" + SharedHelper.getIntKey(activity(), "user_id"));
                        request.put("video_id", list_search_video.get(pos).getId());
                        request.put("status", "1");
                        presenter.like_video(request);
                    } else {
                        liked = false;
                        if (list_search_video.get(pos).getLikesCount() != 0) {
                            int likes = list_search_video.get(pos).getLikesCount() - 1;
                            like_count_txt.setText("" + likes);
                            list_search_video.get(pos).setLikesCount(likes);
                            list_search_video.get(pos).setLike_status("false");
                        }
                        like_img.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselect_like));
                        HashMap<String, Object> request = new HashMap<>();
                        request.put("user_id", "" + SharedHelper.getIntKey(activity(), "user_id"));
                        request.put("video_id", list_search_video.get(pos).getId());
                        request.put("status", "0");
                        presenter.like_video(request);
                    }
                }
            });
            user_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SharedHelper.getIntKey(ViewVideosActivity.this, "user_id").equals(list_search_video.get(pos).getUserId())) {
                        onBackPressed();
                    } else {
                        Intent intent = new Intent(ViewVideosActivity.this, GuestProfile_Activity.class);
                        intent.putExtra("guest_id", "" + list_search_video.get(pos).getUserdetails().getId());
                        startActivity(intent);
                    }
                }
            });
            comments_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commentsBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        commentsBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        video_id = "" + list_search_video.get(pos).getId();
                        presenter.getCommentList(video_id);
                    } else {
                        commentsBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    }
                    SharedHelper.putKey(ViewVideosActivity.this, "comment_listener", "video");

                }
            });
            // A signed-in user's view of this video is reported with its id as a string.
            if (loggedIn) {
                HashMap<String, Object> request = new HashMap<>();
                request.put("user_id", "" + SharedHelper.getIntKey(activity(), "user_id"));
                request.put("video_id", list_search_video.get(pos).getId().toString());
                presenter.VideoView(request);
            }

            simpleExoPlayerView.setPlayer(exoPlayer);
            exoPlayer.setPlayWhenReady(true);
            this.previous_exoplayer = exoPlayer;
        } else {
            if (list != null) {
                video_id = "" + list.get(pos).getId();
                share_count.setText("" + list.get(pos).getShare_count());
                if (loggedIn) {
                    videolist = list.get(pos).getVideo();
                    userid = list.get(pos).getId().toString();
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    linearLayout.setVisibility(View.GONE);
                }
                if (list.get(pos).getUserdetails().getImage() != null) {
                    Glide.with(this).load("" + list.get(pos).getUserdetails().getImage()).apply(RequestOptions.placeholderOf(R.drawable.user_profile).dontAnimate().error(R.drawable.user_profile)).into(user_img);
                }

                // Same follow flow; the spinner stays visible until onSuccessFollow.
                follow_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        progress.setVisibility(View.VISIBLE);
                        follow_img.setVisibility(View.GONE);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("user_id", "" + SharedHelper.getIntKey(ViewVideosActivity.this, "user_id"));
                        map.put("follower_id", list.get(pos).getUserdetails().getId());
                        presenter.followup(map);
                    }
                });

                // Owner sees delete; others see follow according to follower_status, whether or
                // not signed in.
                if (SharedHelper.getIntKey(this, "user_id").equals(list.get(pos).getUserId())) {
                    follow_img.setVisibility(View.GONE);
                    delete_img.setVisibility(View.VISIBLE);
                } else {
                    delete_img.setVisibility(View.GONE);
                    if (SharedHelper.getIntKey(this, "user_id").equals(list.get(pos).getUserId())) {
                        follow_img.setVisibility(View.GONE);
                        delete_img.setVisibility(View.VISIBLE);
                    } else {
                        delete_img.setVisibility(View.GONE);
                        if (list.get(pos).getFollower_status().equals("true")) {
                            follow_img.setVisibility(View.GONE);
                        } else if (list.get(pos).getFollower_status().equals("pending")) {
                            follow_img.setVisibility(View.VISIBLE);
                            follow_img.setImageResource(R.drawable.ic_pending);
                        } else {
                            follow_img.setVisibility(View.VISIBLE);
                        }
                    }
                }

                delete_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteVideoID = "" + list.get(pos).getId();
                        callingLogoutDialog();
                    }
                });

                // Same rules as the other sound icons: a sound opens the sound screen, no sound
                // shows a toast, and a signed-out user goes to login.
                ivSoundTrack_HomeFragLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (loggedIn) {
                            if (list.get(pos).getVideosound() != null) {
                                Intent intent = new Intent(ViewVideosActivity.this, SoundTrack_Activity.class);
                                intent.putExtra("audio_id", list.get(pos).getAudio());
                                intent.putExtra("category_id", "" + list.get(pos).getCategoryId());
                                startActivity(intent);
                            } else {
                                Toast.makeText(activity(), "Sorry this feature not available for this video", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            ActivityManager.redirectToActivityWithoutBundle(activity(), Login_Activity.class);
                        }

                    }
                });
                like_count_txt.setText(list.get(pos).getLikesCount() + "");
                comments_count_txt.setText("" + list.get(pos).getCommentsCount());
                description_txt.setText("" + list.get(pos).getDescription());
                description_txt.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                description_txt.setSelected(true);
                description_txt.setSingleLine(true);
                if (loggedIn) {
                    if (list.get(pos).getLike_status().equals("true")) {
                        liked = false;
                        like_img.setImageDrawable(getResources().getDrawable(R.drawable.liked));
                    } else {
                        liked = true;
                        like_img.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselect_like));
                    }
                }
                user_txt.setText("@" + list.get(pos).getUserdetails().getFirstName() + " " + list.get(pos).getUserdetails().getLastName());
                name = user_txt.getText().toString();
                // A missing sound hides only the text, as in the search branch.
                if (list.get(pos).getVideosound() != null) {
                    sount_track_txt.setText("" + list.get(pos).getVideosound().getDescription());
                } else {
                    sount_track_txt.setVisibility(View.GONE);
                }
                // Same optimistic toggle as the hashtag handler, using the plain like_video
                // endpoint.
                like_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (list.get(pos).getLike_status().equals("false")) {
                            list.get(pos).setLike_status("true");
                            liked = true;
                            int likes = list.get(pos).getLikesCount() + 1;
                            like_count_txt.setText("" + likes);
                            list.get(pos).setLikesCount(likes);
                            like_img.setImageDrawable(getResources().getDrawable(R.drawable.liked));
                            HashMap<String, Object> request = new HashMap<>();
                            request.put("user_id", "" + SharedHelper.getIntKey(activity(), "user_id"));
                            request.put("video_id", list.get(pos).getId());
                            request.put("status", "1");
                            presenter.like_video(request);
                        } else {
                            liked = false;
                            if (list.get(pos).getLikesCount() != 0) {
                                int likes = list.get(pos).getLikesCount() - 1;
                                like_count_txt.setText("" + likes);
                                list.get(pos).setLikesCount(likes);
                                list.get(pos).setLike_status("false");
                            }
                            like_img.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselect_like));
                            HashMap<String, Object> request = new HashMap<>();
                            request.put("user_id", "" + SharedHelper.getIntKey(activity(), "user_id"));
                            request.put("video_id", list.get(pos).getId());
                            request.put("status", "0");
                            presenter.like_video(request);
                        }
                    }
                });
                // Here the avatar handler compares with the video's user id, as the name handler
                // does.
                user_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SharedHelper.getIntKey(ViewVideosActivity.this, "user_id").equals(list.get(pos).getUserId())) {
                            onBackPressed();
                        } else {
                            Intent intent = new Intent(ViewVideosActivity.this, GuestProfile_Activity.class);
                            intent.putExtra("guest_id", "" + list.get(pos).getUserdetails().getId());
                            startActivity(intent);
                        }
                    }
                });
                user_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SharedHelper.getIntKey(ViewVideosActivity.this, "user_id").equals(list.get(pos).getUserId())) {
                            onBackPressed();
                        } else {
                            Intent intent = new Intent(ViewVideosActivity.this, GuestProfile_Activity.class);
                            intent.putExtra("guest_id", "" + list.get(pos).getUserdetails().getId());
                            startActivity(intent);
                        }
                    }
                });
                // Comments load through the plain endpoint and post through post_comment.
                comments_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (commentsBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                            commentsBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            video_id = "" + list.get(pos).getId();
                            presenter.getCommentList(video_id);
                        } else {
                            commentsBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        }
                        SharedHelper.putKey(ViewVideosActivity.this, "comment_listener", "video");

                    }
                });
                simpleExoPlayerView.setPlayer(exoPlayer);
                exoPlayer.setPlayWhenReady(true);
                this.previous_exoplayer = exoPlayer;
            }
        }
    }

    /**
     * Of the player events, only onPlayerStateChanged reacts; the others leave the screen as it
     * is.
     */
    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    /**
     * Buffering shows the spinner and ready hides it; idle and ended leave it as it was.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_BUFFERING) {
            pbLoad_VideoViewLay.setVisibility(View.VISIBLE);
        } else if (playbackState == Player.STATE_READY) {
            pbLoad_VideoViewLay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    /**
     * Resumes the current player without re-preparing, so playback continues from where onPause
     * stopped it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (previous_exoplayer != null) {
            previous_exoplayer.setPlayWhenReady(true);
        }
    }

    /**
     * The listener is removed before release so the released player sends no more state changes to
     * the spinner. Release frees its decoder and network resources.
     */
    public void stopPreviousVideoPlayer() {

        if (previous_exoplayer != null) {
            previous_exoplayer.removeListener(this);
            previous_exoplayer.release();
        }
    }

    /**
     * Pausing keeps the player and its position; only onDestroy and page changes release it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (previous_exoplayer != null) {
            previous_exoplayer.setPlayWhenReady(false);
        }
    }

    /**
     * Same pause as onPause, for when the activity is fully hidden, for example behind the share
     * chooser.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (previous_exoplayer != null) {
            previous_exoplayer.setPlayWhenReady(false);
        }
    }

    /**
     * Frees the last player when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (previous_exoplayer != null) {
            previous_exoplayer.release();
        }
    }

    /**
     * The close buttons toggle their sheets: not expanded means expand, expanded means hide.
     * Posting hides the keyboard first, rejects an empty comment with a toast, and otherwise
     * clears the field and sends the text for video_id.
     */
    @OnClick({R.id.close_cmnt_sheet, R.id.ivClose_share, R.id.post_comment_img})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.close_cmnt_sheet) {
            if (commentsBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                commentsBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                commentsBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        } else if (v.getId() == R.id.ivClose_share) {
            if (shareBehaviour.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                shareBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                shareBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        } else if (v.getId() == R.id.post_comment_img) {
            hideKeyboard(activity());
            String post_cmnt = post_comment_etx.getText().toString();
            // The commenter is the signed-in user's int key as a string.
            user_id = "" + SharedHelper.getIntKey(this, "user_id");
            if (!TextUtils.isEmpty(post_cmnt)) {
                // Channel sources post through the channel endpoint, matching how their comments
                // were loaded.
                if (from.equals("explore_videos") || from.equals("channel_video_list")) {
                    post_comment_etx.getText().clear();
                    HashMap<String, Object> request = new HashMap<>();
                    request.put("user_id", user_id);
                    request.put("video_id", video_id);
                    request.put("comment", post_cmnt);
                    presenter.post_comment_channel(request);
                } else {
                    post_comment_etx.getText().clear();
                    HashMap<String, Object> request = new HashMap<>();
                    request.put("user_id", user_id);
                    request.put("video_id", video_id);
                    request.put("comment", post_cmnt);
                    presenter.post_comment(request);
                }
            } else {
                Toast.makeText(ViewVideosActivity.this, "Please write a comment and try to post it", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Stores the profile or guest list and appends each URL. When there is at least one video, it
     * builds the paging list and its listeners once and jumps to the start page from position. An
     * empty result builds nothing and the screen stays blank.
     */
    @Override
    public void onSuccessDub(ArrayList<ProfileVideoList_Pojo> profileVideoList_pojos) {
        list = profileVideoList_pojos;
        int size = profileVideoList_pojos.size();
        for (int i = 0; i < size; i++) {
            cover_ArrayList.add(profileVideoList_pojos.get(i).getVideo());
        }
        if (cover_ArrayList.size() != 0) {
            // Vertical and not reversed, so page 0 is at the top and the scroll offset grows
            // downward.
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rvHome_VideiViewLay.setLayoutManager(layoutManager);
            rvHome_VideiViewLay.setHasFixedSize(false);
            // The snap helper settles every fling on a whole page, so resting offsets are exact
            // multiples of the list's height.
            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(rvHome_VideiViewLay);
            HomeScreen_Adapter homeScreen_adapter = new HomeScreen_Adapter(this, this, cover_ArrayList);
            rvHome_VideiViewLay.setAdapter(homeScreen_adapter);

            if (cover_ArrayList != null && cover_ArrayList.size() != 0) {

                // Any pager scroll releases the running player; a new one starts only from the
                // RecyclerView listener below.
                vvpHome_VideoViewLay.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        PlayerView simpleExoPlayerView = vvpHome_VideoViewLay.getChildAt(position).findViewById(R.id.player_view);
                        stopPreviousVideoPlayer();
                    }

                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

                // the page shown is derived from the scroll offset; a new player starts when it changes
                rvHome_VideiViewLay.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // The page is the offset divided by the visible height, with integer
                        // division. With a height of 1920, scrolling down from page 1 (offset
                        // 1920) stays on page 1 until the offset reaches 3840. Scrolling up from
                        // page 2, an offset of 3839 already gives page 1.
                        int offset = recyclerView.computeVerticalScrollOffset();
                        int pos = offset / recyclerView.getHeight();
                        // Many scroll events fall within one page, so a player is built only when
                        // the computed page changes.
                        if (pos != currentPage) {
                            currentPage = pos;
                            // Releasing before starting keeps a single player alive.
                            stopPreviousVideoPlayer();
                            setVideoPlayerToPlay(currentPage);
                        }
                    }
                });

                // RecyclerView also calls onScrolled after a layout pass, so this jump, or the
                // first layout at page 0, reaches the listener and starts playback, since
                // currentPage is still -1.
                if (!TextUtils.isEmpty(position)) {
                    layoutManager.scrollToPosition(Integer.parseInt(position));
                }
            }
        }
    }

    @Override
    public void onSuccess(ArrayList<ProfileVideoList_Pojo> profileVideoList_pojos) {
    }

    /**
     * Hides the sheet, confirms with a toast and adds one to the visible counter, which must read
     * as a plain integer. The toggle at the end then finds the sheet not expanded and expands it
     * again, so the panel ends open.
     */
    @Override
    public void onSuccessComment(CommentPost_Pojo commentPost_pojo) {
        commentsBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        Toast.makeText(ViewVideosActivity.this, "Comment posted successfully", Toast.LENGTH_LONG).show();
        // The count shown and stored is the current page's; only the profile and guest sources
        // keep their videos in list. The shown count must be a plain integer for the +1 to parse.
        Integer comm_count = Integer.parseInt("" + comments_count_txt.getText().toString()) + 1;
        comments_count_txt.setText("" + comm_count);
        if (!list.isEmpty()) {
            list.get(currentPage).setCommentsCount(comm_count);
        }
        if (commentsBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            commentsBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            commentsBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @Override
    public void onSuccessLike(Object object) {
    }

    /**
     * The presenter builds the adapter; here it only gets a fresh vertical layout manager and
     * replaces whatever adapter was shown.
     */
    @Override
    public void onSuccessComments(CommentsAdapter comments) {
        comments_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        comments_list.setAdapter(comments);
    }

    /**
     * Channel comments are shown the same way as plain ones.
     */
    @Override
    public void onSuccessChannelComments(CommentsAdapter comments) {
        comments_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        comments_list.setAdapter(comments);
    }

    @Override
    public void onSuccessViewStatus(CommonPojo commonPojo) {

    }

    /**
     * position picks the hashtag group within the discover result, and position_list picks the
     * start page inside it. For example, "2" and "5" show the third group and start on its sixth
     * video.
     */
    @Override
    public void onSuccessHash(Discover_Pojo discover_pojo) {
        // The cast needs the group's list to be an ArrayList at runtime, or it throws
        // ClassCastException.
        list_hash = (ArrayList<Discover_Pojo.Video_>) discover_pojo.getVideos().get(Integer.parseInt(position)).getVideos();
        int size = list_hash.size();
        for (int i = 0; i < size; i++) {
            cover_ArrayList.add(discover_pojo.getVideos().get(Integer.parseInt(position)).getVideos().get(i).getVideo());
        }
        if (cover_ArrayList.size() != 0) {
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rvHome_VideiViewLay.setLayoutManager(layoutManager);
            rvHome_VideiViewLay.setHasFixedSize(false);
            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(rvHome_VideiViewLay);
            HomeScreen_Adapter homeScreen_adapter = new HomeScreen_Adapter(this, this, cover_ArrayList);
            rvHome_VideiViewLay.setAdapter(homeScreen_adapter);

            if (cover_ArrayList != null && cover_ArrayList.size() != 0) {
                vvpHome_VideoViewLay.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        PlayerView simpleExoPlayerView = vvpHome_VideoViewLay.getChildAt(position).findViewById(R.id.player_view);
                        stopPreviousVideoPlayer();
                    }

                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

                rvHome_VideiViewLay.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        int offset = recyclerView.computeVerticalScrollOffset();
                        int pos = offset / recyclerView.getHeight();
                        if (pos != currentPage) {
                            currentPage = pos;
                            stopPreviousVideoPlayer();
                            setVideoPlayerToPlay(currentPage);
                        }
                    }
                });

                // Unlike onSuccessDub, the start page here comes from position_list, because
                // position was used as the group index.
                if (!TextUtils.isEmpty(position_list)) {
                    layoutManager.scrollToPosition(Integer.parseInt(position_list));
                }
            }
        }
    }

    /**
     * Hides the spinner of the page bound last; the follow icon that was hidden on tap stays
     * hidden.
     */
    @Override
    public void onSuccessFollow(Follow_Pojo follow_pojo) {
        progress.setVisibility(View.GONE);
    }

    /**
     * Shows the server's message, opens the main screen on its profile tab and finishes, so back
     * does not return to the deleted video.
     */
    @Override
    public void onSuccessDelete(DeletePojo deletePojo) {
        Toast.makeText(this, deletePojo.getMessage(), Toast.LENGTH_LONG).show();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("frag", "profile");
        startActivity(intent);
        finish();
    }

    /**
     * Stores the channel list and builds the pager just as onSuccessDub does, starting at
     * position.
     */
    @Override
    public void onSuccessChannelVideoList(ChannelVideoList_Pojo channelVideoList_pojo) {
        list_channel = channelVideoList_pojo.getVideos();
        int size = channelVideoList_pojo.getVideos().size();
        for (int i = 0; i < size; i++) {
            cover_ArrayList.add(channelVideoList_pojo.getVideos().get(i).getVideo());
        }
        if (cover_ArrayList.size() != 0) {
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rvHome_VideiViewLay.setLayoutManager(layoutManager);
            rvHome_VideiViewLay.setHasFixedSize(false);
            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(rvHome_VideiViewLay);
            HomeScreen_Adapter homeScreen_adapter = new HomeScreen_Adapter(this, this, cover_ArrayList);
            rvHome_VideiViewLay.setAdapter(homeScreen_adapter);

            if (cover_ArrayList != null && cover_ArrayList.size() != 0) {
                vvpHome_VideoViewLay.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        PlayerView simpleExoPlayerView = vvpHome_VideoViewLay.getChildAt(position).findViewById(R.id.player_view);
                        stopPreviousVideoPlayer();
                    }

                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                rvHome_VideiViewLay.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        int offset = recyclerView.computeVerticalScrollOffset();
                        int pos = offset / recyclerView.getHeight();
                        if (pos != currentPage) {
                            currentPage = pos;
                            stopPreviousVideoPlayer();
                            setVideoPlayerToPlay(currentPage);
                        }
                    }
                });
                if (!TextUtils.isEmpty(position)) {
                    layoutManager.scrollToPosition(Integer.parseInt(position));
                }
            }
        }
    }

    /**
     * Stores the explore list from the data field and builds the pager like the others, starting
     * at position.
     */
    @Override
    public void onSuccessExploreChannelVideo(ExploreChannelVideoListPojo exploreChannelVideoListPojo) {
        list_explore = exploreChannelVideoListPojo.getData();
        int size = exploreChannelVideoListPojo.getData().size();
        for (int i = 0; i < size; i++) {
            cover_ArrayList.add(exploreChannelVideoListPojo.getData().get(i).getVideo());
        }
        if (cover_ArrayList.size() != 0) {
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rvHome_VideiViewLay.setLayoutManager(layoutManager);
            rvHome_VideiViewLay.setHasFixedSize(false);
            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(rvHome_VideiViewLay);
            HomeScreen_Adapter homeScreen_adapter = new HomeScreen_Adapter(this, this, cover_ArrayList);
            rvHome_VideiViewLay.setAdapter(homeScreen_adapter);

            if (cover_ArrayList != null && cover_ArrayList.size() != 0) {
                vvpHome_VideoViewLay.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        PlayerView simpleExoPlayerView = vvpHome_VideoViewLay.getChildAt(position).findViewById(R.id.player_view);
                        stopPreviousVideoPlayer();
                    }

                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                rvHome_VideiViewLay.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        int offset = recyclerView.computeVerticalScrollOffset();
                        int pos = offset / recyclerView.getHeight();
                        if (pos != currentPage) {
                            currentPage = pos;
                            stopPreviousVideoPlayer();
                            setVideoPlayerToPlay(currentPage);
                        }
                    }
                });
                if (!TextUtils.isEmpty(position)) {
                    layoutManager.scrollToPosition(Integer.parseInt(position));
                }
            }
        }
    }

    /**
     * Stores the search results and builds the pager; like the hashtag source, it starts at
     * position_list.
     */
    @Override
    public void onSuccessVideo(ArrayList<SearchVideoList_Pojo> searchVideoList_pojos) {
        list_search_video = searchVideoList_pojos;
        int size = searchVideoList_pojos.size();
        for (int i = 0; i < size; i++) {
            cover_ArrayList.add(list_search_video.get(i).getVideo());
        }
        if (cover_ArrayList.size() != 0) {
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rvHome_VideiViewLay.setLayoutManager(layoutManager);
            rvHome_VideiViewLay.setHasFixedSize(false);
            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(rvHome_VideiViewLay);
            HomeScreen_Adapter homeScreen_adapter = new HomeScreen_Adapter(this, this, cover_ArrayList);
            rvHome_VideiViewLay.setAdapter(homeScreen_adapter);

            if (cover_ArrayList != null && cover_ArrayList.size() != 0) {
                vvpHome_VideoViewLay.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        PlayerView simpleExoPlayerView = vvpHome_VideoViewLay.getChildAt(position).findViewById(R.id.player_view);
                        stopPreviousVideoPlayer();
                    }

                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

                rvHome_VideiViewLay.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        int offset = recyclerView.computeVerticalScrollOffset();
                        int pos = offset / recyclerView.getHeight();
                        if (pos != currentPage) {
                            currentPage = pos;
                            stopPreviousVideoPlayer();
                            setVideoPlayerToPlay(currentPage);
                        }
                    }
                });

                if (!TextUtils.isEmpty(position_list)) {
                    layoutManager.scrollToPosition(Integer.parseInt(position_list));
                }
            }
        }
    }

    @Override
    public void onSuccessShareCount(Follow_Pojo follow_pojo) {
    }

    @Override
    public void comments_list(String video_id) {
    }

    /**
     * Moves music_01 100 px left and 50 px up over 2000 ms at constant speed. Without fill-after
     * the view snaps back, and on end the second note starts, so the two alternate for as long as
     * the chain runs.
     */
    private void callFirstAnimation() {
        TranslateAnimation translateAnimation = new TranslateAnimation(0, -100, 0, -50);
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setDuration(2000);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {
                callSecondAnimation();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        music_01.startAnimation(translateAnimation);
    }

    /**
     * Mirror of the first animation on music_02; its end starts the first again, closing the loop.
     */
    private void callSecondAnimation() {

        TranslateAnimation translateAnimation = new TranslateAnimation(0, -100, 0, -50);
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setDuration(2000);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {
                callFirstAnimation();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        music_02.startAnimation(translateAnimation);

    }

    /**
     * Static, so it works for any activity. It hides the soft keyboard using the focused view's
     * window token and passes flags 0.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Shows the progress overlay at "0%" and downloads url into dirPath/filename. On completion it
     * shares the file exactly as the cached path does and sends the share-count request. An
     * exception thrown while setting up the download is caught and ignored.
     */
    public void downloadVideo(String url, String dirPath, String filename) {
        try {

            progressBarMain.setVisibility(View.VISIBLE);
            progress_time_txt.setText("0%");
            // Logs what start returns; the download's outcome comes only through the listeners.
            Log.i("downloadVideo", "" + PRDownloader.download(url, dirPath, filename)
                    .build()
                    .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                        @Override
                        public void onStartOrResume() {
                        }
                    })
                    .setOnPauseListener(new OnPauseListener() {
                        @Override
                        public void onPause() {
                        }
                    })
                    .setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel() {
                        }
                    })
                    .setOnProgressListener(new OnProgressListener() {
                        @Override
                        public void onProgress(Progress progress) {
                            // Multiplying before dividing keeps the integer percent exact, and
                            // long arithmetic holds large files. For example, 2,500,000 of
                            // 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25.
                            long totalBytes = progress.totalBytes;
                            long currentBytes = progress.currentBytes;
                            long progressPercent = currentBytes * 100 / totalBytes;
                            progress_time_txt.setText("" + progressPercent + "%");
                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            // The overlay is hidden on completion, and by onError on failure.
                            progressBarMain.setVisibility(View.GONE);
                            // Rebuilds the same path the share handler checked, so the next share
                            // of this video finds the file and skips downloading.
                            File file = new File(dirPath, filename);
                            Log.i("downloadVideo", "onDownloadComplete: " + file.getAbsolutePath());
                            try {

                                Uri videoURI;

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                                    videoURI = FileProvider.getUriForFile(
                                            Objects.requireNonNull(getApplicationContext()),
                                            "com.project.tikotik.provider",
                                            file);
                                } else {
                                    videoURI = Uri.fromFile(file);
                                }

                                ShareCompat.IntentBuilder.from(activity())
                                        .setStream(videoURI)
                                        .setType("video/mp4")
                                        .setText("https://play.google.com/store/apps/details?id=com.project.tikotik")
                                        .setChooserTitle(getString(R.string.share_video))
                                        .startChooser();
                                ShareCompletedFlag = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The share is counted after the download on the same endpoint rule as
                            // the cached path.
                            if (channel_share) {
                                presenter.set_share_count_channel(userid);
                            } else {
                                presenter.set_share_count(userid);
                            }
                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            Log.i("downloadVideo", "onError: " + error.getServerErrorMessage());
                            progressBarMain.setVisibility(View.GONE);
                            Toast.makeText(activity(), "Video download failed", Toast.LENGTH_SHORT).show();
                        }
                    }));


        } catch (Exception e) {

        }

    }

    /**
     * Coming back from the share chooser restarts the activity. The flag makes one share add
     * exactly one, for example "12" becomes "13", and the text must parse as an integer.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (ShareCompletedFlag) {
            ShareCompletedFlag = false;
            Integer share_count_int = Integer.parseInt(share_count.getText().toString()) + 1;
            share_count.setText("" + share_count_int);


        }
    }

    /**
     * Deletes only when a delete icon has recorded an id; the success callback then leaves the
     * screen.
     */
    @Override
    public void onYes() {
        if (!deleteVideoID.equals("")) {
            presenter.delete_video(deleteVideoID);
        }
    }

    /**
     * Declining does nothing, and deleteVideoID keeps its value until another delete icon sets it.
     */
    @Override
    public void onNo() {

    }

    /**
     * Shows the confirmation dialog with a delete prompt, using this activity as the listener that
     * gets onYes or onNo.
     */
    private void callingLogoutDialog() {

        LogoutDialog dialog = new LogoutDialog(activity(), this, "Are you sure you want delete this video?");
        dialog.setCancelable(true);
        dialog.show();


    }
}
