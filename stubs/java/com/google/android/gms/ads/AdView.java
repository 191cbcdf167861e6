// Stands in for the Mobile Ads SDK's banner AdView: an empty view, as no ad ever loads here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The ad service is not reachable: nothing loads and the view stays empty. */
    public void loadAd(AdRequest request) {
    }
}
