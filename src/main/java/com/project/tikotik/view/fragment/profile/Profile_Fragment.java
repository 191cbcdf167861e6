/*
 * Fragment that displays a profile fetched through ProfilePresenter and hosts three child pages
 * behind an icon-only tab bar. initView binds the views, attaches the presenter, requests the
 * profile and wires the pager and tabs. onResume requests the profile again, and onDestroyView
 * detaches the presenter. Each response lands in onSuccessProfile, which fills the header, saves
 * safety counts to SharedHelper, replaces the shared language list and keeps the Instagram link
 * for later taps. onViewClicked routes taps on the header controls to other screens.
 */
package com.project.tikotik.view.fragment.profile;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.project.tikotik.R;
import com.project.tikotik.base.ActivityManager;
import com.project.tikotik.base.BaseFragment;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.Profile_Pojo;
import com.project.tikotik.view.activity.follow.FollowersActivity;
import com.project.tikotik.view.activity.follow_request.FollowRequest;
import com.project.tikotik.view.activity.settings.SettingsPrivacyActivity;
import com.project.tikotik.view.activity.update_profile.EditProfileActivity_new;
import com.project.tikotik.view.fragment.profilefragment.ProfileChannel_Fragment;
import com.project.tikotik.view.fragment.profilefragment.ProfileDub_Fragment;
import com.project.tikotik.view.fragment.profilefragment.ProfileLikes_Fragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Profile_Fragment extends BaseFragment implements ProfileIView {

    @BindView(R.id.user_img)
    CircleImageView user_img;
    @BindView(R.id.tool_profile)
    TextView tool_profile;
    @BindView(R.id.user_prfl_name)
    TextView user_prfl_name;
    @BindView(R.id.user_prfl_bio)
    TextView user_prfl_bio;
    @BindView(R.id.following_count_txt)
    TextView following_count_txt;
    @BindView(R.id.followers_count_txt)
    TextView followers_count_txt;
    @BindView(R.id.like_count_txt)
    TextView like_count_txt;
    @BindView(R.id.vpContent_GuestProfLay)
    ViewPager vpContent_GuestProfLay;
    @BindView(R.id.tbList_GuestProfLay)
    TabLayout tbList_GuestProfLay;
    @BindView(R.id.edit_prfl_btn)
    Button edit_prfl_btn;
    @BindView(R.id.followin_lnr_lay)
    LinearLayout followin_lnr_lay;
    @BindView(R.id.followers_lay)
    LinearLayout followers_lay;
    @BindView(R.id.likes_lnr_lay)
    LinearLayout likes_lnr_lay;
    @BindView(R.id.settings_img)
    ImageView settings_img;
    @BindView(R.id.qr_code)
    ImageView qr_code;
    @BindView(R.id.request_img)
    ImageView request_img;

    /**
     * Copied from the response's safety details and saved to SharedHelper under keys of the same
     * names; they keep their last values when a response has no safety details.
     */
    int likedStatusCount;
    int commentStatusCount;
    int reactStatusCount;

    @BindView(R.id.insta_link)
    LinearLayout insta_link;

    /**
     * Starts empty and is overwritten by each response, so a tap before the first response does
     * nothing, while a null link from a response makes a tap show a toast.
     */
    String instagram_link = "";

    /**
     * Icons by tab position, matching the order pages are added in setupViewPager: 0 for
     * ProfileDub_Fragment, 1 for ProfileChannel_Fragment, 2 for ProfileLikes_Fragment.
     */
    private int[] tabIcons = {
            R.drawable.ic_vertical_grid,
            R.drawable.ic_channel,
            R.drawable.ic_guest_heart
    };

    String qr_url;

    /**
     * Created with the fragment, attached to this view in initView and detached in onDestroyView.
     */
    ProfilePresenter<Profile_Fragment> presenter = new ProfilePresenter<>();

    @Override
    public int getLayoutId() {
        return R.layout.profile_frag;
    }

    @Override
    public View initView(View view) {
        ButterKnife.bind(this, view);

        // Attaching must come before getProfiel, because the presenter delivers the response to
        // the attached view.
        presenter.attachView(this);

        presenter.getProfiel();

        // The adapter must be set before setupWithViewPager, which builds one tab per page;
        // setupTabIcons then relies on those three tabs existing.
        setupViewPager(vpContent_GuestProfLay);
        tbList_GuestProfLay.setupWithViewPager(vpContent_GuestProfLay);
        setupTabIcons();
        // The QR button gets its listener here rather than through onViewClicked.
        qr_code.setOnClickListener(v -> startActivity(new Intent(getContext(), QRCodeProfileActivity.class)));
        return view;
    }

    /**
     * getTabAt returns null for a missing position and requireNonNull turns that into a
     * NullPointerException, so the pager must have at least three pages.
     */
    private void setupTabIcons() {
        Objects.requireNonNull(tbList_GuestProfLay.getTabAt(0)).setIcon(tabIcons[0]);
        Objects.requireNonNull(tbList_GuestProfLay.getTabAt(1)).setIcon(tabIcons[1]);
        Objects.requireNonNull(tbList_GuestProfLay.getTabAt(2)).setIcon(tabIcons[2]);
    }

    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager scopes the pages to this fragment rather than to the
        // activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new ProfileDub_Fragment(), "ProfileDub");
        adapter.addFragment(new ProfileChannel_Fragment(), "ProfileChe");
        adapter.addFragment(new ProfileLikes_Fragment(), "ProfileLikes");
        viewPager.setAdapter(adapter);
        // Keeps the tab indicator in step when the user swipes between pages.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tbList_GuestProfLay));
        onTabSelectedListener(viewPager);
    }


    /**
     * Reads only element 0, so an empty list throws IndexOutOfBoundsException, and any further
     * elements are ignored.
     */
    @Override
    public void onSuccessProfile(ArrayList<Profile_Pojo> profilePojoArrayList) {

        instagram_link = profilePojoArrayList.get(0).getInstagramLink();

        // With a null image the view keeps its current picture; otherwise Glide shows the
        // user_profile drawable while loading and on failure.
        if (profilePojoArrayList.get(0).getImage() != null) {
            Glide.with(activity())
                    .load(profilePojoArrayList.get(0).getImage())
                    .apply(RequestOptions.placeholderOf(R.drawable.user_profile).dontAnimate()
                            .error(R.drawable.user_profile))
                    .into(user_img);

        }


        if (profilePojoArrayList.get(0).getLanguageList() != null) {

            // The static list is cleared before its reference is replaced, so any holder of the
            // old list object sees it emptied.
            ActivityManager.languageData.clear();
            ActivityManager.languageData = profilePojoArrayList.get(0).getLanguageList();

        }
        // With no safety details the three fields and their stored values stay as they were.
        if (profilePojoArrayList.get(0).getSafetydetails() != null) {

            likedStatusCount = profilePojoArrayList.get(0).getSafetydetails().getLikeStatus();
            commentStatusCount = profilePojoArrayList.get(0).getSafetydetails().getCommentStatus();
            reactStatusCount = profilePojoArrayList.get(0).getSafetydetails().getReactStatus();

            SharedHelper.putKey(getContext(), "likedStatusCount", likedStatusCount);
            SharedHelper.putKey(getContext(), "commentStatusCount", commentStatusCount);
            SharedHelper.putKey(getContext(), "reactStatusCount", reactStatusCount);

        }

        // This text is always overwritten by one of the branches below.
        tool_profile.setText(profilePojoArrayList.get(0).getFirstName() + " " + profilePojoArrayList.get(0).getLastName());

        // A null last name is dropped: first name "Sam" with last name "Lee" gives "Sam Lee" and
        // "@Sam Lee", while with last name null it gives "Sam" and "@Sam".
        if (profilePojoArrayList.get(0).getLastName() != null) {
            tool_profile.setText(profilePojoArrayList.get(0).getFirstName() + " " + profilePojoArrayList.get(0).getLastName());
            user_prfl_name.setText("@" + profilePojoArrayList.get(0).getFirstName() + " " + profilePojoArrayList.get(0).getLastName());
        } else {
            tool_profile.setText(profilePojoArrayList.get(0).getFirstName());
            user_prfl_name.setText("@" + profilePojoArrayList.get(0).getFirstName());
        }

        // Concatenating with "" always passes a String, so the CharSequence overload of setText is
        // used for each count.
        following_count_txt.setText("" + profilePojoArrayList.get(0).getUserfollowingCount());

        followers_count_txt.setText("" + profilePojoArrayList.get(0).getUserfollowerCount());

        like_count_txt.setText("" + profilePojoArrayList.get(0).getUserlikesCount());

        // A null bio and the text "null" both hide the field; a later response with a bio shows
        // it again.
        if (profilePojoArrayList.get(0).getUserBio() != null &&
                !profilePojoArrayList.get(0).getUserBio().equals("null")) {
            user_prfl_bio.setText("" + profilePojoArrayList.get(0).getUserBio());
            user_prfl_bio.setVisibility(View.VISIBLE);
        } else
            user_prfl_bio.setVisibility(View.GONE);

    }

    /**
     * The binding class forwards taps from each of these views here, and the switch picks the
     * action by the tapped view's id.
     */
    @OnClick({R.id.edit_prfl_btn, R.id.followin_lnr_lay, R.id.followers_lay, R.id.insta_link, R.id.request_img, R.id.settings_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.edit_prfl_btn:
                startActivity(new Intent(getContext(), EditProfileActivity_new.class));
                break;

            case R.id.followin_lnr_lay:

                // Records which list was tapped under "on_click_follow" before starting
                // FollowersActivity, which both follow cases open; the followers case stores
                // "follower".
                SharedHelper.putKey(getContext(), "on_click_follow", "following");
                startActivity(new Intent(getContext(), FollowersActivity.class));

                break;

            case R.id.followers_lay:

                SharedHelper.putKey(getContext(), "on_click_follow", "follower");
                startActivity(new Intent(getContext(), FollowersActivity.class));

                break;

            case R.id.insta_link:

                // A null link shows a toast, while an empty link, such as the initial value, does
                // nothing.
                if (instagram_link != null) {
                    if (!instagram_link.isEmpty()) {
                        Uri uri = Uri.parse(instagram_link);
                        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                        likeIng.setPackage("com.instagram.android");

                        // Opens the link with any handler that accepts it (a link saved without a
                        // scheme gets http://). If none is found, a fixed web address is opened
                        // instead.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(URLUtil.guessUrl(instagram_link))));
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://instagram.com/xxx")));
                        }
                    }
                } else
                    Toast.makeText(activity(), R.string.add_your_instagram_link, Toast.LENGTH_SHORT).show();

                break;

            case R.id.settings_img:
                startActivity(new Intent(getContext(), SettingsPrivacyActivity.class));
                break;

            case R.id.request_img:
                // Opens the request screen through ActivityManager, passing no extras.
                ActivityManager.redirectToActivityWithoutBundle(activity(), FollowRequest.class);
                break;

        }
    }

    /**
     * Builds a listener that moves the pager to the tapped tab's position; unselect and reselect
     * do nothing.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener(final ViewPager viewPager) {
        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
    }


    @Override
    public void onResume() {
        super.onResume();
        // Requests the profile again on every resume, so returning from another screen, such as
        // the edit screen, refreshes the header.
        presenter.getProfiel();
    }

    @Override
    public void onDestroyView() {
        // Detaching here pairs with attachView in initView, so each newly created view is attached
        // afresh.
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * Holds the child pages in the order they were added; a page's index is its tab position.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returning null leaves the tabs without text; their icons come from setupTabIcons.
            return null;
        }

        @Override
        public Fragment getItem(int position) {
            // position runs from 0 to getCount() - 1, and the same fragment instance is returned
            // for a given position each time.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Keeps the two lists parallel, so index i holds both the fragment and its title.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }
    }
}
