package com.project.tikotik.view.fragment.discover;

import com.cscs.raaz_asymmetric_grid_fuction.AsymmetricItem;

/**
 * One cell of the asymmetric explore grid: how many columns and rows it spans.
 */
public class DemoItem implements AsymmetricItem {
    private final int columnSpan;
    private final int rowSpan;

    public DemoItem(int columnSpan, int rowSpan, int position) {
        this.columnSpan = columnSpan;
        this.rowSpan = rowSpan;
    }

    @Override
    public int getColumnSpan() {
        return columnSpan;
    }

    @Override
    public int getRowSpan() {
        return rowSpan;
    }
}
