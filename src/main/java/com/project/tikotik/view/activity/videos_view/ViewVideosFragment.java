/*
 * Shows a vertically paged feed of videos and plays the one snapped on screen with ExoPlayer, for
 * a source picked by the "from" argument. initView reads the arguments, sets up the comment and
 * share bottom sheets and asks the presenter for a list. A list arriving in onSuccessDub or
 * onSuccessHash is stored, its video URLs are appended to cover_ArrayList, and the RecyclerView is
 * built with a page snap helper and a scroll listener. That listener turns the scroll offset into
 * a page index, releases the previous player and calls setVideoPlayerToPlay, which makes a new
 * player and binds that row's labels and click handlers to list or list_hash. Clicks call the
 * presenter for likes, follows, comments and deletion, and its callbacks update shared fields such
 * as currentPage, video_id, deleteVideoID, progress and previous_exoplayer.
 */
package com.project.tikotik.view.activity.videos_view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.project.tikotik.R;
import com.project.tikotik.base.ActivityManager;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.base.BaseFragment;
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
import com.project.tikotik.view.activity.InteractionListener;
import com.project.tikotik.view.activity.MainActivity;
import com.project.tikotik.view.activity.guest.GuestProfile_Activity;
import com.project.tikotik.view.activity.sound_list.SoundTrack_Activity;
import com.project.tikotik.view.adapter.CommentsAdapter;
import com.project.tikotik.view.adapter.HomeScreen_Adapter;
import com.project.tikotik.view.adapter.HomeScreen_PagerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as the presenter's view through ViewVideosIView, receives row callbacks through
 * VideoViewListener and AdapterOnClick, and gets player events through Player.EventListener. It
 * also receives the delete confirmation through LogoutDialog.DialogInterface, where onYes sends
 * the request and onNo does nothing.
 */
public class ViewVideosFragment extends BaseFragment implements VideoViewListener,
        Player.EventListener, AdapterOnClick, ViewVideosIView, LogoutDialog.DialogInterface {

    @BindView(R.id.pbLoad_VideoViewLay)
    ProgressBar pbLoad_VideoViewLay;
    @BindView(R.id.vvpHome_VideoViewLay)
    VerticalViewPager vvpHome_VideoViewLay;
    @BindView(R.id.rvHome_VideiViewLay)
    RecyclerView rvHome_VideiViewLay;
    /**
     * Created only when a non-empty list arrives. setVideoPlayerToPlay looks rows up through it,
     * so it stays null until onSuccessDub or onSuccessHash has run.
     */
    LinearLayoutManager layoutManager;
    private InteractionListener mListener;
    /**
     * Both sheets start hidden, and every toggle in this class switches between STATE_EXPANDED and
     * STATE_HIDDEN.
     */
    private BottomSheetBehavior commentsBehavior, shareBehaviour;
    @BindView(R.id.comments_list)
    RecyclerView comments_list;
    /**
     * from selects the data source. For profile and guest sources, position is the start row; for
     * hash_tag it indexes the tag group in the response and position_list is the start row.
     * video_id is the video whose comments were last opened, and posting a comment sends it.
     */
    String from, position, user_id, video_id, guest_id, position_list;
    private HomeScreen_PagerAdapter homeScreen_pagerAdapter;
    /**
     * Holds video URLs in the same order as list or list_hash, so one row index selects both the
     * URL to play and the item whose details are shown. Results are appended to it and it is never
     * cleared here.
     */
    ArrayList<String> cover_ArrayList;
    ViewVideosPresenter<ViewVideosFragment> presenter = new ViewVideosPresenter<>();
    @BindView(R.id.comments_bottom_sheet)
    LinearLayout comments_bottom_sheet;
    @BindView(R.id.post_comment_etx)
    EditText post_comment_etx;
    /**
     * Read once in initView from the "logged_in" key, defaulting to false. The sound track and
     * profile-branch share clicks test it.
     */
    Boolean loggedIn;
    /**
     * The player made by the latest setVideoPlayerToPlay call. onResume, onPause and onStop toggle
     * its playback, and stopPreviousVideoPlayer and onDestroy release it.
     */
    SimpleExoPlayer previous_exoplayer;
    @BindView(R.id.bottom_sheet_share)
    LinearLayout bottom_sheet_share;
    TextView share_count;

    /**
     * The progress bar of the most recently bound row. Follow clicks show it and onSuccessFollow
     * hides it.
     */
    ProgressBar progress;

    /**
     * Filled by onSuccessDub for the profile and guest sources. list_hash is filled by
     * onSuccessHash for the hash_tag source.
     */
    ArrayList<ProfileVideoList_Pojo> list = new ArrayList<>();
    ArrayList<Discover_Pojo.Video_> list_hash = new ArrayList<>();

    /**
     * Note icons of the most recently bound row, which callFirstAnimation and callSecondAnimation
     * move in turn.
     */
    ImageView music_01, music_02;
    /**
     * Set by a row's delete button and read by onYes. An empty value makes onYes send nothing.
     */
    String deleteVideoID = "";

    Boolean liked = false;

    /**
     * Starts at -1 so that the first onScrolled call, which computes page 0, differs from it and
     * starts playback of the first row.
     */
    int currentPage = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_videos;
    }

    /**
     * Expects a non-null argument bundle with a non-null "from", or this throws. The presenter is
     * attached before any request so that its callbacks can reach this view, and cover_ArrayList
     * is created before a request so that the result can be appended to it.
     */
    @Override
    public View initView(View parent_view) {
        ButterKnife.bind(this, parent_view);

        presenter.attachView(this);
        Bundle args = getArguments();
        from = args.getString("from");
        position = args.getString("position");
        position_list = args.getString("position_list");
        guest_id = args.getString("guest_id");

        // The comment sheet is wired like the share sheet below: hideable and starting hidden.
        commentsBehavior = BottomSheetBehavior.from(comments_bottom_sheet);

        shareBehaviour = BottomSheetBehavior.from(bottom_sheet_share);
        shareBehaviour.setHideable(true);
        shareBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);

        // Tells the host which state the sheet reached: 1 for expanded and 0 for hidden, with
        // other states ignored. The cast needs the host to be a MainActivity, or a
        // ClassCastException is thrown.
        shareBehaviour.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        ((MainActivity) getActivity()).BottamSheetAction(0);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        ((MainActivity) getActivity()).BottamSheetAction(1);
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });

        commentsBehavior.setHideable(true);
        commentsBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        // Uses the same 0/1 mapping as the share sheet, so the host sees the same signal whichever
        // sheet moves.
        commentsBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // React to state change
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        ((MainActivity) getActivity()).BottamSheetAction(0);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        ((MainActivity) getActivity()).BottamSheetAction(1);
                        break;
                }

            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

        // Read once, so a login that happens while this screen is open is not seen by the click
        // handlers.
        loggedIn = SharedHelper.getBoolKey(getActivity(), "logged_in", false);

        cover_ArrayList = new ArrayList<>();

        // A non-empty from selects one of five requests: profile_dub, profile_like, guest_dub with
        // guest_id, guest_like with guest_id, or hash_tag. Any other non-empty value only shows a
        // toast, and an empty value requests nothing.
        if (!from.isEmpty()) {
            if (from.equals("profile_dub"))
                presenter.getProfileDubList();
            else if (from.equals("profile_like"))
                presenter.getProfileList();
            else if (from.equals("guest_dub"))
                presenter.getDubList(guest_id);
            else if (from.equals("guest_like"))
                presenter.getList(guest_id);
            else if (from.equals("hash_tag"))
                presenter.getHashList();
            else
                Toast.makeText(getActivity(), "Somthing went wrong", Toast.LENGTH_LONG).show();
        }


        return parent_view;
    }

    /**
     * Opens the guest profile screen without any extras.
     */
    @Override
    public void onClickGuestProfile() {
        ActivityManager.redirectToActivityWithoutBundle(getActivity(), GuestProfile_Activity.class);
    }


    /**
     * Opens the sound track screen without any extras, unlike the sound icon handlers in
     * setVideoPlayerToPlay, which pass audio_id and category_id.
     */
    @Override
    public void onClickSoundTrack() {
        ActivityManager.redirectToActivityWithoutBundle(getActivity(), SoundTrack_Activity.class);
    }

    /**
     * Builds a fresh player for the row at position and binds that row's views to the matching
     * item. The caller releases the previous player first. The row must already be attached,
     * because findViewByPosition returns null for a row that is not laid out and the next lookup
     * would then throw. The same index is used in cover_ArrayList and in list or list_hash, so
     * their orders must match.
     */
    public void setVideoPlayerToPlay(int position) {
        SimpleExoPlayer exoPlayer = ExoPlayerFactory.newSimpleInstance(getActivity(), new DefaultTrackSelector());
        // Streams the URL at this index through an extractor source, with a default data source
        // whose user agent is built from the app context.
        ExtractorMediaSource extractorMediaSource = new ExtractorMediaSource.Factory
                (new DefaultDataSourceFactory(getActivity(), Util.getUserAgent(getActivity(), "TikTok")))
                .createMediaSource(Uri.parse(cover_ArrayList.get(position)));
        exoPlayer.prepare(extractorMediaSource);
        // Registering this fragment routes buffering and ready states to onPlayerStateChanged,
        // which shows or hides the loading spinner.
        exoPlayer.addListener(this);


        View view = layoutManager.findViewByPosition(position);
        PlayerView playerView = view.findViewById(R.id.player_view);


        TextView like_count_txt = view.findViewById(R.id.like_count_txt);
        // This is a static field on BaseActivity, so it points at the comment count view of the
        // latest bound row. onSuccessComment reads it and writes to it.
        BaseActivity.comments_count_txt = view.findViewById(R.id.comments_count_txt);
        TextView descriptionTxt = view.findViewById(R.id.description_txt);
        TextView user_txt = view.findViewById(R.id.user_txt);
        TextView soundTrackTxt = view.findViewById(R.id.sount_track_txt);
        ImageView like_img = view.findViewById(R.id.like_img);
        ImageView commentsImg = view.findViewById(R.id.comments_img);
        ImageView shareImg = view.findViewById(R.id.share_img);
        ImageView deleteImg = view.findViewById(R.id.delete_img);
        CircleImageView userImg = view.findViewById(R.id.user_img);
        ImageView follow_img = view.findViewById(R.id.follow_img);
        ImageView soundTrackSymbol = view.findViewById(R.id.sound_track_symbol);
        ImageView soundTrackImg = view.findViewById(R.id.ivSoundTrack_HomeFragLay);
        TextView shareCountTxt = view.findViewById(R.id.share_count);
        // These fields are overwritten on each bind, so follow replies and the note animations act
        // on the row that was bound last.
        progress = view.findViewById(R.id.progress);
        music_01 = view.findViewById(R.id.music_01);
        music_02 = view.findViewById(R.id.music_02);
        // Starts the loop in which music_01 and music_02 move in turn.
        callFirstAnimation();

        // Spins the sound track image about its own centre: one full turn every 5000 ms, repeated
        // without end, at a constant speed because of the linear interpolator.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(5000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        soundTrackImg.startAnimation(rotate);


        // For profile_dub the follow button starts invisible. The owner check below can still
        // change it.
        if (from.equals("profile_dub"))
            follow_img.setVisibility(View.INVISIBLE);

        // The hash_tag source reads from list_hash and every other source reads from list. Both
        // branches end by attaching and starting the same player.
        if (from.equals("hash_tag")) {

            // The avatar is loaded only when an image value is present. A failed load shows the
            // default profile drawable.
            if (list_hash.get(position).getUserdetails().getImage()!=null){
                Glide.with(getActivity()).load("" + list_hash.get(position).getUserdetails().getImage()).apply(RequestOptions.placeholderOf(R.drawable.user_profile)
                        .dontAnimate()
                        .error(R.drawable.user_profile)).into(userImg);

            }




            userImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping your own avatar goes back, and tapping someone else's opens their
                    // guest profile with their id as guest_id.
                    if (SharedHelper.getIntKey(getActivity(), "user_id").equals(list_hash.get(position).getUserdetails().getId()))
                        getActivity().onBackPressed();
                    else {
                        Intent intent = new Intent(getActivity(), GuestProfile_Activity.class);
                        intent.putExtra("guest_id", "" + list_hash.get(position).getUserdetails().getId());
                        startActivity(intent);
                    }
                }
            });

            follow_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows the row's spinner and hides the follow button until the reply arrives.
                    // The request sends the stored user_id as a string, with the uploader as
                    // follower_id.
                    progress.setVisibility(View.VISIBLE);
                    follow_img.setVisibility(View.GONE);

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("user_id", "" + SharedHelper.getIntKey(getActivity(), "user_id"));
                    map.put("follower_id", list_hash.get(position).getUserdetails().getId());

                    presenter.followup(map);
                }
            });

            // The uploader sees the delete button instead of follow. This replaces the profile_dub
            // setting made above.
            if (SharedHelper.getIntKey(getActivity(), "user_id").equals(list_hash.get(position).getUserId())) {
                follow_img.setVisibility(View.GONE);
                deleteImg.setVisibility(View.VISIBLE);
            } else {
                follow_img.setVisibility(View.VISIBLE);
                deleteImg.setVisibility(View.GONE);

            }
            // Only records which video to delete. The request is sent from onYes after the dialog
            // is confirmed.
            deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteVideoID = "" + list_hash.get(position).getId();

                    callingLogoutDialog();
                }
            });
            // A guest is passed to mListener.behaviour(). A logged-in user opens the sound track
            // screen only when the video has a sound, sending its audio and category ids.
            soundTrackImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loggedIn) {
                        if (list_hash.get(position).getVideosound() != null) {
                            Intent intent = new Intent(getActivity(), SoundTrack_Activity.class);
                            intent.putExtra("audio_id", list_hash.get(position).getAudio());
                            intent.putExtra("category_id", "" + list_hash.get(position).getCategoryId());
                            startActivity(intent);
                        } else
                            Toast.makeText(activity(), "Sorry this feature not avaailable fot this video",
                                    Toast.LENGTH_SHORT).show();


                    } else mListener.behaviour();
                }
            });
            like_count_txt.setText("" + list_hash.get(position).getLikesCount());
            BaseActivity.comments_count_txt.setText("" + list_hash.get(position).getCommentsCount());

            descriptionTxt.setText("" + list_hash.get(position).getDescription());
            // A marquee scrolls only when the view is selected and on a single line, so these
            // three calls work together.
            descriptionTxt.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            descriptionTxt.setSelected(true);
            descriptionTxt.setSingleLine(true);


            // Builds the handle as "@" plus first name, a space and last name, for example "@Ann
            // Lee".
            user_txt.setText("@" + list_hash.get(position).getUserdetails().getFirstName() + " " + list_hash.get(position).getUserdetails().getLastName());

            // Without a sound, both the text and its symbol are hidden so no empty label is shown.
            if (list_hash.get(position).getVideosound() != null)
                soundTrackTxt.setText("" + list_hash.get(position).getVideosound().getDescription());
            else {
                soundTrackTxt.setVisibility(View.GONE);
                soundTrackSymbol.setVisibility(View.GONE);
            }
            // In this branch the share icon only toggles the share sheet and sends no request.
            shareImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shareBehaviour.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        shareBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                    } else {
                        shareBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
                    }
                }
            });

            // Example: with 4 likes and status "false", a tap stores "true" and 5, shows the liked
            // icon and sends status "1". Unliking at 0 keeps the count at 0 but still sends status
            // "0".
            like_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each video's like_status picks like or unlike, as in the profile branch.
                    if (list_hash.get(position).getLike_status().equals("false")) {
                        list_hash.get(position).setLike_status("true");
                        liked = true;
                        int likes = list_hash.get(position).getLikesCount() + 1;
                        like_count_txt.setText("" + likes);
                        list_hash.get(position).setLikesCount(likes);

                        like_img.setImageDrawable(getResources().getDrawable(R.drawable.liked));

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("user_id", "" + SharedHelper.getIntKey(getContext(), "user_id"));
                        map.put("video_id", list_hash.get(position).getId());
                        map.put("status", "1");

                        presenter.like_video(map);
                    } else {
                        liked = false;
                        list_hash.get(position).setLike_status("false");
                        if (list_hash.get(position).getLikesCount() != 0) {
                            int likes = list_hash.get(position).getLikesCount() - 1;
                            like_count_txt.setText("" + likes);
                            list_hash.get(position).setLikesCount(likes);

                        }
                        like_img.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselect_like));

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("user_id", "" + SharedHelper.getIntKey(getContext(), "user_id"));
                        map.put("video_id", list_hash.get(position).getId());
                        map.put("status", "0");
                        presenter.like_video(map);

                    }
                }
            });

            user_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SharedHelper.getIntKey(getActivity(), "user_id").equals(list_hash.get(position).getUserId())) {
                        getActivity().onBackPressed();
                    } else {
                        Intent intent = new Intent(getActivity(), GuestProfile_Activity.class);
                        intent.putExtra("guest_id", "" + list_hash.get(position).getUserdetails().getId());
                        startActivity(intent);
                    }
                }
            });

            // Opening the sheet records video_id and fetches that video's comments, which arrive
            // in onSuccessComments. A second tap hides the sheet. The "comment_listener" key is
            // set to "video" in both cases.
            commentsImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (commentsBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        commentsBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                        video_id = "" + list_hash.get(position).getId();
                        presenter.getCommentList(video_id);
                    } else {
                        commentsBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    }
                    SharedHelper.putKey(getActivity(), "comment_listener", "video");
                }
            });

            // Playback starts as soon as the source is buffered. The player is kept in
            // previous_exoplayer so that the next page change or a lifecycle call can stop it.
            playerView.setPlayer(exoPlayer);
            exoPlayer.setPlayWhenReady(true);
            previous_exoplayer = exoPlayer;
        } else {
            // Profile and guest items carry a share count, which the share handler below passes on
            // and increments.
            shareCountTxt.setText("" + list.get(position).getShare_count());
            if (list.get(position).getUserdetails().getImage()!=null){
                Glide.with(getActivity()).load("" + list.get(position).getUserdetails().getImage()).apply(RequestOptions.placeholderOf(R.drawable.user_profile)
                        .dontAnimate()
                        .error(R.drawable.user_profile)).into(userImg);
            }




            // Decides the follow button for other users. profile_dub leaves it invisible, "true"
            // hides it, "pending" shows the pending icon, and any other status shows the default
            // follow icon.
            if (SharedHelper.getIntKey(getActivity(), "user_id").equals(list.get(position).getUserId())) {
                follow_img.setVisibility(View.GONE);
                deleteImg.setVisibility(View.VISIBLE);
            } else {
                deleteImg.setVisibility(View.GONE);
                if (from.equals("profile_dub"))
                    follow_img.setVisibility(View.INVISIBLE);
                else {
                    if (list.get(position).getFollower_status().equals("true"))
                        follow_img.setVisibility(View.GONE);
                    else {
                        if (list.get(position).getFollower_status().equals("pending")) {
                            follow_img.setVisibility(View.VISIBLE);
                            follow_img.setImageResource(R.drawable.ic_pending);
                        } else follow_img.setVisibility(View.VISIBLE);
                    }

                }

            }

            // Unlike the hash branch, the button stays visible and switches to the pending icon
            // while the spinner runs until onSuccessFollow.
            follow_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    progress.setVisibility(View.VISIBLE);

                    follow_img.setImageResource(R.drawable.ic_pending);

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("user_id", "" + SharedHelper.getIntKey(getActivity(), "user_id"));
                    map.put("follower_id", list.get(position).getUserdetails().getId());
                    presenter.followup(map);
                }
            });
            deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteVideoID = "" + list.get(position).getId();
                    callingLogoutDialog();
                }
            });
            soundTrackImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loggedIn) {
                        if (list.get(position).getVideosound() != null) {
                            Intent intent = new Intent(getActivity(), SoundTrack_Activity.class);
                            intent.putExtra("audio_id", list.get(position).getAudio());
                            intent.putExtra("category_id", "" + list.get(position).getCategoryId());
                            startActivity(intent);
                        } else
                            Toast.makeText(activity(), "Sorry this feature not available for this video", Toast.LENGTH_SHORT).show();

                    } else mListener.behaviour();
                }
            });
            like_count_txt.setText("" + list.get(position).getLikesCount());
            BaseActivity.comments_count_txt.setText("" + list.get(position).getCommentsCount());

            descriptionTxt.setText("" + list.get(position).getDescription());
            descriptionTxt.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            descriptionTxt.setSelected(true);
            descriptionTxt.setSingleLine(true);

            // The like icon starts from the stored like_status, so "true" shows the liked
            // drawable.
            if (list.get(position).getLike_status().equals("true"))
                like_img.setImageDrawable(getResources().getDrawable(R.drawable.liked));
            else
                like_img.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselect_like));

            String handleName = "@"+ list.get(position).getUserdetails().getFirstName()+" "+list.get(position).getUserdetails().getLastName();
            user_txt.setText(handleName);

            if (list.get(position).getVideosound() != null)
                soundTrackTxt.setText("" + list.get(position).getVideosound().getDescription());
            else {
                soundTrackTxt.setVisibility(View.GONE);
                soundTrackSymbol.setVisibility(View.GONE);
            }
            // A logged-in tap sets "share_listener" to "profile" and hands the URL, id, handle,
            // count view and current count to the host. It then stores the count plus one, so 3 is
            // passed and 4 is kept.
            shareImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loggedIn) {
                        SharedHelper.putKey(getContext(), "share_listener", "profile");
                        mListener.share_sheet("" + list.get(position).getVideo(),
                                list.get(position).getId(), user_txt.getText().toString(),
                                shareCountTxt, list.get(position).getShare_count());
                        list.get(position).setShare_count(list.get(position).getShare_count() + 1);
                    } else
                        mListener.behaviour();
                }
            });

            // Same request shape as the hash branch: status "1" to like and "0" to unlike, with
            // the count updated on screen before the reply.
            like_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (list.get(position).getLike_status().equals("false")) {
                        list.get(position).setLike_status("true");
                        liked = true;
                        int likes = list.get(position).getLikesCount() + 1;
                        like_count_txt.setText("" + likes);
                        list.get(position).setLikesCount(likes);

                        like_img.setImageDrawable(getResources().getDrawable(R.drawable.liked));

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("user_id", "" + SharedHelper.getIntKey(getContext(), "user_id"));
                        map.put("video_id", list.get(position).getId());
                        map.put("status", "1");

                        presenter.like_video(map);
                    } else {
                        liked = false;
                        if (list.get(position).getLikesCount() != 0) {
                            int likes = list.get(position).getLikesCount() - 1;
                            like_count_txt.setText("" + likes);
                            list.get(position).setLikesCount(likes);
                            list.get(position).setLike_status("false");

                        }
                        like_img.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselect_like));

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("user_id", "" + SharedHelper.getIntKey(getContext(), "user_id"));
                        map.put("video_id", list.get(position).getId());
                        map.put("status", "0");
                        presenter.like_video(map);

                    }
                }
            });

            // Here tapping your own avatar hides the follow button instead of going back. Other
            // users open their guest profile.
            userImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SharedHelper.getIntKey(getActivity(), "user_id").equals(list.get(position).getUserId())) {
                        follow_img.setVisibility(View.INVISIBLE);
                    } else {
                        Intent intent = new Intent(getActivity(), GuestProfile_Activity.class);
                        intent.putExtra("guest_id", "" + list.get(position).getUserdetails().getId());
                        startActivity(intent);
                    }
                }
            });
            // Your own handle goes back, and another user's handle opens their guest profile.
            user_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SharedHelper.getIntKey(getActivity(), "user_id").equals(list.get(position).getUserId())) {
                        getActivity().onBackPressed();
                    } else {
                        Intent intent = new Intent(getActivity(), GuestProfile_Activity.class);
                        intent.putExtra("guest_id", "" + list.get(position).getUserdetails().getId());
                        startActivity(intent);
                    }
                }
            });

            // Same toggle as the hash branch, but video_id is taken from list.
            commentsImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (commentsBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        commentsBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                        video_id = "" + list.get(position).getId();
                        presenter.getCommentList(video_id);
                    } else {
                        commentsBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    }
                    SharedHelper.putKey(getActivity(), "comment_listener", "video");
                }
            });

            playerView.setPlayer(exoPlayer);
            exoPlayer.setPlayWhenReady(true);
            previous_exoplayer = exoPlayer;

        }
    }

    /**
     * The host must implement InteractionListener or attaching throws. mListener is used for
     * behaviour() and share_sheet().
     */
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

    /**
     * Only buffering and ready change the spinner. Idle and ended leave it as it was.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_BUFFERING) {
            pbLoad_VideoViewLay.setVisibility(View.VISIBLE);
        } else if (playbackState == Player.STATE_READY) {
            pbLoad_VideoViewLay.setVisibility(View.GONE);
        }
    }

    /**
     * Resumes whichever player was last stored, after onPause or onStop have paused it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (previous_exoplayer != null)
            previous_exoplayer.setPlayWhenReady(true);
    }

    /**
     * Removing the listener first stops the released player from reaching onPlayerStateChanged.
     * The field keeps pointing at it until setVideoPlayerToPlay stores the next player.
     */
    public void stopPreviousVideoPlayer() {
        if (previous_exoplayer != null) {
            previous_exoplayer.removeListener(this);
            previous_exoplayer.release();

        }
    }

    /**
     * Pausing only clears playWhenReady, so playback can continue from the same point in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (previous_exoplayer != null)
            previous_exoplayer.setPlayWhenReady(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (previous_exoplayer != null)
            previous_exoplayer.setPlayWhenReady(false);
    }

    /**
     * Releases the last stored player when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (previous_exoplayer != null) {
            previous_exoplayer.release();
        }
    }

    /**
     * The two close buttons toggle their sheets between expanded and hidden.
     */
    @OnClick({R.id.close_cmnt_sheet, R.id.ivClose_share, R.id.post_comment_img})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.close_cmnt_sheet) {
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
        } else if (view.getId() == R.id.post_comment_img) {
            // The keyboard is hidden before the text is read, so the toast or the sheet change
            // that follows is not covered by it.
            hideKeyboard(activity());
            String comment = post_comment_etx.getText().toString();
            user_id = "" + SharedHelper.getIntKey(getActivity(), "user_id");
            // Empty text shows a toast and sends nothing. Otherwise the field is cleared, and the
            // comment is posted for the video_id recorded when the comment sheet was opened.
            if (!TextUtils.isEmpty(comment)) {
                post_comment_etx.getText().clear();

                HashMap<String, Object> map = new HashMap<>();
                map.put("user_id", user_id);
                map.put("video_id", video_id);
                map.put("comment", comment);

                presenter.post_comment(map);
            } else {
                Toast.makeText(getActivity(), "Please write a comment and try to post it",
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Replaces list with the response and appends each item's URL. With no URLs nothing is built
     * and no video plays.
     */
    @Override
    public void onSuccessDub(ArrayList<ProfileVideoList_Pojo> response) {
        list = response;
        int size = response.size();
        for (int i = 0; i < size; i++) {
            cover_ArrayList.add(response.get(i).getVideo());
        }
        if (cover_ArrayList.size() != 0) {
            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rvHome_VideiViewLay.setLayoutManager(layoutManager);
            rvHome_VideiViewLay.setHasFixedSize(false);

            /** Calling snap helper to perform scroll and snap actions*/
            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(rvHome_VideiViewLay);

            HomeScreen_Adapter homeScreen_adapter = new HomeScreen_Adapter(getActivity(), this, cover_ArrayList);
            rvHome_VideiViewLay.setAdapter(homeScreen_adapter);

            if (cover_ArrayList != null && cover_ArrayList.size() != 0) {
                // Any scroll of the vertical pager releases the currently stored player.
                vvpHome_VideoViewLay.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        View view = vvpHome_VideoViewLay.getChildAt(position);
                        PlayerView playerView = view.findViewById(R.id.player_view);

                        stopPreviousVideoPlayer();
                    }

                    @Override
                    public void onPageSelected(int position) {

                    }
                });
                rvHome_VideiViewLay.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Turns the offset into a page index. With a height of 1920 and an offset
                        // of 3840, pos is 2. When it differs from currentPage, the old player is
                        // released and row 2 is bound and played.
                        int pos = recyclerView.computeVerticalScrollOffset() / recyclerView.getHeight();
                        if (pos != currentPage) {
                            currentPage = pos;

                            stopPreviousVideoPlayer();
                            setVideoPlayerToPlay(currentPage);
                        }
                    }
                });

                // Jumps to the requested start row, which then fires onScrolled to play it. A
                // non-numeric position makes parseInt throw.
                if (!TextUtils.isEmpty(position))
                    layoutManager.scrollToPosition(Integer.parseInt(position));
            }

        }

    }

    @Override
    public void onSuccessVideo(ArrayList<SearchVideoList_Pojo> response) {

    }

    /**
     * The existing comment covers the count. A non-numeric count text makes parseInt throw.
     */
    @Override
    public void onSuccessComment(CommentPost_Pojo response) {
        Toast.makeText(getActivity(), "Comment posted successfully", Toast.LENGTH_LONG).show();
        // The new count comes from the text on screen plus one, so "12" becomes 13. It is stored
        // on the current page's video; only the profile and guest sources keep it in list.
        int commentsCount = Integer.parseInt("" + BaseActivity.comments_count_txt.getText().toString()) + 1;
        BaseActivity.comments_count_txt.setText("" + commentsCount);
        if (!list.isEmpty()) {
            list.get(currentPage).setCommentsCount(commentsCount);
        }
        // The sheet is usually expanded while posting, so this toggle normally hides it after a
        // successful post.
        if (commentsBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            commentsBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            commentsBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }

    }

    /**
     * The presenter supplies a ready adapter, and this only attaches it under a vertical layout.
     */
    @Override
    public void onSuccessComments(CommentsAdapter response) {
        comments_list.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        comments_list.setAdapter(response);
    }

    @Override
    public void onSuccessChannelComments(CommentsAdapter comments) {
        comments_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        comments_list.setAdapter(comments);
    }

    @Override
    public void onSuccessChannelVideoList(ChannelVideoList_Pojo response) {

    }

    @Override
    public void onSuccessExploreChannelVideo(ExploreChannelVideoListPojo response) {

    }

    @Override
    public void onSuccessShareCount(Follow_Pojo response) {

    }

    /**
     * position picks the tag group inside the response and position_list picks the start row
     * within that group. The rest of the setup matches onSuccessDub.
     */
    @Override
    public void onSuccessHash(Discover_Pojo response) {
        // The cast succeeds only if the group's video list is an ArrayList at runtime.
        list_hash = (ArrayList<Discover_Pojo.Video_>) response.getVideos().get(Integer.parseInt(position)).getVideos();
        int size = response.getVideos().get(Integer.parseInt(position)).getVideos().size();
        for (int i = 0; i < size; i++) {
            cover_ArrayList.add(response.getVideos().get(Integer.parseInt(position)).getVideos().get(i).getVideo());
        }

        if (cover_ArrayList.size() != 0) {
            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rvHome_VideiViewLay.setLayoutManager(layoutManager);
            rvHome_VideiViewLay.setHasFixedSize(false);

            /** Calling snap helper to perform scroll and snap actions*/
            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(rvHome_VideiViewLay);

            HomeScreen_Adapter homeScreen_adapter = new HomeScreen_Adapter(getActivity(), this, cover_ArrayList);
            rvHome_VideiViewLay.setAdapter(homeScreen_adapter);

            if (cover_ArrayList != null && cover_ArrayList.size() != 0) {
                vvpHome_VideoViewLay.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        View view = vvpHome_VideoViewLay.getChildAt(position);
                        PlayerView playerView = view.findViewById(R.id.player_view);

                        stopPreviousVideoPlayer();
                    }

                    @Override
                    public void onPageSelected(int position) {

                    }
                });
                rvHome_VideiViewLay.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Same page computation as in onSuccessDub: offset divided by the list
                        // height gives the row index.
                        int pos = recyclerView.computeVerticalScrollOffset() / recyclerView.getHeight();
                        if (pos != currentPage) {
                            currentPage = pos;

                            stopPreviousVideoPlayer();
                            setVideoPlayerToPlay(currentPage);
                        }
                    }
                });

                if (!TextUtils.isEmpty(position_list))
                    layoutManager.scrollToPosition(Integer.parseInt(position_list));
            }
        }
    }

    /**
     * Hides the spinner of the latest bound row, which may not be the row whose follow was tapped
     * if the user scrolled meanwhile.
     */
    @Override
    public void onSuccessFollow(Follow_Pojo response) {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void onSuccessDelete(DeletePojo response) {
        Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_LONG).show();

        // After deleting, MainActivity is opened on its profile tab and this one is closed.
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("frag", "profile");
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onSuccessLike(Object object) {

    }

    @Override
    public void onSuccessViewStatus(CommonPojo commonPojo) {

    }

    @Override
    public void onSuccess(ArrayList<ProfileVideoList_Pojo> response) {

    }

    @Override
    public void comments_list(String user_id) {

    }

    /**
     * Moves music_01 by 100 px left and 50 px up over 2000 ms at a steady speed. When it ends,
     * callSecondAnimation moves music_02 the same way and then calls back here, so the two notes
     * move in turn without end.
     */
    private void callFirstAnimation() {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, -100,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, -50);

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

    private void callSecondAnimation() {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, -100,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, -50);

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
     * Static, so it needs the activity passed in. It is called before a comment is posted.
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
     * Runs after the dialog is confirmed. It sends the delete only when a video id was recorded,
     * and the reply goes to onSuccessDelete.
     */
    @Override
    public void onYes() {
        if (!deleteVideoID.equals(""))
            presenter.delete_video(deleteVideoID);
    }

    /**
     * Declining keeps deleteVideoID as it is. The next delete tap overwrites it.
     */
    @Override
    public void onNo() {

    }

    /**
     * Reuses the logout dialog with a delete question. Being cancelable, it can be dismissed
     * without calling onYes.
     */
    private void callingLogoutDialog() {
        LogoutDialog logoutDialog = new LogoutDialog(activity(), this, "Are you sure you want delete this video?");
        logoutDialog.setCancelable(true);
        logoutDialog.show();
    }

    /**
     * Only onPlayerStateChanged acts on player events. This and the remaining Player.EventListener
     * methods do nothing.
     */
    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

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
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onSeekProcessed() {

    }
}
