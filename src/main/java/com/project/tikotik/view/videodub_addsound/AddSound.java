/*
 * Shows a screen with two swipeable tabs, Discover and My Favorites, each backed by a fragment,
 * and a close button that finishes the activity. initView binds the views, attaches the pager
 * adapter and then links the tab strip to the pager, so the tab labels come from the adapter's
 * page titles. The inner adapter builds each page's fragment on demand and keeps a position-keyed
 * record of the fragments currently attached.
 */
package com.project.tikotik.view.videodub_addsound;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.project.tikotik.R;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.data.model.Sounds_Pojo;
import com.project.tikotik.view.videodub_addsound.frag.AddSound_Favorite_frag;
import com.project.tikotik.view.videodub_addsound.frag.discover_sound.AddSound_Discover_frag;

public class AddSound extends BaseActivity implements DiscoverDoneOnClick {
    @BindView(R.id.tbTypes_AddSoundLay)
    TabLayout tbTypes_AddSoundLay;
    @BindView(R.id.vpType_AddSoundLay)
    ViewPager vpType_AddSoundLay;
    @BindView(R.id.ivClose_AddSoundLay)
    ImageButton ivClose_AddSoundLay;

    Context context;
    private ViewPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_videodubbed;
    }

    @Override
    public void initView() {
        context = activity();
        // Must run before the pager and the button are used: it fills the three @BindView fields
        // from the layout, and they are null until then.
        ButterKnife.bind(this);

        pagerAdapter = new ViewPagerAdapter(getResources(), getSupportFragmentManager());
        vpType_AddSoundLay.setAdapter(pagerAdapter);
        // Called after setAdapter so the tabs are built from the adapter's two page titles.
        tbTypes_AddSoundLay.setupWithViewPager(vpType_AddSoundLay);

        ivClose_AddSoundLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    class ViewPagerAdapter extends FragmentPagerAdapter {

        /**
         * Holds only the fragments the pager currently has instantiated; entries are added in
         * instantiateItem and removed in destroyItem.
         */
        SparseArray<Fragment> registeredFragments = new SparseArray<>();

        public ViewPagerAdapter(Resources resources, FragmentManager fragmentManager) {
            super(fragmentManager);

        }

        @Override
        public Fragment getItem(int position) {
            // The pager requests only positions 0 and 1, since getCount returns 2; any other
            // position falls through to null.
            switch (position) {
                case 0:
                    return new AddSound_Discover_frag();
                case 1:
                    return new AddSound_Favorite_frag();
            }
            return null;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may return a fragment already held by the fragment manager instead of
            // calling getItem, so recording its result keeps the map pointing at the instance
            // actually shown.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        /**
         * Returns null for a position whose fragment is not currently instantiated.
         */
        public Fragment getRegisteredFragment(int position) {
            return registeredFragments.get(position);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "Discover";
                case 1:
                    return "My Favorites";
            }
            return null;
        }
    }

    @Override
    public void onClickAddSoundDone(Sounds_Pojo sounds_pojo) {

    }
}
