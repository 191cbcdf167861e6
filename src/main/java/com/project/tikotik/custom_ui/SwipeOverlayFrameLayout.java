/*
 * Passes every touch through a GestureDetector before the children see it, and turns a mostly
 * horizontal fling into a left or right callback. When that callback returns true,
 * dispatchTouchEvent changes the event to a cancel and sends it to the children so they drop their
 * own gesture. A child can stop detection by requesting disallow-intercept, but only after
 * setDisllowInterceptEnabled(true); that request is cleared on each new down event.
 */
package com.project.tikotik.custom_ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * FrameLayout that detects horizontal fling gestures and reports them to an
 * {@link OnSwipeListener}. When a swipe is consumed, a cancel event is dispatched
 * to the children instead of the original event.
 */
public class SwipeOverlayFrameLayout extends FrameLayout {


    private OnSwipeListener swipeListener;
    private float verticalThreshold;
    private float horizontalThreshold;
    private boolean disallowInterceptEnabled;

    private GestureDetector gestureDetector;
    private boolean disallowInterceptRequested;

    /**
     * Detection is on until setSwipeEnabled(false) is called.
     */
    private boolean swipeEnabled = true;

    public interface OnSwipeListener
    {
        boolean onSwipeRight();
        boolean onSwipeLeft();
    }

    public SwipeOverlayFrameLayout(Context context)
    {
        super(context);
        initGestures(context);
    }

    public SwipeOverlayFrameLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initGestures(context);
    }

    public SwipeOverlayFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initGestures(context);

    }

    public void setDisllowInterceptEnabled(boolean disallowInterceptEnabled) {
        this.disallowInterceptEnabled = disallowInterceptEnabled;
    }

    public void setOnSwipeListener(OnSwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept)
    {
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
        // Recorded so dispatchTouchEvent can skip fling detection for the rest of the current
        // gesture.
        this.disallowInterceptRequested = disallowIntercept;
    }

    public void initGestures(Context context) {

        GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return handleFling(e1, e2, velocityX, velocityY);
            }
        };

        // Thresholds are in pixels; at density 2.0, 45 dp becomes 90.5 px and 65 dp becomes 130.5
        // px.
        verticalThreshold = dpToPx(context, 45.0f);
        horizontalThreshold = dpToPx(context, 65.0f);

        gestureDetector = new GestureDetector(context.getApplicationContext(), listener);
        gestureDetector.setOnDoubleTapListener(null);
        // Only flings matter, so long-press detection is turned off.
        gestureDetector.setIsLongpressEnabled(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try
        {

            if (ev.getAction() == MotionEvent.ACTION_DOWN)
                disallowInterceptRequested = false;
            boolean interceptDisallowed = disallowInterceptRequested && disallowInterceptEnabled ;
            // The detector sees the event before the children; a true result means a listener
            // handled a swipe.
            if (swipeEnabled && gestureDetector != null && !interceptDisallowed && gestureDetector.onTouchEvent(ev))
            {
                ev.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(ev);
                return true ;
            }
            return super.dispatchTouchEvent(ev);
        }
        catch (Exception e)
        {
            // Any exception during dispatch is swallowed and the event is reported as consumed.
            return true ;
        }


    }


    public boolean handleFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean success = false;

        if (swipeListener == null) {
            return false;
        }

        // A fling that drifts too far vertically is never a swipe, whatever its speed.
        if (Math.abs(e2.getY() - e1.getY()) > verticalThreshold)
        {
            return false;
        }

        float absVelocityX = Math.abs(velocityX);
        float absVelocityY = Math.abs(velocityY);

        float deltaX = Math.abs(e2.getX() - e1.getX());
        float deltaY = Math.abs(e2.getY() - e1.getY());

        // Rejects flings that are at least as vertical as horizontal in speed or distance; deltaX
        // 100 with deltaY 100 is rejected.
        if ((absVelocityY >= absVelocityX) || (deltaY >= deltaX)) {
            return false;
        }

        // The listener's return value becomes the result, and a false result lets the event reach
        // the children unchanged.
        if (deltaX > horizontalThreshold) {
            if (velocityX > 0) {
                success = swipeListener.onSwipeRight();
            } else if (velocityX < 0) {
                success = swipeListener.onSwipeLeft();
            }
        }

        return success;

    }

    public static float dpToPx(Context ctx, float dp) {
        if (ctx != null) {
            float scale = ctx.getResources().getDisplayMetrics().density;
            // With density 3.0, 45 dp gives 135.5; without a context the result is 0.
            return dp * scale + 0.5F;
        } else {
            return 0.0F;
        }
    }


}
