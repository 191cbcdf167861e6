/*
 * addText and addSticker each add a white TextView with a black shadow, centred in the frame, with
 * its own drag listener; text is 28sp and stickers 64sp. setDeleteView must be called before any
 * item is touched, because the listener shows, hides and measures that view. isEdited is true
 * while any item remains. saveOverlay renders the current children, including their drag offsets,
 * into a bitmap.
 */
package com.project.tikotik.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Lies over the video it edits and shows the text and stickers added to it. Each item can be
 * dragged; one dropped on the delete view is removed. saveOverlay draws them into a PNG of the
 * view's size.
 */
public class PhotoEditorView extends FrameLayout {

    private View deleteView;

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shown while an item is dragged.
     */
    public void setDeleteView(View view) {
        deleteView = view;
    }

    public void addText(String text) {
        add(text, 28);
    }

    public void addSticker(String emoji) {
        add(emoji, 64);
    }

    public boolean isEdited() {
        return getChildCount() > 0;
    }

    /**
     * The view must be laid out first: a width or height of 0 makes Bitmap.createBitmap throw.
     * ARGB_8888 with PNG keeps the alpha channel, and PNG ignores the quality value of 100.
     */
    public void saveOverlay(File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private void add(String text, float sizeSp) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setTextSize(sizeSp);
        item.setTextColor(Color.WHITE);
        item.setShadowLayer(4, 0, 0, Color.BLACK);
        // Holds the gap between the finger and the item's translation, taken at ACTION_DOWN. An
        // array is used because the lambda writes to it. Moves keep that gap, so the item does not
        // jump under the finger. Example: a touch at raw x 300 with translationX 100 stores 200,
        // and a move to 350 then sets translationX to 150.
        float[] grab = new float[2];
        item.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    grab[0] = event.getRawX() - v.getTranslationX();
                    grab[1] = event.getRawY() - v.getTranslationY();
                    deleteView.setVisibility(VISIBLE);
                    break;
                case MotionEvent.ACTION_MOVE:
                    v.setTranslationX(event.getRawX() - grab[0]);
                    v.setTranslationY(event.getRawY() - grab[1]);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Tests the finger's raw screen point against the delete view's screen bounds,
                    // with the edges counted as inside. A cancelled gesture is tested the same way
                    // as a lift.
                    int[] at = new int[2];
                    deleteView.getLocationOnScreen(at);
                    if (event.getRawX() >= at[0] && event.getRawX() <= at[0] + deleteView.getWidth()
                            && event.getRawY() >= at[1] && event.getRawY() <= at[1] + deleteView.getHeight()) {
                        removeView(v);
                    }
                    deleteView.setVisibility(GONE);
                    break;
            }
            // Consuming every event keeps the following MOVE and UP events coming to this item.
            return true;
        });
        addView(item, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
