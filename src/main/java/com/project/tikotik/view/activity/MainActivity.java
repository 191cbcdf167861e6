/*
 * Hosts the app's main screen: a bottom navigation bar that swaps feed, discover, inbox and
 * profile fragments into one container, plus three bottom sheets for sign-in, comments and
 * sharing. Fragments reach it through the InteractionListener methods. share_sheet and
 * comments_list store the chosen video's id, URL and position in fields that the share buttons,
 * the comment poster and onRestart read later, so those calls must come first. MainPresenter does
 * the network work between attachView in initView and detachView in onDestroy. It reports back
 * through the MainIView callbacks: comment list, posted comment, notification count and share
 * count. Video sharing goes through a copy kept in the app's files directory, downloaded with
 * PRDownloader when it is missing and handed out as a FileProvider URI.
 */
package com.project.tikotik.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.project.tikotik.R;
import com.project.tikotik.base.ActivityManager;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.CommentPost_Pojo;
import com.project.tikotik.data.model.CommonPojo;
import com.project.tikotik.data.model.Follow_Pojo;
import com.project.tikotik.view.activity.videos_view.ViewVideosFragment;
import com.project.tikotik.view.adapter.CommentsAdapter;
import com.project.tikotik.view.fragment.discover.Discover_Fragment;
import com.project.tikotik.view.fragment.homedashboard.Home_Fragment;
import com.project.tikotik.view.fragment.homedashboard.Listener;
import com.project.tikotik.view.fragment.notification.Notification_Fragment;
import com.project.tikotik.view.fragment.profile.Profile_Fragment;
import com.project.tikotik.view.login.Login_Activity;
import com.project.tikotik.view.register.LoginMain;
import com.project.tikotik.view.videodub_addsound.VideoDubRecord_Activity_new;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.apache.commons.io.FileUtils;

/**
 * Serves as the listener for its own navigation bar, as the InteractionListener the feed fragments
 * call, and as the MainIView that MainPresenter reports results to.
 */
public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener, InteractionListener, MainIView {
    /**
     * Package names given to Intent.setPackage, so a share intent is sent to that one app rather
     * than to every app that accepts video.
     */
    public static final String WHATS_PACKAGE_NAME = "com.whatsapp";
    private static final String TAG = MainActivity.class.getSimpleName();
    public static final String PINTEREST_PACKAGE_NAME = "com.pinterest";
    public static final String FACEBOOK_PACKAGE_NAME = "com.facebook.katana";
    public static final String INSTAGRAM_PACKAGE_NAME = "com.instagram.android";
    public static final String TWITTER_PACKAGE_NAME = "com.twitter.android";
    private static final int pick = 100;
    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottom_navigation;
    @BindView(R.id.bottom_sheet)
    LinearLayout bottom_sheet;
    @BindView(R.id.bottom_sheet_share)
    LinearLayout bottom_sheet_share;
    @BindView(R.id.comments_bottom_sheet)
    LinearLayout comments_bottom_sheet;
    @BindView(R.id.progressBarMain)
    LinearLayout progressBarMain;
    /**
     * Read again from SharedHelper on each tab tap, so a login made after launch is picked up
     * without recreating the activity.
     */
    boolean logged_in;
    Context context;
    Listener mlistener;
    @BindView(R.id.comments_list)
    RecyclerView comments_list;
    /**
     * Read once in initView and used only to decide whether to ask for the notification count at
     * startup.
     */
    Boolean loggedIn;
    String user_id;
    /**
     * Set by comments_list and sent as the video_id of the next posted comment, so it always
     * refers to the last video whose comments were opened.
     */
    String video_id;
    /**
     * Feed position of that video, kept as a string because it is passed to Home_Fragment.comment
     * after a successful post.
     */
    String position;
    @BindView(R.id.post_comment_etx)
    EditText post_comment_etx;
    @BindView(R.id.post_comment_img)
    ImageView post_comment_img;
    private InterstitialAd mInterstitialAd;
    @BindView(R.id.ivClose_BottomSheetLay)
    ImageView ivClose_BottomSheetLay;
    @BindView(R.id.close_cmnt_sheet)
    ImageView close_cmnt_sheet;
    @BindView(R.id.ivClose_share)
    ImageView ivClose_share;
    @BindView(R.id.btnSignUp_BottomSheetLay)
    Button btnSignUp_BottomSheetLay;
    @BindView(R.id.tvSignIn_BottomSheetLay)
    TextView tvSignIn_BottomSheetLay;
    @BindView(R.id.progress_time_txt)
    TextView progress_time_txt;
    @BindView(R.id.iv_whatsapp)
    ImageView iv_whatsapp;
    @BindView(R.id.iv_facebook)
    ImageView iv_facebook;
    @BindView(R.id.foryou_txt)
    TextView foryou_txt;
    @BindView(R.id.following_txt)
    TextView following_txt;
    @BindView(R.id.frag_lay)
    LinearLayout frag_lay;
    /*logoPath*/
    String logoPath = "";
    String fontPath = "";


    /**
     * videolist is the remote video URL from share_sheet; it is the download source and the value
     * shareAppWithWhatsApp registers.
     */
    private String videolist, title, description;
    /**
     * Names the cached copy, files/<id>.mp4, that both share_sheet and shareFacebook open.
     */
    private String shareVideoId;
    /**
     * sheetBehavior drives the sign-in sheet, commentsBehavior the comments sheet and
     * shareBehaviour the share sheet; all three are created in initView, so nothing may touch them
     * before it runs.
     */
    private BottomSheetBehavior sheetBehavior;
    private BottomSheetBehavior commentsBehavior;
    private BottomSheetBehavior shareBehaviour;
    /**
     * Created with the activity but only connected to it by attachView in initView.
     */
    private MainPresenter<MainActivity> presenter = new MainPresenter<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        context = this;
        // Must run before any @BindView field is read, because every view used below is injected
        // here.
        ButterKnife.bind(this);
        // Attached before any presenter request is made, so results that arrive have a view to
        // report to.
        presenter.attachView(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The interstitial is shown from onAdLoaded as soon as the request succeeds, so it appears
        // on each initView call whose ad loads; closing and load failures are ignored.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();

            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });

        bottom_navigation.setOnNavigationItemSelectedListener(this);
        // BottomSheetBehavior.from throws IllegalArgumentException unless the view's layout
        // parameters belong to a CoordinatorLayout that has this behavior.
        sheetBehavior = BottomSheetBehavior.from(bottom_sheet);
        commentsBehavior = BottomSheetBehavior.from(comments_bottom_sheet);
        shareBehaviour = BottomSheetBehavior.from(bottom_sheet_share);
        // The download overlay stays hidden until downloadVideo shows it.
        progressBarMain.setVisibility(View.GONE);
        loggedIn = SharedHelper.getBoolKey(MainActivity.this, "logged_in", false);
        /*share sheet*/
        shareBehaviour.setHideable(true);
        // Hideable is set first so that the hidden state is allowed; each sheet starts off screen.
        shareBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Callbacks are empty; a state change here has no side effect beyond the sheet moving.
        shareBehaviour.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
        /*comments sheet*/
        commentsBehavior.setHideable(true);
        commentsBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        commentsBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
        /*sign in sheet*/
        sheetBehavior.setHideable(true);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
        // Any extras bundle, whatever it holds, opens the app on the profile tab. Without extras
        // it opens on home. The selection puts the tab's fragment in place.
        Bundle extras = getIntent().getExtras();
        String value = "";
        if (extras != null) {
            // frag_lay is visible only while the home tab is active, the same rule
            // onNavigationItemSelected applies.
            frag_lay.setVisibility(View.GONE);
            value = extras.getString("frag");
            // setSelectedItemId runs onNavigationItemSelected, which is what actually puts the
            // tab's fragment in place.
            bottom_navigation.setSelectedItemId(R.id.action_profile);
        } else {
            frag_lay.setVisibility(View.VISIBLE);
            bottom_navigation.setSelectedItemId(R.id.action_home);
        }
        if (loggedIn) {
            // The count arrives in onSuccessNotificationCount, which sets the inbox badge.
            presenter.get_notification_count(SharedHelper.getIntKey(this, "user_id").toString());
        }
    }

    /**
     * Each call builds a new fragment whose "from" argument tells it which screen opened it, for
     * example "home" or "following" for the same Home_Fragment class. Nothing is added to the back
     * stack, so back does not return to the previous tab.
     */
    private void changeFragment(Fragment fragment, String from) {
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.flContainer_MainLay, fragment);
        ft.commit();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add:
                // The add, profile and inbox tabs need a login; a guest tap toggles the sign-in
                // sheet between expanded and collapsed instead of changing the fragment.
                logged_in = SharedHelper.getBoolKey(this, "logged_in", false);
                if (logged_in) {
                    /*frag_lay*/
                    frag_lay.setVisibility(View.GONE);
                    // The recorder's working directory is removed first so a new recording starts
                    // from nothing; if deletion fails the error is only printed and the recorder
                    // still opens.
                    if (ActivityManager.file_videopath.exists()) {
                        try {
                            FileUtils.deleteDirectory(ActivityManager.file_videopath);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    SharedHelper.putKey(context, "channel_video_uplaod", false);
                    ActivityManager.redirectToActivityWithoutBundle(context, VideoDubRecord_Activity_new.class);
                    // Zero animations make the recorder appear without a transition.
                    overridePendingTransition(0, 0);
                } else {
                    if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    } else {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }

                break;
            case R.id.action_profile:
                /*frag_lay*/
                frag_lay.setVisibility(View.GONE);
                logged_in = SharedHelper.getBoolKey(this, "logged_in", false);
                if (logged_in) {
                    changeFragment(new Profile_Fragment(), "profile");
                } else {
                    if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    } else {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
                break;
            case R.id.action_inbox:
                /*frag_lay*/
                frag_lay.setVisibility(View.GONE);
                logged_in = SharedHelper.getBoolKey(this, "logged_in", false);
                if (logged_in) {
                    changeFragment(new Notification_Fragment(), "inbox");
                } else {
                    if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    } else {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
                break;
            case R.id.action_home:
                /*frag_lay*/
                frag_lay.setVisibility(View.VISIBLE);
                // Home and discover open for guests as well; only home shows frag_lay.
                changeFragment(new Home_Fragment(), "home");
                break;
            case R.id.action_discover:
                /*frag_lay*/
                frag_lay.setVisibility(View.GONE);
                changeFragment(new Discover_Fragment(), "discover");
                break;
        }
        // Returning true marks the tapped tab as selected, including guest taps that only toggled
        // the sign-in sheet.
        return true;
    }

    @Override
    public void share_sheet(String videolist, int videoId, String userName, TextView shareCount, Integer totalShareCount) {
        // The text view and total are stored so onRestart can show the raised count after the user
        // returns from the chooser.
        this.shareCount = shareCount;
        this.totalShareCount = totalShareCount;
        this.videolist = videolist;
        Log.i("share_sheet", "" + this.videolist);
        this.shareVideoId = "" + videoId;
        Log.i("share_sheet", "" + this.shareVideoId);
        String file_path = getFilesDir().getAbsolutePath();
        // The cached file is keyed only by videoId, for example videoId 42 gives files/42.mp4. Any
        // later share of the same video sends the file already on disk and skips the download.
        String fileName = shareVideoId + ".mp4";
        File realFile = new File(file_path, fileName);
        Log.i("downloadVideo", "PATH: " + realFile.getAbsolutePath());
        if (realFile.exists()) {
            try {
                final File file = new File(realFile.getAbsolutePath());
                Uri apkURI = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    apkURI = FileProvider.getUriForFile(Objects.requireNonNull(getApplicationContext()),
                            "com.project.tikotik.provider", file);
                } else {
                    apkURI = Uri.fromFile(file);
                }
                new ShareCompat.IntentBuilder(this)
                        .setStream(apkURI)
                        .setType("video/mp4")
                        .setText("https://play.google.com/store/apps/details?id=com.project.tikotik")
                        .setChooserTitle(getString(R.string.share_video))
                        .startChooser();
                // Lets onRestart add one to the on-screen share count.
                ShareCompletedFlag = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // On this cached path the server count is raised right away; on the download path it
            // is raised in onDownloadComplete.
            presenter.set_share_count(shareVideoId);
        } else {
            downloadVideo(this.videolist, file_path, fileName);
        }
    }

    @Override
    public void comments_list(String videoId, int position) {
        this.video_id = videoId;
        this.position = "" +position;
        if (commentsBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            commentsBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            presenter.getList(videoId);
        } else {
            commentsBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @Override
    public void behaviour() {
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @Override
    public void hide_sheet() {
        // Hides all three sheets whatever state each one is in.
        commentsBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        shareBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @OnClick({R.id.ivClose_BottomSheetLay, R.id.tvSignIn_BottomSheetLay, R.id.btnSignUp_BottomSheetLay, R.id.post_comment_img, R.id.close_cmnt_sheet
            , R.id.ivClose_share, R.id.iv_whatsapp, R.id.iv_facebook, R.id.foryou_txt, R.id.following_txt})
    public void onViewClicked(View view) {
        // The sign-in close button only acts when the sheet is expanded, so a collapsed sheet
        // stays as it is.
        if (view.getId() == R.id.ivClose_BottomSheetLay) {
            if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.setHideable(true);
                sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        } else if (view.getId() == R.id.close_cmnt_sheet) {
            // Despite its id, this button expands the comments sheet when it is not expanded and
            // hides it otherwise.
            if (commentsBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                commentsBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                commentsBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        } else if (view.getId() == R.id.ivClose_share) {
            if (shareBehaviour.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                shareBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                shareBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        } else if (view.getId() == R.id.iv_whatsapp) {
            // Both share buttons depend on share_sheet having run, since they read videolist and
            // shareVideoId.
            shareAppWithWhatsApp();
        } else if (view.getId() == R.id.iv_facebook) {
            shareFacebook();
        } else if (view.getId() == R.id.tvSignIn_BottomSheetLay) {
            ActivityManager.redirectToActivityWithoutBundle(context, Login_Activity.class);
            overridePendingTransition(0, 0);
        } else if (view.getId() == R.id.btnSignUp_BottomSheetLay) {
            ActivityManager.redirectToActivityWithoutBundle(context, LoginMain.class);
        } else if (view.getId() == R.id.post_comment_img) {
            String comment = post_comment_etx.getText().toString();
            // The numeric user id is turned into a string; video_id comes from the last
            // comments_list call.
            user_id = "" + SharedHelper.getIntKey(this, "user_id");
            // The keyboard is hidden on every tap, including when the comment is empty.
            hideKeyboard(this);
            if (!TextUtils.isEmpty(comment)) {
                // The field is cleared before the request is sent, so the typed text is gone even
                // if the post fails.
                post_comment_etx.getText().clear();
                HashMap<String, Object> map = new HashMap<>();
                map.put("user_id", user_id);
                map.put("video_id", video_id);
                map.put("comment", comment);
                presenter.post_comment(map);
            } else {
                Toast.makeText(this, "Please write a comment and try to post it" , Toast.LENGTH_LONG).show();
            }
        } else if (view.getId() == R.id.foryou_txt) {
            // setTextSize uses sp, so the selected label is 18sp bold white and the other 16sp
            // normal dark grey; following_txt gets the reverse styling.
            foryou_txt.setTextColor(getResources().getColor(R.color.white));
            foryou_txt.setTypeface(foryou_txt.getTypeface(), Typeface.BOLD);
            foryou_txt.setTextSize(18);
            following_txt.setTextColor(getResources().getColor(R.color.dark_grey));
            following_txt.setTypeface(following_txt.getTypeface(), Typeface.NORMAL);
            following_txt.setTextSize(16);
            changeFragment(new Home_Fragment(), "home");
        } else if (view.getId() == R.id.following_txt) {
            foryou_txt.setTextColor(getResources().getColor(R.color.dark_grey));
            foryou_txt.setTypeface(foryou_txt.getTypeface(), Typeface.NORMAL);
            foryou_txt.setTextSize(16);
            following_txt.setTextColor(getResources().getColor(R.color.white));
            following_txt.setTypeface(following_txt.getTypeface(), Typeface.BOLD);
            following_txt.setTextSize(18);
            // The same Home_Fragment class is loaded with "from" set to "following" so it shows
            // that feed instead of the home one.
            changeFragment(new Home_Fragment(), "following");
        }

    }

    /**
     * Sends the copy that share_sheet keeps of the video to the Facebook app only. If it is not
     * installed, startActivity throws ActivityNotFoundException and a toast is shown.
     */
    private void shareFacebook() {
        ArrayList<Uri> uris = new ArrayList<>();
        // Builds the same files/<shareVideoId>.mp4 path that share_sheet writes, shared through
        // the app's FileProvider authority.
        uris.add(FileProvider.getUriForFile(getApplicationContext(), "com.project.tikotik.provider", new File(getFilesDir(), shareVideoId + ".mp4")));
        Intent shareIntent = new Intent();
        // ACTION_SEND_MULTIPLE carries the URI in a list, here holding a single video.
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setPackage(FACEBOOK_PACKAGE_NAME);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // Without this read grant the receiving app could not open the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("video/mp4"); //  will set video (MIME type) to it.
        try {
            context.startActivity(shareIntent);//fb
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(context, "app not Installed ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds a MediaStore video row whose DATA column holds videolist, the remote URL from
     * share_sheet, and sends the row's URI to the package in WHATS_PACKAGE_NAME through a chooser
     * titled Share.
     */
    private void shareAppWithWhatsApp() {
        String videoUrl = this.videolist;
        Log.d("shareAppWithWhatsApp", "" + videoUrl);
        ContentValues content = new ContentValues(1000);
        // DATE_ADDED is in seconds, so the millisecond clock is divided by 1000; for example
        // 1,700,000,000,000 ms becomes 1,700,000,000.
        content.put(MediaStore.Video.VideoColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        content.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        content.put(MediaStore.Video.VideoColumns.DATA, videoUrl);
        ContentResolver resolver = getApplicationContext().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, content);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage(WHATS_PACKAGE_NAME);
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri); // uri of the video
        sendIntent.setType("video/*");
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(Intent.createChooser(sendIntent, "Share"));// whtsapp
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(context, "app not Installed ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the progress overlay from 0% and shares the file once the download completes. A failed
     * download hides the overlay and says so.
     */
    public void downloadVideo(String videolist, String file_path, String fileName) {
        try {
            // The overlay covers the screen from 0% until onDownloadComplete or onError hides it.
            progressBarMain.setVisibility(View.VISIBLE);
            progress_time_txt.setText("0%");
            // start returns the download id, which is what gets logged.
            Log.i("downloadVideo", "" + PRDownloader.download(videolist, file_path, fileName)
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
                            // Integer arithmetic gives whole percent; for example 2,500,000 of
                            // 10,000,000 bytes is 250,000,000 / 10,000,000 = 25, shown as 25%.
                            long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                            progress_time_txt.setText(progressPercent + "%");
                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            // A screen left while the file downloaded has let go of its presenter
                            // and has nothing to share from; the next share uses the file.
                            if (isDestroyed()) {
                                return;
                            }
                            // The server count is raised before the overlay is hidden and the
                            // chooser opens, the same steps share_sheet takes for a cached file.
                            presenter.set_share_count(shareVideoId);
                            progressBarMain.setVisibility(View.GONE);
                            File realFile = new File(file_path, fileName);
                            Log.i("downloadVideo", "onDownloadComplete: " + realFile.getAbsolutePath());
                            try {
                                final File file = new File(realFile.getAbsolutePath());
                                Uri apkURI = null;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    apkURI = FileProvider.getUriForFile(Objects.requireNonNull(getApplicationContext()),
                                            "com.project.tikotik.provider", file);
                                } else {
                                    apkURI = Uri.fromFile(file);
                                }
                                new ShareCompat.IntentBuilder(MainActivity.this)
                                        .setStream(apkURI)
                                        .setType("video/mp4")
                                        .setText("https://play.google.com/store/apps/details?id=com.project.tikotik")
                                        .setChooserTitle(getString(R.string.share_video))
                                        .startChooser();
                                // Set only when the chooser started without throwing, so onRestart
                                // raises the count only for a shared video.
                                ShareCompletedFlag = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            // The partial file is left where it is; the next share_sheet call
                            // checks only whether the file exists.
                            Log.i("downloadVideo", "onError: " + error.getServerErrorMessage());
                            progressBarMain.setVisibility(View.GONE);
                            Toast.makeText(context, "Video download failed", Toast.LENGTH_SHORT).show();
                        }
                    }));


        } catch (Exception e) {
        }

    }


    @Override
    protected void onDestroy() {
        // Detached before the activity is torn down, so later presenter results no longer reach
        // this view.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an expanded sign-in sheet; otherwise the default handling pops a
        // viewer added by Fragment_call or finishes the activity.
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setHideable(true);
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSuccess(CommentsAdapter commentsAdapter) {
        // A new vertical layout manager is set with each adapter the presenter delivers.
        comments_list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        comments_list.setAdapter(commentsAdapter);
    }

    @Override
    public void onSuccessComment(CommentPost_Pojo comment) {
        // The stored comment_listener value picks the reaction: "video" does nothing here, "home"
        // hides the sheet, tells the Home_Fragment in the container to update the item at position
        // and shows a toast, and any other value does nothing.
        String data = SharedHelper.getKey(MainActivity.this, "comment_listener");
        if (data.equals("video")) {

        } else if (data.equals("home")) {
            commentsBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            // Requires the container to hold a Home_Fragment at this moment, because the cast
            // fails for any other fragment.
            Home_Fragment home_fragment = (Home_Fragment) getSupportFragmentManager().findFragmentById(R.id.flContainer_MainLay);
            home_fragment.comment(position);
            Toast.makeText(MainActivity.this ,"Comment posted successfully" , Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSuccessNotificationCount(CommonPojo commonPojo) {
        MenuItem menuItem = bottom_navigation.getMenu().findItem(R.id.action_inbox);
        // getOrCreateBadge reuses the inbox badge. A count of 5 shows a 5 on the badge; 0 hides
        // it.
        BadgeDrawable badge = bottom_navigation.getOrCreateBadge(menuItem.getItemId());
        if (!commonPojo.getData().equals(0)) {
            badge.setNumber(commonPojo.getData());
            badge.setVisible(true);
        } else {
            badge.setVisible(false);
        }
    }

    @Deprecated
    public void onAttach(Activity activity) {
        if (activity instanceof Listener) {
            mlistener = (Listener) activity;
        } else {
            throw new RuntimeException(activity.toString() + " must implement InteractionListener");
        }
    }

    /**
     * Opens the video viewer in the main container. Position and guest id are passed as strings,
     * and back returns to the fragment it replaced.
     */
    public void Fragment_call(int position, Integer id, String from) {
        ViewVideosFragment fragment = new ViewVideosFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("position", String.valueOf(position));
        bundle.putString("guest_id", String.valueOf(id));
        fragment.setArguments(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.flContainer_MainLay, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    public void BottamSheetAction(int sheetExpanded) {
        // The viewer fragment passes 1 when one of its sheets expands and 0 when it hides, so the
        // navigation bar is hidden while such a sheet is open.
        if (sheetExpanded == 1) {
            // GONE frees the bar's space, unlike hideBottom and hideBottomNavigation, which use
            // INVISIBLE.
            bottom_navigation.setVisibility(View.GONE);
        } else {
            bottom_navigation.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fades the bar to transparent or opaque over 300 ms and sets its visibility only when the
     * fade ends; INVISIBLE keeps the bar's layout space.
     */
    public void hideBottomNavigation(boolean hide) {
        if (hide) {
            bottom_navigation.animate().alpha(0.0f)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            bottom_navigation.setVisibility(View.INVISIBLE);
                        }
                    });
        } else {
            bottom_navigation.animate().alpha(1.0F)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            bottom_navigation.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }

    /**
     * Same result as hideBottomNavigation without the fade, and it leaves alpha unchanged.
     */
    public void hideBottom(boolean hide) {
        if (hide) {
            bottom_navigation.setVisibility(View.INVISIBLE);
        } else {
            bottom_navigation.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onSuccessShareCount(Follow_Pojo follow_pojo) {

    }

    /**
     * Toggles the sign-in sheet between expanded and collapsed, the same as the guest taps in
     * onNavigationItemSelected.
     */
    public void SheetBehavier() {
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Hides the soft keyboard for the focused view, or for a new unattached View when nothing has
     * focus, so the call always has a view to take a window token from.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Both are set by share_sheet and read in onRestart.
     */
    Integer totalShareCount;
    TextView shareCount;

    /*get notification count*/
    public void GetNotificationCount() {
        presenter.get_notification_count(SharedHelper.getIntKey(this, "user_id").toString());
    }

    /**
     * Set after a chooser opens and cleared by onRestart, so each share raises the shown count at
     * most once.
     */
    Boolean ShareCompletedFlag = false;

    @Override
    protected void onRestart() {
        super.onRestart();
        // back from the share chooser: show the share count raised by one
        if (ShareCompletedFlag) {
            ShareCompletedFlag = false;
            // onRestart runs when the activity returns after being stopped. For example, a total
            // of 7 shows 8; only the text changes here, and the stored total stays 7.
            Integer val = totalShareCount + 1;
            shareCount.setText("" + val);
        }
    }
}
