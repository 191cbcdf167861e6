package com.project.tikotik.custom_ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager made vertical by swapping touch axes and moving pages along Y instead of X.
 */
public class VerticalViewPager extends ViewPager {
    public VerticalViewPager(Context context) {
        super(context);
        init();
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The majority of the magic happens here
        setPageTransformer(true, new VerticalPageTransformer());
        // The easiest way to get rid of the overscroll drawing that happens on the left and right
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Due to touch events from the screen being dispatched to us as if view hadn't been transformed,
     * in this case rotated 90 degrees, these events need to be swapped so that they appear to have
     * happened on a 90 degree rotated surface. If this step is not performed, scrolling and
     * flinging will seem to happen in the wrong direction.
     */
    private MotionEvent swapXY(MotionEvent event) {

        final float width = getWidth();
        final float height = getHeight();

        // Each axis is scaled onto the other. On a 1080x1920 view, a touch at (540, 480) becomes
        // (270, 960).
        final float newX = (event.getY() / height) * width;
        final float newY = (event.getX() / width) * height;

        event.setLocation(newX, newY);
        return event;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercept = super.onInterceptTouchEvent(swapXY(event));
        swapXY(event); // event is passed by reference, return it to its original orientation
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(swapXY(event));
    }

    private class VerticalPageTransformer implements ViewPager.PageTransformer
    {
        @Override
        public void transformPage(View view, float position) {

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 1) { // [-1,1]
                // Only pages within one page of the current one are shown.
                view.setAlpha(1);

                // Counteract the default slide transition
                view.setTranslationX(view.getWidth() * -position);

                //set Y position to swipe in from top
                float yPosition = position * view.getHeight();
                // With the X offset cancelled, the page at position 1 sits one full height below
                // and the page at -1 one full height above.
                view.setTranslationY(yPosition);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }



        }
    }

}
