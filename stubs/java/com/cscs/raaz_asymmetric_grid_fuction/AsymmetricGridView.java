// Stands in for the asymmetric-grid library's AsymmetricGridView: a ListView whose rows an
// AsymmetricGridViewAdapter fills with items laid out by their column and row spans.
package com.cscs.raaz_asymmetric_grid_fuction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class AsymmetricGridView extends ListView {
    private int columnCount = 2;
    private int horizontalSpacing;
    private boolean allowReordering;
    private int availableWidth;

    public AsymmetricGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (width != availableWidth) {
            availableWidth = width;
            if (getAdapter() instanceof AsymmetricGridViewAdapter) ((AsymmetricGridViewAdapter) getAdapter()).notifyDataSetChanged();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRequestedColumnCount(int count) {
        columnCount = Math.max(1, count);
    }

    int getColumnCount() {
        return columnCount;
    }

    public void setRequestedHorizontalSpacing(int spacing) {
        horizontalSpacing = spacing;
    }

    int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    /** Width of one column in pixels, 0 before the grid is measured. */
    int getColumnWidth() {
        return Math.max(0, (availableWidth - (columnCount - 1) * horizontalSpacing) / columnCount);
    }

    public boolean isAllowReordering() {
        return allowReordering;
    }

    /** With reordering, a later item that fits may fill the room left at the end of a row. */
    public void setAllowReordering(boolean allowReordering) {
        this.allowReordering = allowReordering;
        if (getAdapter() instanceof AsymmetricGridViewAdapter) ((AsymmetricGridViewAdapter) getAdapter()).notifyDataSetChanged();
    }

    void fireOnItemClick(View view, int position, long id) {
        if (getOnItemClickListener() != null) getOnItemClickListener().onItemClick(this, view, position, id);
    }
}
