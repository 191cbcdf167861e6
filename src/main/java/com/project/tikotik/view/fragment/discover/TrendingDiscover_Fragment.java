/*
 * Binds its views, attaches itself to a DiscoverPresenter and asks it for the list; results come
 * back through the DiscoverIView callbacks. The banner pager shows three built-in drawables, and
 * the TabLayout serves as its page dots. When onSuccess arrives, the trending list gets a new
 * DiscoverTrending_Adapter. The user and channel callbacks do nothing on this tab.
 */
package com.project.tikotik.view.fragment.discover;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.project.tikotik.R;
import com.project.tikotik.base.BaseFragment;
import com.project.tikotik.data.model.Discover_Pojo;
import com.project.tikotik.data.model.ExploreChannelVideoListPojo;
import com.project.tikotik.data.model.User_Pojo;
import com.project.tikotik.view.adapter.DiscoverTrending_Adapter;
import com.project.tikotik.view.adapter.PromoBanner_PagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Trending tab of Discover: the promo banner with its dots, then one row per trending hashtag
 * with a strip of its videos.
 */
public class TrendingDiscover_Fragment extends BaseFragment implements DiscoverIView {

    @BindView(R.id.rvSoundTrack_SoundTrackLay)
    RecyclerView rvSoundTrack_SoundTrackLay;
    @BindView(R.id.rv_SoundTrackLay)
    RecyclerView rv_SoundTrackLay;
    @BindView(R.id.vpPromoBanner_HomeFragLay)
    ViewPager vpPromoBanner_HomeFragLay;
    @BindView(R.id.tlPromoBannerDot_HomeFragLay)
    TabLayout tlPromoBannerDot_HomeFragLay;
    @BindView(R.id.dicove_nestedScroll)
    NestedScrollView nestedScrollView;
    @BindView(R.id.advertisement)
    RelativeLayout bannerLayout;
    DiscoverPresenter<TrendingDiscover_Fragment> presenter = new DiscoverPresenter<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trending_discover;
    }

    @Override
    public View initView(View root) {
        ButterKnife.bind(this, root);
        presenter.attachView(this);
        // Fixed local drawables; nothing here loads banners from the network.
        ArrayList<Integer> banners = new ArrayList<>(Arrays.asList(R.drawable.thumbnail2, R.drawable.thumbnail3, R.drawable.thumbnail4));
        vpPromoBanner_HomeFragLay.setAdapter(new PromoBanner_PagerAdapter(getActivity(), banners));
        // The second argument, true, makes the dots refresh if the pager's adapter changes later.
        tlPromoBannerDot_HomeFragLay.setupWithViewPager(vpPromoBanner_HomeFragLay, true);
        rvSoundTrack_SoundTrackLay.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off so that the outer NestedScrollView does the scrolling.
        rvSoundTrack_SoundTrackLay.setNestedScrollingEnabled(false);
        presenter.getList();
        return root;
    }

    @Override
    public void onSuccess(Discover_Pojo data) {
        // The cast needs getVideos to return an actual ArrayList at run time, or it throws
        // ClassCastException. Each result replaces any earlier adapter.
        rvSoundTrack_SoundTrackLay.setAdapter(new DiscoverTrending_Adapter(getActivity(), (ArrayList<Discover_Pojo.Video>) data.getVideos()));
    }

    @Override
    public void onSuccessUser(ArrayList<User_Pojo> data) {

    }

    @Override
    public void onSuccessExploreChannelVideo(ExploreChannelVideoListPojo pojo) {

    }
}
