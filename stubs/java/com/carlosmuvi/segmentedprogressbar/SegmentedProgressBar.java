// Stands in for SegmentedProgressBar: a bar of N segments; completed segments are filled, and the next one
// fills over the time given to playSegment until pause().
package com.carlosmuvi.segmentedprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SegmentedProgressBar extends View {
    private final Paint container = new Paint();
    private final Paint fill = new Paint();
    private int segmentCount = 1;
    private int completed;
    private float current;
    private ValueAnimator animator;

    public SegmentedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        container.setColor(0x66FFFFFF);
        fill.setColor(0xFFFE2C55);
    }

    public void setSegmentCount(int count) {
        segmentCount = Math.max(1, count);
        invalidate();
    }

    public void setCompletedSegments(int count) {
        stop();
        completed = Math.max(0, Math.min(count, segmentCount));
        current = 0;
        invalidate();
    }

    public void incrementCompletedSegments() {
        setCompletedSegments(completed + 1);
    }

    /** Fills the segment after the completed ones from empty to full over the given milliseconds. */
    public void playSegment(long millis) {
        stop();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(millis);
        animator.addUpdateListener(a -> {
            current = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Stops filling; the segment keeps the part filled so far. */
    public void pause() {
        stop();
    }

    public void reset() {
        setCompletedSegments(0);
    }

    private void stop() {
        if (animator != null) animator.cancel();
        animator = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 2 * getResources().getDisplayMetrics().density;
        float width = (getWidth() - gap * (segmentCount - 1)) / segmentCount;
        for (int i = 0; i < segmentCount; i++) {
            float left = i * (width + gap);
            canvas.drawRect(left, 0, left + width, getHeight(), container);
            float filled = i < completed ? 1 : i == completed ? current : 0;
            if (filled > 0) canvas.drawRect(left, 0, left + width * filled, getHeight(), fill);
        }
    }
}
