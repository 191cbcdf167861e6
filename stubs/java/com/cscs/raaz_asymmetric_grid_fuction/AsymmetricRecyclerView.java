// Stands in for the asymmetric-grid library's AsymmetricRecyclerView: a RecyclerView whose
// AsymmetricRecyclerViewAdapter lays items out in columns by their column span.
package com.cscs.raaz_asymmetric_grid_fuction;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class AsymmetricRecyclerView extends RecyclerView {
    private int columnCount = 2;
    private int horizontalSpacing;
    private boolean debugging;

    public AsymmetricRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                outRect.left = horizontalSpacing / 2;
                outRect.right = horizontalSpacing - horizontalSpacing / 2;
            }
        });
    }

    public void setRequestedColumnCount(int count) {
        columnCount = Math.max(1, count);
    }

    int getColumnCount() {
        return columnCount;
    }

    public void setRequestedHorizontalSpacing(int spacing) {
        horizontalSpacing = spacing;
        invalidateItemDecorations();
    }

    /** When on, the adapter logs the span it gives each position. */
    public void setDebugging(boolean debugging) {
        this.debugging = debugging;
    }

    boolean isDebugging() {
        return debugging;
    }
}
