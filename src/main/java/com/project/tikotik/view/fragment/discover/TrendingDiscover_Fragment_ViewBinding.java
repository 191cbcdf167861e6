/*
 * Binds the views of TrendingDiscover_Fragment's layout into its fields and clears them again. The
 * constructor looks up six views by resource id inside the given root view, checks each one's type
 * and stores it in the matching fragment field. unbind then sets the same six fields back to null
 * and drops the reference to the fragment, so each binding can be unbound only once.
 */
package com.project.tikotik.view.fragment.discover;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.project.tikotik.R;

public class TrendingDiscover_Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it is set to null once unbind has run, which is how a second
   * unbind is detected.
   */
  private TrendingDiscover_Fragment target;

  @UiThread
  public TrendingDiscover_Fragment_ViewBinding(TrendingDiscover_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class, so the layout must hold all six ids with these types.
    target.rvSoundTrack_SoundTrackLay = Utils.findRequiredViewAsType(source, R.id.rvSoundTrack_SoundTrackLay, "field 'rvSoundTrack_SoundTrackLay'", RecyclerView.class);
    target.rv_SoundTrackLay = Utils.findRequiredViewAsType(source, R.id.rv_SoundTrackLay, "field 'rv_SoundTrackLay'", RecyclerView.class);
    target.vpPromoBanner_HomeFragLay = Utils.findRequiredViewAsType(source, R.id.vpPromoBanner_HomeFragLay, "field 'vpPromoBanner_HomeFragLay'", ViewPager.class);
    target.tlPromoBannerDot_HomeFragLay = Utils.findRequiredViewAsType(source, R.id.tlPromoBannerDot_HomeFragLay, "field 'tlPromoBannerDot_HomeFragLay'", TabLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.dicove_nestedScroll, "field 'nestedScrollView'", NestedScrollView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.advertisement, "field 'bannerLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendingDiscover_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSoundTrack_SoundTrackLay = null;
    target.rv_SoundTrackLay = null;
    target.vpPromoBanner_HomeFragLay = null;
    target.tlPromoBannerDot_HomeFragLay = null;
    target.nestedScrollView = null;
    target.bannerLayout = null;
  }
}
