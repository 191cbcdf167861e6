/*
 * Serves a ViewPager with one page per entry of videoUrls, each inflated from the same
 * home_frag_rowitem layout as the RecyclerView rows. instantiateItem inflates a page, adds it to
 * the container and returns the page view itself as its key. isViewFromObject then compares views
 * by identity, and destroyItem removes the same view.
 */
package com.project.tikotik.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.project.tikotik.R;
import com.project.tikotik.view.fragment.homedashboard.Home_Fragment;
import com.project.tikotik.view.fragment.homedashboard.PagerAdapterOnClick;

import java.util.ArrayList;

public class HomeScreen_PagerAdapter extends PagerAdapter {

    Context mContext;
    LayoutInflater mLayoutInflater;
    ArrayList<String> videoUrls;
    PagerAdapterOnClick pagerAdapterClicK;



 public HomeScreen_PagerAdapter(Context context, Home_Fragment pagerAdapterOnClick, ArrayList<String> videoUrls) {
  this.mContext = context;
    this.videoUrls =videoUrls;
    this.pagerAdapterClicK=pagerAdapterOnClick;

    // The inflater is fetched once from the context's system services and reused for every page.
    mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
}

    @Override
    public int getCount() {
        return videoUrls.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key is the inflated root, so identity comparison matches; the cast requires that
        // root to be a ConstraintLayout, or it throws ClassCastException.
        return view == ((ConstraintLayout) object);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.home_frag_rowitem, container, false);

        RelativeLayout rrGuestProfile_HomeFragLay = itemView.findViewById(R.id.rrGuestProfile_HomeFragLay);
        ImageView ivSoundTrack_HomeFragLay = itemView.findViewById(R.id.ivSoundTrack_HomeFragLay);


        notifyDataSetChanged();

        // The pager expects instantiateItem to attach the page itself; returning itemView makes
        // the view its own key.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added, again relying on a ConstraintLayout root.
        container.removeView((ConstraintLayout) object);


    }
}
