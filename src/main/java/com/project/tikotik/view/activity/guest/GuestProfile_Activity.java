/*
 * Shows another user's profile, picked by the guest_id extra, and lets the viewer follow,
 * unfollow, message or open the user's linked pages. initView binds the widgets, attaches the
 * presenter, builds three tabbed fragments that all get the same guest_id, then asks the presenter
 * for the profile. onSuccessProfile fills the header, counts, link icons and follow buttons from
 * the first guest detail entry. Follow and unfollow taps go through the presenter's follow call,
 * and each reply shows the server message and reloads the profile so the buttons match the new
 * follow status.
 */
package com.project.tikotik.view.activity.guest;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.project.tikotik.R;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.custom_ui.DialogManager;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.Follow_Pojo;
import com.project.tikotik.data.model.Guest_Pojo;
import com.project.tikotik.view.activity.chat.ChatActivity;
import com.project.tikotik.view.activity.chat.models.User;
import com.project.tikotik.view.activity.chat.users.get.all.GetUsersContract;
import com.project.tikotik.view.activity.chat.users.get.all.GetUsersPresenter;
import com.project.tikotik.view.activity.follow.FollowersActivity;
import com.project.tikotik.view.fragment.guestfragment.GuestDub_Fragment;
import com.project.tikotik.view.fragment.guestfragment.GuestLikes_Fragment;
import com.project.tikotik.view.fragment.guestfragment.GuestProfileChannel_Fragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class GuestProfile_Activity extends BaseActivity implements GuestIView, GetUsersContract.View {

    private static String TAG = GuestProfile_Activity.class.getSimpleName();
    @BindView(R.id.tvTitle_ToolBarLay)
    TextView tvTitle_ToolBarLay;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ivMenu_ToolBarLay)
    ImageView ivMenu_ToolBarLay;
    @BindView(R.id.user_img)
    CircleImageView user_img;
    @BindView(R.id.user_txt)
    TextView user_txt;
    @BindView(R.id.guest_follower_txt)
    TextView guest_follower_txt;
    @BindView(R.id.guest_following_txt)
    TextView guest_following_txt;
    @BindView(R.id.guest_likes_count)
    TextView guest_likes_count;
    @BindView(R.id.friends_lay)
    LinearLayout friends_lay;
    @BindView(R.id.follow_lay)
    LinearLayout follow_lay;
    @BindView(R.id.followup_btn)
    Button followup_btn;
    @BindView(R.id.message_btn)
    Button message_btn;
    @BindView(R.id.tbList_GuestProfLay)
    TabLayout tbList_GuestProfLay;
    @BindView(R.id.vpContent_GuestProfLay)
    ViewPager vpContent_GuestProfLay;
    @BindView(R.id.followers_lay)
    LinearLayout followers_lay;
    @BindView(R.id.followin_lnr_lay)
    LinearLayout followin_lnr_lay;
    @BindView(R.id.likes_lnr_lay)
    LinearLayout likes_lnr_lay;
    @BindView(R.id.youtube_link)
    ImageView youtube_link;
    @BindView(R.id.insta_link)
    ImageView insta_link;
    @BindView(R.id.bottom_sheet_share)
    LinearLayout bottom_sheet_share;
    @BindView(R.id.ivClose_share)
    ImageView ivClose_share;
    @BindView(R.id.unfollow_img)
    ImageView unfollow_img;
    /**
     * Set to this in initView and used to build the chat intent in onGetAllUsersSuccess.
     */
    Context context;
    /**
     * Read from the launch extras in initView, then passed to each tab fragment, the follower
     * screens, the follow request and the chat screen.
     */
    String guest_id;
    /**
     * Controls the share bottom sheet; created in initView and hidden at start.
     */
    private BottomSheetBehavior shareBehaviour;
    /**
     * Created with the activity but usable only after attachView in initView, since its replies
     * call back into the attached view.
     */
    GuestPresenter<GuestProfile_Activity> presenter = new GuestPresenter<>();
    /**
     * Icon i goes on tab i, so this order must match the order fragments are added in
     * setupViewPager: grid for dubs, then channel, then heart for likes.
     */
    private int[] tabIcons = {
            R.drawable.ic_vertical_grid,
            R.drawable.channel,
            R.drawable.ic_guest_heart

    };
    /**
     * Stay null unless the loaded profile has a non-empty link other than the text null; the link
     * icons and their taps depend on which of them are set.
     */
    String youtube, insta;
    GetUsersPresenter mGetUsersPresenter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_guestprofile;
    }

    @Override
    public void initView() {
        context = this;
        // Binding must come first, since every later step uses the bound widgets.
        ButterKnife.bind(this);
        // Attached before getProfiel runs so its reply has a view to call.
        presenter.attachView(this);
        ivMenu_ToolBarLay.setVisibility(View.INVISIBLE);
        shareBehaviour = BottomSheetBehavior.from(bottom_sheet_share);
        // Hideable must be set for the sheet to accept STATE_HIDDEN, which is where it starts.
        shareBehaviour.setHideable(true);
        shareBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        shareBehaviour.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        Bundle bundle = getIntent().getExtras();
        // Without extras no tabs are built and no profile is loaded.
        if (bundle != null) {
            guest_id = bundle.getString("guest_id");
            // guest_id must be read before this call, because setupViewPager copies it into the
            // fragments' arguments.
            setupViewPager(vpContent_GuestProfLay);
            tbList_GuestProfLay.setupWithViewPager(vpContent_GuestProfLay);
            // An empty or missing id skips the request, so the header stays unfilled.
            if (!TextUtils.isEmpty(guest_id)) {
                presenter.getProfiel(guest_id);
            }
        }
        // Runs even without extras, but it expects three tabs to exist, so the screen must be
        // launched with extras.
        setupTabIcons();
    }

    /**
     * Sets one icon per tab from tabIcons; requireNonNull turns a missing tab into an immediate
     * NullPointerException.
     */
    private void setupTabIcons() {
        Objects.requireNonNull(tbList_GuestProfLay.getTabAt(0)).setIcon(tabIcons[0]);
        Objects.requireNonNull(tbList_GuestProfLay.getTabAt(1)).setIcon(tabIcons[1]);
        Objects.requireNonNull(tbList_GuestProfLay.getTabAt(2)).setIcon(tabIcons[2]);
    }

    private void setupViewPager(ViewPager viewPager) {

        GuestDub_Fragment guestDub_fragment = new GuestDub_Fragment();
        GuestProfileChannel_Fragment guestProfileChannel_fragment = new GuestProfileChannel_Fragment();
        GuestLikes_Fragment guestLikes_fragment = new GuestLikes_Fragment();

        // One Bundle instance carrying guest_id is given to all three fragments.
        Bundle bundle = new Bundle();
        bundle.putString("guest_id", guest_id);
        guestDub_fragment.setArguments(bundle);
        guestLikes_fragment.setArguments(bundle);
        guestProfileChannel_fragment.setArguments(bundle);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Add order sets tab positions 0, 1 and 2 and must stay in step with tabIcons.
        adapter.addFragment(guestDub_fragment, "GuestDub");
        adapter.addFragment(guestProfileChannel_fragment, "ProfileChe");
        adapter.addFragment(guestLikes_fragment, "GuestLikes");
        viewPager.setAdapter(adapter);
    }

    /**
     * Holds the fragments in insertion order; getItem and getCount read that list, so a position
     * indexes straight into it.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();
        /**
         * Titles are stored but never shown, since getPageTitle returns null and the tabs carry
         * only icons.
         */
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }
    }

    @OnClick({R.id.back, R.id.followers_lay, R.id.followin_lnr_lay, R.id.followup_btn, R.id.youtube_link, R.id.insta_link, R.id.ivMenu_ToolBarLay, R.id.ivClose_share, R.id.message_btn, R.id.unfollow_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.followers_lay:
                // Records in shared storage that the followers count was tapped, then opens the
                // followers screen with guest_id.
                SharedHelper.putKey(GuestProfile_Activity.this, "on_click_follow", "guest_follower");
                Intent intent = new Intent(GuestProfile_Activity.this, FollowersActivity.class);
                intent.putExtra("guest_id", guest_id);
                startActivity(intent);
                break;
            case R.id.unfollow_img:
                // Sends the same user_id and follower_id body through the same follow call as the
                // follow button; the reply reloads the profile.
                HashMap<String, Object> unfollowMap = new HashMap<>();
                // The stored user id is an int, turned into a string by the empty-string append;
                // follower_id is the guest being viewed.
                unfollowMap.put("user_id", SharedHelper.getIntKey(GuestProfile_Activity.this, "user_id") + "");
                unfollowMap.put("follower_id", guest_id);
                presenter.followup(unfollowMap);
                break;
            case R.id.followin_lnr_lay:
                // Same as the followers case but stores guest_follwing under on_click_follow.
                SharedHelper.putKey(GuestProfile_Activity.this, "on_click_follow", "guest_follwing");
                Intent followingIntent = new Intent(GuestProfile_Activity.this, FollowersActivity.class);
                followingIntent.putExtra("guest_id", guest_id);
                startActivity(followingIntent);
                break;
            case R.id.followup_btn:
                HashMap<String, Object> map = new HashMap<>();
                map.put("user_id", SharedHelper.getIntKey(GuestProfile_Activity.this, "user_id") + "");
                map.put("follower_id", guest_id);
                presenter.followup(map);
                // Shown at once, before the reply arrives; onSuccessFollow then reloads the
                // profile, and onSuccessProfile resets the text from the follow status.
                followup_btn.setText("Requested");
                break;
            case R.id.ivMenu_ToolBarLay:
                // Toggles the share sheet: any state other than expanded expands it, and expanded
                // hides it.
                if (shareBehaviour.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    shareBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    shareBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
                break;
            case R.id.ivClose_share:
                shareBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.youtube_link:
                // Both branches open the YouTube link; when youtube is null the tap does nothing.
                if (insta == null && youtube != null) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(youtube)));
                } else if (insta != null && youtube != null) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(youtube)));
                }
                break;
            case R.id.message_btn:
                // Opens a chat with the guest id as receiver uid, the toolbar name as receiver and
                // an empty token.
                Intent chat_intent = new Intent(activity(), ChatActivity.class);
                chat_intent.putExtra("receiver", tvTitle_ToolBarLay.getText().toString());
                chat_intent.putExtra("receiver_uid", guest_id);
                chat_intent.putExtra("firebaseToken", "");
                startActivity(chat_intent);
                break;
            case R.id.insta_link:
                // Tries the Instagram app first by setting its package; if it is not installed,
                // ActivityNotFoundException falls back to any viewer for the same link. insta is
                // non-null whenever onSuccessProfile has made this icon visible.
                Uri uri = Uri.parse(insta);
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                likeIng.setPackage("com.instagram.android");
                try {
                    startActivity(likeIng);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(insta)));
                }
                break;
        }
    }

    /**
     * Chat user list callbacks from the contract; this screen does nothing with them.
     */
    @Override
    public void onGetChatUsersSuccess(List<User> users) {

    }

    @Override
    public void onGetChatUsersFailure(String message) {

    }

    @Override
    public void onSuccessProfile(Guest_Pojo guestProfile_pojo) {
        // Everything is read from the first guest detail entry, so the reply must hold at least
        // one. Glide shows the default user picture while loading and on error, and a null image
        // leaves the view as it was.
        if (guestProfile_pojo.getGuestDetails().get(0).getImage() != null) {
            Glide.with(activity())
                    .load(guestProfile_pojo.getGuestDetails().get(0).getImage())
                    .apply(RequestOptions.placeholderOf(R.drawable.user_profile).dontAnimate().error(R.drawable.user_profile))
                    .into(user_img);


        }
        // The title holds First Last; the message button and onGetAllUsersSuccess both use this
        // text as the user's name.
        tvTitle_ToolBarLay.setText(guestProfile_pojo.getGuestDetails().get(0).getFirstName() + " " + guestProfile_pojo.getGuestDetails().get(0).getLastName());
        user_txt.setText("@" + guestProfile_pojo.getGuestDetails().get(0).getFirstName() + " " + guestProfile_pojo.getGuestDetails().get(0).getLastName());
        guest_following_txt.setText(guestProfile_pojo.getGuestDetails().get(0).getUserfollowingCount() + "");
        guest_follower_txt.setText(guestProfile_pojo.getGuestDetails().get(0).getUserfollowerCount() + "");
        guest_likes_count.setText(guestProfile_pojo.getGuestDetails().get(0).getUserlikesCount() + "");
        // An empty link, as the edit screens save a cleared one, or the text "null" from the server
        // is treated the same as a missing link.
        if (!TextUtils.isEmpty(guestProfile_pojo.getGuestDetails().get(0).getInstagramLink()) && !guestProfile_pojo.getGuestDetails().get(0).getInstagramLink().equals("null")) {
            insta = "" + guestProfile_pojo.getGuestDetails().get(0).getInstagramLink();
        }
        if (!TextUtils.isEmpty(guestProfile_pojo.getGuestDetails().get(0).getYoutubeLink()) && !guestProfile_pojo.getGuestDetails().get(0).getYoutubeLink().equals("null")) {
            youtube = "" + guestProfile_pojo.getGuestDetails().get(0).getYoutubeLink();
        }
        // Visibility follows which links are set: none hides both icons, Instagram alone shows its
        // icon, and YouTube alone or both links show only the YouTube icon.
        if ((insta == null) && (youtube == null)) {
            youtube_link.setVisibility(View.GONE);
            insta_link.setVisibility(View.GONE);

        } else if ((insta != null) && (youtube == null)) {
            youtube_link.setVisibility(View.GONE);
            insta_link.setVisibility(View.VISIBLE);

        } else if ((insta == null) && (youtube != null)) {
            youtube_link.setVisibility(View.VISIBLE);
            insta_link.setVisibility(View.GONE);
        } else if ((insta != null) && (youtube != null)) {
            youtube_link.setVisibility(View.VISIBLE);
            insta_link.setVisibility(View.GONE);
        }

        // Follow status is compared as text and must be non-null: "false" shows the follow button
        // labelled Follow, "true" shows the friends layout, and any other value shows the follow
        // button labelled Requested.
        if ((guestProfile_pojo.getGuestDetails().get(0).getFollowStatus()).equals("false")) {
            friends_lay.setVisibility(View.GONE);
            follow_lay.setVisibility(View.VISIBLE);
            followup_btn.setText("Follow");
        } else if ((guestProfile_pojo.getGuestDetails().get(0).getFollowStatus()).equals("true")) {
            friends_lay.setVisibility(View.VISIBLE);
            follow_lay.setVisibility(View.GONE);
        } else {
            friends_lay.setVisibility(View.GONE);
            follow_lay.setVisibility(View.VISIBLE);
            followup_btn.setText("Requested");
        }
    }

    @Override
    public void onSuccessFollow(Follow_Pojo follow_pojo) {
        // The toast shows the server's message; reloading the profile then brings the buttons in
        // line with the new follow status.
        Toast.makeText(this, follow_pojo.getMessage(), Toast.LENGTH_LONG).show();
        presenter.getProfiel(guest_id);
    }
    @Override
    public void onGetAllUsersSuccess(List<User> users) {
        // The progress dialog is hidden on success and on failure alike.
        DialogManager.hideProgress();
        for (int i = 0; i < users.size(); i++) {

            // Matches chat users by display name against the toolbar title and opens a chat for
            // each match, passing that user's uid and token.
            if (users.get(i).name.equals(tvTitle_ToolBarLay.getText().toString())) {
                Intent chat_intent = new Intent(context, ChatActivity.class);
                chat_intent.putExtra("receiver", users.get(i).name);
                chat_intent.putExtra("receiver_uid", users.get(i).uid);
                chat_intent.putExtra("firebaseToken", users.get(i).firebaseToken);
                chat_intent.putExtra("name", "" + users.get(i).name);
                startActivity(chat_intent);
            }
        }
    }

    @Override
    public void onGetAllUsersFailure(String message) {
        DialogManager.hideProgress();
    }
}
