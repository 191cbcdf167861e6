/*
 * Shows a vertical feed of videos, one per screen, in a snapping RecyclerView and plays the
 * current item with ExoPlayer, reading each video through a local caching proxy. The "from"
 * argument picks the source: "home" pulls numbered pages through the presenter, and onSuccess
 * appends them to mVideoDataList and mVideoURLList; "following" loads one list, which
 * onSuccessFollowList swaps in. A scroll listener turns the scroll offset into a page index, and
 * on each change it releases the old player, builds a new one bound to that row's views, and may
 * request the next page. Only one player is kept at a time, in previous_exoplayer; lifecycle
 * callbacks pause, resume and release it. Like, follow, report and view results come back from the
 * presenter through the HomeIView callbacks.
 */
package com.project.tikotik.view.fragment.homedashboard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.android.exoplayer2.DefaultLoadControl;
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
import com.project.tikotik.R;
import com.project.tikotik.base.ActivityManager;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.base.BaseFragment;
import com.project.tikotik.custom_ui.DialogManager;
import com.project.tikotik.custom_ui.VerticalViewPager;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.CommonPojo;
import com.project.tikotik.data.model.Follow_Pojo;
import com.project.tikotik.data.model.ProfileVideoList_Pojo;
import com.project.tikotik.data.model.Reset_Pojo;
import com.project.tikotik.data.model.VideoList_Pojo1;
import com.project.tikotik.view.activity.InteractionListener;
import com.project.tikotik.view.activity.MainActivity;
import com.project.tikotik.view.activity.guest.GuestProfile_Activity;
import com.project.tikotik.view.activity.sound_list.SoundTrack_Activity;
import com.project.tikotik.view.adapter.HomeScreen_Adapter;
import com.project.tikotik.view.adapter.HomeScreen_PagerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.HashMap;
import java.util.List;

public class Home_Fragment extends BaseFragment implements Listener, PagerAdapterOnClick, EventListener, Player.EventListener, HomeIView {
    private static String TAG = Home_Fragment.class.getSimpleName();
    private final int PERMISSION_CONSTANT = 1000;
    /**
     * Stays 0 until the first onScrolled call of the listener set up in initView, which only sets
     * it to 1; every later call hides the bottom bar through MainActivity.
     */
    int FLAG = 0;
    /**
     * Counts calls to setVideoPlayerToPlay; the shown code only increments it.
     */
    int AdFlag = 0;
    /**
     * Vertical pager fed the same URL list as the RecyclerView; its scroll callback only releases
     * the current player.
     */
    @BindView(R.id.vvpHome_HomeFragLay)
    VerticalViewPager vvpHome_HomeFragLay;
    /**
     * Spinner driven by the player state: shown while buffering, hidden when ready, and hidden
     * when there is nothing to show.
     */
    @BindView(R.id.pbLoad_HomeFragLay)
    ProgressBar pbLoad_HomeFragLay;
    /**
     * The main feed. Its scroll listener drives playback and paging, and PagerSnapHelper keeps one
     * item at rest per screen.
     */
    @BindView(R.id.rvHome_HomeFragLay)
    RecyclerView rvHome_HomeFragLay;
    /**
     * Shown in place of the feed when the following list is empty or the user is not logged in.
     */
    @BindView(R.id.no_data_lay)
    LinearLayout no_data_lay;
    /**
     * Opens the report/block menu; hidden for the following feed.
     */
    @BindView(R.id.report_lay)
    LinearLayout reportLay;
    /**
     * The one player attached to a row at present. It is released before the next is built, paused
     * and resumed with the lifecycle, and released in onDestroy.
     */
    SimpleExoPlayer previous_exoplayer;
    /**
     * Serves every page's video through one disk cache; shut down with the fragment.
     */
    HttpProxyCacheServer proxy;
    /**
     * Video id of the home-feed row last bound by setVideoPlayerToPlay; the report dialogs send
     * it, so a report targets the page last made current. Set only in the "home" branch.
     */
    String VideoId;
    /**
     * Owner id of the home-feed row last bound; sent as video_user_id by both report dialogs.
     */
    String guestId;
    /**
     * Follow button of the row last bound. onSuccessFollow changes this view, so a follow response
     * lands on whichever row is current when it arrives.
     */
    ImageView follow_img;
    private Context context;
    private LinearLayoutManager layoutManager;
    private InteractionListener mListener;
    private HomeScreen_Adapter homeScreen_adapter;
    private HomeScreen_PagerAdapter homeScreen_pagerAdapter;
    /**
     * Starts at -1 so the first onScrolled, which computes page 0, counts as a change and starts
     * playback.
     */
    private int currentPage = -1;
    /**
     * Attached in initView; its results come back through the HomeIView callbacks of this
     * fragment.
     */
    private HomePresenter<Home_Fragment> presenter = new HomePresenter<>();
    /**
     * Video URLs shared by both adapters. Index i matches mVideoDataList in the home feed and
     * list_follow in the following feed, and the adapters hold this same list, so appending to it
     * and notifying is enough for new items to appear.
     */
    private ArrayList<String> mVideoURLList = new ArrayList<>();
    /**
     * Home-feed items, grown page by page in onSuccess; emptied when a following list arrives.
     */
    private List<VideoList_Pojo1.Data> mVideoDataList = new ArrayList<>();
    /**
     * Following-feed items, replaced as a whole in onSuccessFollowList.
     */
    private List<ProfileVideoList_Pojo> list_follow = new ArrayList<>();
    /**
     * Spinner of the row last bound, shown while a follow request is pending.
     */
    private ProgressBar progress;
    /**
     * Read once in initView; each action below checks it and otherwise calls
     * mListener.behaviour().
     */
    private Boolean loggedIn;
    /**
     * Stored int user id turned into a string; sent with every home list request.
     */
    private String user_id = "";
    /**
     * 0 until a non-empty home page arrives, then the response's current page plus one; for
     * example, currentPage 2 gives 3. loadMore sends a request only while it is non-zero.
     */
    private int mNextPage = 0;
    /**
     * Page number of the first home request.
     */
    private int startPagesCount = 1;
    /**
     * Note icons of the row last bound, animated in turn by callFirstAnimation and
     * callSecondAnimation.
     */
    ImageView music_01, music_02;
    /**
     * Parsed with Integer.parseInt when non-empty, so it must hold a decimal index; initView and
     * onSuccessFollowList scroll the feed to it.
     */
    private String position;
    /**
     * Either "home" or "following", taken from the arguments. It picks the data source and which
     * list setVideoPlayerToPlay reads; that method treats any value other than "home" like the
     * following feed.
     */
    private String from;

    @Override
    public int getLayoutId() {
        return R.layout.home_frag;
    }

    @Override
    public View initView(View view) {
        context = getActivity();
        // Must come before any @BindView field is touched, as those fields are null until bound.
        ButterKnife.bind(this, view);
        // Attached before the first request so its callbacks reach this view.
        presenter.attachView(this);


        from = getArguments().getString("from");

        // PagerSnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so
        // clearing it first lets the snap helper below attach.
        rvHome_HomeFragLay.setOnFlingListener(null);

        loggedIn = SharedHelper.getBoolKey(getContext(), "logged_in", false);
        user_id = "" + SharedHelper.getIntKey(getContext(), "user_id");

        if (!TextUtils.isEmpty(from)) {
            // Home feed: requests page startPagesCount for this user; onSuccess appends the
            // result.
            if (from.equals("home")) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("user_id", user_id);
                hashMap.put("page", startPagesCount);
                presenter.getList(hashMap);
            } else if (from.equals("following")) {
                if (loggedIn) {
                    presenter.getFollowList();
                } else {
                    no_data_lay.setVisibility(View.VISIBLE);
                    rvHome_HomeFragLay.setVisibility(View.GONE);
                    pbLoad_HomeFragLay.setVisibility(View.GONE);
                    mListener.behaviour();
                }
            }
        }


        // Vertical list plus snapping keeps each item at one full screen, which the
        // offset-over-height page math in onScrolled relies on.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvHome_HomeFragLay.setLayoutManager(layoutManager);
        rvHome_HomeFragLay.setHasFixedSize(false);
        new PagerSnapHelper().attachToRecyclerView(rvHome_HomeFragLay);

        Log.i("onSuccess", "" + mVideoURLList.size());
        // Both adapters get the same mVideoURLList instance and this fragment as their click
        // listener.
        homeScreen_adapter = new HomeScreen_Adapter(context, this, mVideoURLList);
        rvHome_HomeFragLay.setAdapter(homeScreen_adapter);

        homeScreen_pagerAdapter = new HomeScreen_PagerAdapter(context, this, mVideoURLList);
        vvpHome_HomeFragLay.setAdapter(homeScreen_pagerAdapter);
        // Any pager scroll releases the current player; this listener starts no playback of its
        // own.
        vvpHome_HomeFragLay.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The pager keeps only a few pages attached, so a page index past them has no
                // child view.
                View page = vvpHome_HomeFragLay.getChildAt(position);
                PlayerView playerView = page != null ? page.findViewById(R.id.player_view) : null;


                stopPreviousVideoPlayer();

            }

            @Override
            public void onPageSelected(int position) {
                Log.i("onPageSelected", "" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rvHome_HomeFragLay.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("RecylerPage ", "" + newState);
                ((MainActivity)getActivity()).hideBottom(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (FLAG == 1) {
                    ((MainActivity)getActivity()).hideBottom(true);
                } else {
                    FLAG = 1;
                }
                // Each scroll asks the host to close any open sheet.
                mListener.hide_sheet();
                super.onScrolled(recyclerView, dx, dy);
                // Integer division floors the offset to a page. With a height of 1920, an offset
                // of 3840 gives page 2 and 2900 gives page 1, so moving down switches only when a
                // full screen has passed, while moving back switches as soon as the offset drops
                // below the boundary.
                int newPage = recyclerView.computeVerticalScrollOffset() / recyclerView.getHeight();
                Log.e("current Page ", "" + newPage);
                if (newPage != currentPage) {
                    // Page has changed
                    currentPage = newPage;
                    // Release comes before building the next player, since setVideoPlayerToPlay
                    // overwrites previous_exoplayer.
                    stopPreviousVideoPlayer();
                    setVideoPlayerToPlay(currentPage);
                    // Requests the next page when the new page is the last loaded one.
                    loadMore(currentPage);
                }
            }
        });


        if (!TextUtils.isEmpty(position)) {
            // Jumps to the saved index; the scroll listener then picks up the page change.
            layoutManager.scrollToPosition(Integer.parseInt(position));
        }

        loadAdapter();


        // The report menu is offered only outside the following feed.
        if (from.equals("following")) {
            reportLay.setVisibility(View.GONE);
        } else {
            reportLay.setVisibility(View.VISIBLE);
        }
        reportLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reporting needs a login; otherwise the host's behaviour() is called.
                if (loggedIn) {
                    showPopup(v);
                } else {
                    mListener.behaviour();
                }
            }
        });


        return view;
    }


    /**
     * Called on every page change with the new index, so a request goes out only when the user
     * reaches the last item loaded.
     */
    public void loadMore(int position) {
        int shownCount = position + 1;
        Log.i("loadMore", "" + shownCount);
        int itemCount = mVideoURLList.size();
        // Fires only on the last loaded item. For example, page 9 of 10 items gives shownCount =
        // 10, which equals itemCount.
        if (shownCount == itemCount) {
            // Load more
            Log.i("loadMore", "load next");
            // mNextPage stays 0 until a non-empty page has arrived, so no follow-up request is
            // made before then.
            if (mNextPage != 0) {
                getVideoList();
            }
        }
    }

    /**
     * Requests page mNextPage for this user; onSuccess appends the result to both lists and moves
     * mNextPage on.
     */
    public void getVideoList() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", user_id);
        hashMap.put("page", mNextPage);

        Log.i("loadMore", "load next.." + hashMap);
        presenter.getList(hashMap);
    }

    @Override
    public void onClickGuestProfile() {
        ActivityManager.redirectToActivityWithoutBundle(context, GuestProfile_Activity.class);
    }

    @Override
    public void onClickSoundTrack() {
        ActivityManager.redirectToActivityWithoutBundle(context, SoundTrack_Activity.class);
    }

    /**
     * Builds a fresh player for the row at position, binds that row's views to the current feed's
     * data, and sets click handlers that capture position. The row must already be laid out,
     * because findViewByPosition returns null otherwise and the view is used right after. Position
     * must also be within mVideoURLList and the feed list in use.
     */
    public void setVideoPlayerToPlay(final int position) {
        AdFlag++;
        // Arguments are min buffer, max buffer, buffer before playback and buffer after a
        // rebuffer, in ms: 32 × 1024 = 32768, 64 × 1024 = 65536, then 1024 and 1024. Playback
        // starts after about one second is buffered, and loading keeps between roughly 33 and 66
        // seconds ahead.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setBufferDurationsMs(32 * 1024, 64 * 1024, 1024, 1024)
                .createDefaultLoadControl();
        SimpleExoPlayer simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(context, new DefaultTrackSelector(), loadControl);
        // Loops the one video for as long as the page stays current.
        simpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        // The cache limit is 1024 × 1024 × 1024 bytes, which is 1 GiB. The proxy is built for the
        // first page shown and serves the later ones.
        if (proxy == null) {
            proxy = new HttpProxyCacheServer.Builder(getContext())
                    .maxCacheSize(1024 * 1024 * 1024)       // 1 Gb for cache
                    .build();
        }

        // The player reads through the local proxy URL, which caches the remote file while
        // streaming it.
        String proxyUrl = proxy.getProxyUrl(mVideoURLList.get(position));
        simpleExoPlayer.prepare(new ExtractorMediaSource.Factory(new DefaultDataSourceFactory(context, Util.getUserAgent(context, "TikTok"))).createMediaSource(Uri.parse(proxyUrl)));
        // Lets onPlayerStateChanged toggle the spinner for this player; stopPreviousVideoPlayer
        // removes it again.
        simpleExoPlayer.addListener(this);

        View view = layoutManager.findViewByPosition(position);
        PlayerView playerView = view.findViewById(R.id.player_view);
        TextView like_count_txt = view.findViewById(R.id.like_count_txt);
        // Held in a static field so comment() can later raise the count on the row last bound.
        BaseActivity.comments_count_txt = view.findViewById(R.id.comments_count_txt);
        TextView description_txt = view.findViewById(R.id.description_txt);
        TextView user_txt = view.findViewById(R.id.user_txt);
        TextView sount_track_txt = view.findViewById(R.id.sount_track_txt);
        ImageView like_img = view.findViewById(R.id.like_img);
        ImageView comments_img = view.findViewById(R.id.comments_img);
        ImageView share_img = view.findViewById(R.id.share_img);
        ImageView sound_track_symbol = view.findViewById(R.id.sound_track_symbol);
        TextView share_count = view.findViewById(R.id.share_count);
        RelativeLayout rrGuestProfile_HomeFragLay = view.findViewById(R.id.rrGuestProfile_HomeFragLay);
        ImageView ivSoundTrack_HomeFragLay = view.findViewById(R.id.ivSoundTrack_HomeFragLay);
        // Both note icons are looked up before callFirstAnimation, which starts on music_01 and
        // hands over to music_02.
        music_01 = view.findViewById(R.id.music_01);
        music_02 = view.findViewById(R.id.music_02);

        callFirstAnimation();

        // One full turn around the icon's own centre every 5000 ms, repeated forever; the linear
        // interpolator keeps the speed constant.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(5000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        ivSoundTrack_HomeFragLay.startAnimation(rotate);

        progress = view.findViewById(R.id.progress);
        CircleImageView user_img = view.findViewById(R.id.user_img);
        follow_img = view.findViewById(R.id.follow_img);

        if (from.equals("home")) {
            // These two ids feed the report dialogs, so they follow the current home row.
            guestId = mVideoDataList.get(position).getUserdetails().getId().toString();
            VideoId = mVideoDataList.get(position).getId().toString();
            like_count_txt.setText("" + mVideoDataList.get(position).getLikesCount());
            // like_status is a string; only "true" shows the liked icon.
            like_img.setImageResource(mVideoDataList.get(position).getLike_status().equals("true") ? R.drawable.liked : R.drawable.ic_unselect_like);
            BaseActivity.comments_count_txt.setText("" + mVideoDataList.get(position).getCommentsCount());
            description_txt.setText("" + mVideoDataList.get(position).getDescription());
            // A marquee scrolls only when the view is selected and single-line, hence the three
            // calls together.
            description_txt.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            description_txt.setSelected(true);
            description_txt.setSingleLine(true);
            share_count.setText("" + mVideoDataList.get(position).getShare_count());

            // Glide loads the avatar only when an image is set; the profile drawable is both
            // placeholder and error image.
            if (mVideoDataList.get(position).getUserdetails().getImage() != null) {
                Glide.with(context)
                        .load("" + mVideoDataList.get(position).getUserdetails().getImage())
                        .apply(RequestOptions.placeholderOf(R.drawable.user_profile).dontAnimate().error(R.drawable.user_profile))
                        .into(user_img);
            }


            // follower_status has three cases: "true" hides the button, "pending" shows the
            // pending icon, and anything else shows the button with the image it already has.
            if (mVideoDataList.get(position).getFollower_status().equals("true")) {
                follow_img.setVisibility(View.GONE);
            } else if (mVideoDataList.get(position).getFollower_status().equals("pending")) {
                follow_img.setVisibility(View.VISIBLE);
                follow_img.setImageResource(R.drawable.ic_pending);
            } else {
                follow_img.setVisibility(View.VISIBLE);
            }

            // Hides the button and shows the row spinner while the follow request runs;
            // onSuccessFollow undoes this through the same fields.
            follow_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loggedIn) {
                        progress.setVisibility(View.VISIBLE);
                        follow_img.setVisibility(View.GONE);
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("user_id", "" + SharedHelper.getIntKey(getContext(), "user_id"));
                        hashMap.put("follower_id", mVideoDataList.get(position).getUserdetails().getId());
                        presenter.followup(hashMap);
                    } else {
                        mListener.behaviour();
                    }
                }
            });

            // Opens the video owner's profile, passing the owner id as a string extra.
            rrGuestProfile_HomeFragLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loggedIn) {
                        Intent intent = new Intent(getContext(), GuestProfile_Activity.class);
                        intent.putExtra("guest_id", "" + mVideoDataList.get(position).getUserdetails().getId());
                        startActivity(intent);
                    } else {
                        mListener.behaviour();
                    }
                }
            });
            // The sound screen needs the video's sound data; without it a toast is shown.
            ivSoundTrack_HomeFragLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loggedIn) {
                        if (mVideoDataList.get(position).getVideosound() != null) {
                            Intent intent = new Intent(getContext(), SoundTrack_Activity.class);
                            intent.putExtra("audio_id", mVideoDataList.get(position).getAudio());
                            intent.putExtra("category_id", "" + mVideoDataList.get(position).getCategoryId());
                            startActivity(intent);
                        } else {
                            Toast.makeText(context, "Sorry this feature not available for this video", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        mListener.behaviour();
                    }
                }
            });

            // Shows "@" then first and last name with a space between.
            user_txt.setText("@" + mVideoDataList.get(position).getUserdetails().getFirstName() + " " + mVideoDataList.get(position).getUserdetails().getLastName());

            if (mVideoDataList.get(position).getVideosound() != null) {
                sount_track_txt.setText("" + mVideoDataList.get(position).getVideosound().getDescription());
            } else {
                sount_track_txt.setVisibility(View.GONE);
                sound_track_symbol.setVisibility(View.GONE);
            }


            // Updates the UI first: flips like_status, changes the count and icon, then sends the
            // request without waiting for its result.
            like_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loggedIn) {
                        // Each video's like_status picks a like request (status "1") or an unlike
                        // request (status "0").
                        if (mVideoDataList.get(position).getLike_status().equals("false")) {
                            mVideoDataList.get(position).setLike_status("true");

                            // For example, 5 likes become 6 in both the label and the stored item.
                            int likeCOunt = mVideoDataList.get(position).getLikesCount() + 1;
                            like_count_txt.setText("" + likeCOunt);
                            mVideoDataList.get(position).setLikesCount(likeCOunt);
                            like_img.setImageDrawable(getResources().getDrawable(R.drawable.liked));
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("user_id", "" + SharedHelper.getIntKey(getContext(), "user_id"));
                            hashMap.put("video_id", mVideoDataList.get(position).getId());
                            hashMap.put("video_user_id", mVideoDataList.get(position).getUserId());
                            hashMap.put("status", "1");
                            presenter.like_video(hashMap);

                        } else {
                            mVideoDataList.get(position).setLike_status("false");


                            // Keeps the count from going below zero; an item at 0 likes stays at 0
                            // after an unlike.
                            if (mVideoDataList.get(position).getLikesCount() != 0) {
                                int likeCOunt = mVideoDataList.get(position).getLikesCount() - 1;
                                like_count_txt.setText("" + likeCOunt);
                                mVideoDataList.get(position).setLikesCount(likeCOunt);
                            }

                            like_img.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselect_like));
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("user_id", "" + SharedHelper.getIntKey(getContext(), "user_id"));
                            hashMap.put("video_id", mVideoDataList.get(position).getId());
                            hashMap.put("video_user_id", mVideoDataList.get(position).getUserId());
                            hashMap.put("status", "0");
                            presenter.like_video(hashMap);
                        }

                    } else {
                        mListener.behaviour();
                    }
                }
            });


            user_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loggedIn) {
                        Intent intent = new Intent(getContext(), GuestProfile_Activity.class);
                        intent.putExtra("guest_id", "" + mVideoDataList.get(position).getUserdetails().getId());
                        startActivity(intent);
                    } else {
                        mListener.behaviour();
                    }
                }
            });

            // Passes the share_count view and the count before the share to the host's sheet, then
            // raises the stored count by one.
            share_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loggedIn) {
                        SharedHelper.putKey(getContext(), "share_listener", "home");
                        mListener.share_sheet("" + mVideoURLList.get(position), mVideoDataList.get(position).getId(), user_txt.getText().toString(), share_count, mVideoDataList.get(position).getShare_count());
                        mVideoDataList.get(position).setShare_count(mVideoDataList.get(position).getShare_count() + 1);

                    } else {
                        mListener.behaviour();
                    }
                }
            });


            // Marks the home feed as the source of the comment and passes position so comment()
            // can update the right item.
            comments_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loggedIn) {
                        SharedHelper.putKey(getContext(), "comment_listener", "home");
                        mListener.comments_list("" + mVideoDataList.get(position).getId(), position);
                    } else {
                        mListener.behaviour();
                    }
                }
            });

            // Records a view of this video, only for logged-in users.
            if (loggedIn) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("user_id", "" + SharedHelper.getIntKey(getContext(), "user_id"));
                hashMap.put("video_id", mVideoDataList.get(position).getId().toString());
                presenter.VideoView(hashMap);
            }


            // Attaches and starts the new player, then stores it so the next page change or
            // lifecycle call can reach it.
            playerView.setPlayer(simpleExoPlayer);
            simpleExoPlayer.setPlayWhenReady(true);
            previous_exoplayer = simpleExoPlayer;

        } else {
            // The following feed shows no follow button, and guestId and VideoId are not updated
            // here.
            follow_img.setVisibility(View.GONE);
            like_count_txt.setText("" + list_follow.get(position).getLikesCount());
            like_img.setImageResource(list_follow.get(position).getLike_status().equals("true") ? R.drawable.liked : R.drawable.ic_unselect_like);
            BaseActivity.comments_count_txt.setText("" + list_follow.get(position).getCommentsCount());
            description_txt.setText("" + list_follow.get(position).getDescription());
            description_txt.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            description_txt.setSelected(true);
            description_txt.setSingleLine(true);
            if (list_follow.get(position).getUserdetails().getImage() != null) {

                Glide.with(context)
                        .load("" + list_follow.get(position).getUserdetails().getImage())
                        .apply(RequestOptions.placeholderOf(R.drawable.user_profile).dontAnimate().error(R.drawable.user_profile))
                        .into(user_img);


            }
            user_txt.setText("@" + list_follow.get(position).getUserdetails().getFirstName() + " " + list_follow.get(position).getUserdetails().getLastName());

            share_count.setText("" + list_follow.get(position).getShare_count());


            if (list_follow.get(position).getVideosound() != null) {
                sount_track_txt.setText("" + list_follow.get(position).getVideosound().getDescription());
                sound_track_symbol.setVisibility(View.VISIBLE);
            } else {
                sount_track_txt.setVisibility(View.GONE);
                sound_track_symbol.setVisibility(View.GONE);
            }

            list_follow.get(position).getLikes().size();

            // Unlike the home handler, the request carries only user_id, video_id and status, and
            // the count changes by one either way; for example, 3 likes become 2 on an unlike.
            like_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (list_follow.get(position).getLike_status().equals("false")) {
                        list_follow.get(position).setLike_status("true");
                        like_img.setImageDrawable(getResources().getDrawable(R.drawable.liked));
                        int likeCOunt = list_follow.get(position).getLikesCount() + 1;
                        like_count_txt.setText("" + likeCOunt);
                        list_follow.get(position).setLikesCount(likeCOunt);
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("user_id", "" + SharedHelper.getIntKey(getContext(), "user_id"));
                        hashMap.put("video_id", list_follow.get(position).getId());
                        hashMap.put("status", "1");
                        presenter.like_video(hashMap);

                    } else {
                        list_follow.get(position).setLike_status("false");
                        like_img.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselect_like));
                        int likeCOunt = list_follow.get(position).getLikesCount() - 1;
                        like_count_txt.setText("" + likeCOunt);
                        list_follow.get(position).setLikesCount(likeCOunt);
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("user_id", "" + SharedHelper.getIntKey(getContext(), "user_id"));
                        hashMap.put("video_id", list_follow.get(position).getId());
                        hashMap.put("status", "0");
                        presenter.like_video(hashMap);
                    }
                }
            });


            // Opens the owner's profile from the following item's user id.
            user_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), GuestProfile_Activity.class);
                    intent.putExtra("guest_id", "" + list_follow.get(position).getUserdetails().getId());
                    startActivity(intent);
                }
            });

            // Marks "home" as the comment source and passes position for comment().
            comments_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedHelper.putKey(getContext(), "comment_listener", "home");
                    mListener.comments_list("" + list_follow.get(position).getId(), position);
                }
            });

            // Shares the item's own video URL, which is the same string added to mVideoURLList in
            // onSuccessFollowList.
            share_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loggedIn) {
                        SharedHelper.putKey(getContext(), "share_listener", "home");
                        mListener.share_sheet("" + list_follow.get(position).getVideo(), list_follow.get(position).getId(), user_txt.getText().toString(), share_count, list_follow.get(position).getShare_count());
                        list_follow.get(position).setShare_count(list_follow.get(position).getShare_count() + 1);

                    } else {
                        mListener.behaviour();
                    }
                }
            });

            // Same sound-track behaviour as the home feed, reading from list_follow.
            ivSoundTrack_HomeFragLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loggedIn) {
                        if (list_follow.get(position).getVideosound() != null) {
                            Intent intent = new Intent(getContext(), SoundTrack_Activity.class);
                            intent.putExtra("audio_id", list_follow.get(position).getAudio());
                            intent.putExtra("category_id", "" + list_follow.get(position).getCategoryId());
                            startActivity(intent);
                        } else {
                            Toast.makeText(context, "Sorry this feature not available for this video", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        mListener.behaviour();
                    }
                }
            });

            // Records a view for logged-in users, as in the home feed.
            if (loggedIn) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("user_id", "" + SharedHelper.getIntKey(getContext(), "user_id"));
                hashMap.put("video_id", list_follow.get(position).getId().toString());
                presenter.VideoView(hashMap);
            }

            playerView.setPlayer(simpleExoPlayer);
            simpleExoPlayer.setPlayWhenReady(true);
            previous_exoplayer = simpleExoPlayer;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof InteractionListener) {
            mListener = (InteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement InteractionListener");
        }
    }


    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_BUFFERING) {
            // Player is in buffering state.
            pbLoad_HomeFragLay.setVisibility(View.VISIBLE);
        } else if (playbackState == Player.STATE_READY) {
            // Player is ready to play.
            pbLoad_HomeFragLay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }

    /**
     * Removes this fragment as listener before releasing, so the released player's state changes
     * no longer touch the spinner. previous_exoplayer keeps pointing at the released player until
     * the next one is stored.
     */
    public void stopPreviousVideoPlayer() {
        if (previous_exoplayer != null) {
            previous_exoplayer.removeListener(this);
            previous_exoplayer.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (previous_exoplayer != null) {
            previous_exoplayer.setPlayWhenReady(true);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (previous_exoplayer != null) {
            previous_exoplayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (previous_exoplayer != null) {
            previous_exoplayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the last player and the cache proxy when the fragment is destroyed.
        if (previous_exoplayer != null) {
            previous_exoplayer.release();
        }
        if (proxy != null) {
            proxy.shutdown();
        }
    }

    @Override
    public void onSuccessViewStatus(CommonPojo commonPojo) {

    }

    @Override
    public void onSuccess(VideoList_Pojo1 videoList_pojo) {
        mVideoDataList.addAll(videoList_pojo.getVideos().getData());

        int itemCount = videoList_pojo.getVideos().getData().size();
        if (itemCount != 0) {
            mNextPage = videoList_pojo.getVideos().getCurrentPage() + 1;
            no_data_lay.setVisibility(View.GONE);
            rvHome_HomeFragLay.setVisibility(View.VISIBLE);
            for (int i = 0; i < itemCount; i++) {
                Log.i("onSuccess", "" + videoList_pojo.getVideos().getData().get(i).getVideo());
                mVideoURLList.add(videoList_pojo.getVideos().getData().get(i).getVideo());
            }

            // Both adapters share mVideoURLList, so each is told the data changed.
            homeScreen_adapter.notifyDataSetChanged();
            homeScreen_pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccessLike(Object o) {
        homeScreen_pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccessFollowList(ArrayList<ProfileVideoList_Pojo> data) {
        mVideoURLList.clear();
        mVideoDataList.clear();
        list_follow = data;
        int itemCount = data.size();
        if (itemCount == 0) {
            no_data_lay.setVisibility(View.VISIBLE);
            rvHome_HomeFragLay.setVisibility(View.GONE);
            pbLoad_HomeFragLay.setVisibility(View.GONE);

        } else {
            for (int i = 0; i < itemCount; i++) {
                mVideoURLList.add(data.get(i).getVideo());
            }

            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            rvHome_HomeFragLay.setLayoutManager(layoutManager);
            rvHome_HomeFragLay.setHasFixedSize(false);
            // The snap helper from initView is still set as fling listener, so it is cleared
            // before attaching a new one.
            rvHome_HomeFragLay.setOnFlingListener(null);
            new PagerSnapHelper().attachToRecyclerView(rvHome_HomeFragLay);

            HomeScreen_Adapter homeScreen_adapter = new HomeScreen_Adapter(context, this, mVideoURLList);
            rvHome_HomeFragLay.setAdapter(homeScreen_adapter);

            homeScreen_pagerAdapter = new HomeScreen_PagerAdapter(context, this, mVideoURLList);
            vvpHome_HomeFragLay.setAdapter(homeScreen_pagerAdapter);

            homeScreen_adapter.notifyDataSetChanged();

            vvpHome_HomeFragLay.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    View page = vvpHome_HomeFragLay.getChildAt(position);
                    PlayerView playerView = page != null ? page.findViewById(R.id.player_view) : null;
                    stopPreviousVideoPlayer();

                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // addOnScrollListener keeps this listener beside the one from initView. They share
            // currentPage, so for a given page change only the first to run sees a new page and
            // starts playback.
            rvHome_HomeFragLay.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int newPage = recyclerView.computeVerticalScrollOffset() / recyclerView.getHeight();
                    if (newPage != currentPage) {
                        // Page has changed
                        currentPage = newPage;
                        stopPreviousVideoPlayer();
                        setVideoPlayerToPlay(currentPage);
                    }
                }
            });


        }


        if (!TextUtils.isEmpty(position)) {
            layoutManager.scrollToPosition(Integer.parseInt(position));

        }

    }

    @Override
    public void comment(String position) {
        int position_click = Integer.parseInt(position);
        int count = Integer.parseInt("" + BaseActivity.comments_count_txt.getText().toString()) + 1;
        BaseActivity.comments_count_txt.setText("" + count);
        if (from.equals("home")) {
            mVideoDataList.get(position_click).setCommentsCount(count);
        } else if (from.equals("following")) {
            if (loggedIn) {
                list_follow.get(position_click).setCommentsCount(count);
            } else {
                no_data_lay.setVisibility(View.VISIBLE);
                rvHome_HomeFragLay.setVisibility(View.GONE);
                pbLoad_HomeFragLay.setVisibility(View.GONE);
                mListener.behaviour();
            }
        }

    }

    @Override
    public void onSuccessFollow(Follow_Pojo data) {
        progress.setVisibility(View.GONE);
        follow_img.setVisibility(View.VISIBLE);
        follow_img.setImageResource(R.drawable.ic_pending);
    }

    @Override
    public void onSuccessReport(Reset_Pojo data) {
        Toast.makeText(context, data.getMessage().toUpperCase(), Toast.LENGTH_SHORT).show();
        DialogManager.hideProgress();
    }

    @Override
    public void onSuccessReportUser(Reset_Pojo data) {
        Toast.makeText(context, data.getMessage().toUpperCase(), Toast.LENGTH_SHORT).show();
        DialogManager.hideProgress();
    }

    /**
     * Report dialog for the current video. The arrays serve as mutable holders the anonymous
     * listeners can write to. Choosing report_radioButton10 requires typed text; any other choice
     * sends the button's own label.
     */
    private void showCustomDialog() {
        final String[][] report_value = {{""}};
        final boolean[] result = {false};
        ViewGroup viewGroup = getActivity().findViewById(android.R.id.content);
        // Inflated with the content view as parent for layout params but not attached, since the
        // dialog takes it through setView.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.report_layout, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Looked up after show(), once the dialog's content view is installed.
        Button report_button = alertDialog.findViewById(R.id.report_button);
        RadioGroup report_radioGroup = alertDialog.findViewById(R.id.report_radioGroup);
        EditText report_edtTxt = alertDialog.findViewById(R.id.report_edtTxt);

        report_radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Stores the checked button's text as the reason and shows the text field only for
                // the free-text option.
                int select_id = group.getCheckedRadioButtonId();
                RadioButton selected = alertDialog.findViewById(select_id);
                report_value[0][0] = selected.getText().toString();
                if (checkedId == R.id.report_radioButton10) {
                    report_edtTxt.setVisibility(View.VISIBLE);
                    result[0] = true;
                } else {
                    result[0] = false;
                    report_edtTxt.setVisibility(View.GONE);
                }
            }
        });

        report_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A preset choice is sent at once; the free-text choice needs a non-empty entry,
                // and otherwise a toast is shown and the dialog stays open.
                if (!result[0]) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("user_id", "" + SharedHelper.getIntKey(getContext(), "user_id"));
                    hashMap.put("video_user_id", guestId);
                    hashMap.put("video_id", VideoId);
                    hashMap.put("report", report_value[0][0]);
                    presenter.Report(hashMap);
                    alertDialog.dismiss();
                    DialogManager.showProgress(context);
                } else {
                    if (report_edtTxt.getText().toString().isEmpty()) {
                        Toast.makeText(context, "Please enter you reason", Toast.LENGTH_SHORT).show();

                    } else {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("user_id", "" + SharedHelper.getIntKey(getContext(), "user_id"));
                        hashMap.put("video_user_id", guestId);
                        hashMap.put("video_id", VideoId);
                        hashMap.put("report", report_edtTxt.getText().toString());
                        presenter.Report(hashMap);
                        alertDialog.dismiss();
                        DialogManager.showProgress(context);
                    }
                }
            }
        });


    }

    /**
     * User report dialog with the same flow as showCustomDialog, where report_user_radioButton6 is
     * the free-text option and the request goes through ReportUser.
     */
    private void showCustomDialogReportUser() {
        final String[][] report_user_value = {{""}};
        final boolean[] result_user_report = {false};
        ViewGroup viewGroup = getActivity().findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.report_user_layout, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        Button report_user_button = alertDialog.findViewById(R.id.report_user_button);
        RadioGroup report_user_radioGroup = alertDialog.findViewById(R.id.report_user_radioGroup);
        EditText report_user_edtTxt = alertDialog.findViewById(R.id.report_user_edtTxt);

        report_user_radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int select_id = group.getCheckedRadioButtonId();
                RadioButton selected = alertDialog.findViewById(select_id);
                report_user_value[0][0] = selected.getText().toString();

                if (checkedId == R.id.report_user_radioButton6) {
                    report_user_edtTxt.setVisibility(View.VISIBLE);
                    result_user_report[0] = true;
                } else {
                    report_user_edtTxt.setVisibility(View.GONE);
                    result_user_report[0] = false;
                }
            }
        });

        report_user_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A preset reason is sent directly; the free-text option is sent only when the
                // field is not empty.
                if (!result_user_report[0]) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("user_id", "" + SharedHelper.getIntKey(getContext(), "user_id"));
                    hashMap.put("video_user_id", guestId);
                    hashMap.put("video_id", VideoId);
                    hashMap.put("report", report_user_value[0][0]);
                    presenter.ReportUser(hashMap);
                    alertDialog.dismiss();
                    DialogManager.showProgress(context);
                } else {

                    if (report_user_edtTxt.getText().toString().isEmpty()) {
                        Toast.makeText(context, "Please enter you reason", Toast.LENGTH_SHORT).show();
                    } else {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("user_id", "" + SharedHelper.getIntKey(getContext(), "user_id"));
                        hashMap.put("video_user_id", guestId);
                        hashMap.put("video_id", VideoId);
                        hashMap.put("report", report_user_edtTxt.getText().toString());
                        presenter.ReportUser(hashMap);
                        alertDialog.dismiss();
                        DialogManager.showProgress(context);
                    }
                }
            }
        });

    }

    /**
     * Inflates the option menu at the end edge of the anchor; report opens the video report dialog
     * and block opens the user report dialog.
     */
    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(context, v);
        popup.setGravity(Gravity.END);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.option_menu, popup.getMenu());
        popup.show();
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_report:
                        showCustomDialog();
                        break;
                    case R.id.action_block:
                        showCustomDialogReportUser();
                        break;
                }
                // Returns false, so the click is not reported as handled to PopupMenu.
                return false;
            }
        });
    }

    private void loadAdapter() {
    }

    /**
     * Moves music_01 100 px left and 50 px up over 2000 ms at constant speed; on the end it starts
     * callSecondAnimation, which in turn calls this again, so the two notes float in turn without
     * end.
     */
    private void callFirstAnimation() {
        Animation animation1 = new TranslateAnimation(0.0f, -100.0f, 0.0f, -50f);
        animation1.setInterpolator(new LinearInterpolator());
        animation1.setDuration(2000);
        animation1.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation1) {
            }

            public void onAnimationRepeat(Animation animation1) {
            }

            public void onAnimationEnd(Animation animation1) {
                callSecondAnimation();
            }
        });
        music_01.startAnimation(animation1);
    }

    /**
     * Same movement on music_02; its end restarts callFirstAnimation, closing the loop.
     */
    private void callSecondAnimation() {
        Animation animation1 = new TranslateAnimation(0.0f, -100.0f, 0.0f, -50f);
        animation1.setInterpolator(new LinearInterpolator());
        animation1.setDuration(2000);
        animation1.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation1) {
            }

            public void onAnimationRepeat(Animation animation1) {
            }

            public void onAnimationEnd(Animation animation1) {
                callFirstAnimation();
            }
        });
        music_02.startAnimation(animation1);
    }
}
