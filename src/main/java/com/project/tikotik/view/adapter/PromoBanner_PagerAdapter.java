/*
 * Pages a list of drawable resource ids through a ViewPager, inflating one bannerpromo_rowitem per
 * page and showing that id's image. instantiateItem adds the page to the container and returns the
 * view itself as the page key. isViewFromObject compares that key by identity, and destroyItem
 * removes it.
 */
package com.project.tikotik.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.project.tikotik.R;

import java.util.ArrayList;
import java.util.List;

public class PromoBanner_PagerAdapter extends PagerAdapter {

    Context mContext;
    LayoutInflater mLayoutInflater;
    List<Integer> mbannerContents;

    public PromoBanner_PagerAdapter(Context context, ArrayList<Integer> bannerContents) {
        mContext = context;
        mbannerContents = bannerContents;
        // The inflater is taken once from the context and reused for every page.
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mbannerContents.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key is the inflated root view, so this cast requires the layout's root to be a
        // RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.bannerpromo_rowitem, container, false);
        ImageView imageView = itemView.findViewById(R.id.ivImage_BannerPromoRowitem);
        // Each element is a drawable resource id, passed straight to setImageResource.
        imageView.setImageResource(mbannerContents.get(position));
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }
}
