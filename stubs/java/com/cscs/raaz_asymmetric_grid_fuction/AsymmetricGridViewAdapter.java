// Stands in for the asymmetric-grid library's AsymmetricGridViewAdapter: packs the items of a ListAdapter
// (whose getItem gives AsymmetricItems) into rows of the grid's column count and sizes each item by its spans.
package com.cscs.raaz_asymmetric_grid_fuction;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Packs the wrapped items into rows in order, each span clamped to between 1 and the column count;
 * without reordering, the first item that does not fit ends the row. With reordering, later items
 * may fill the room left. For example, with 3 columns and spans 2, 2, 1, this gives rows [0] and
 * [1, 2] without reordering, or [0, 2] and [1] with it. getView ignores convertView and builds a
 * new row layout on each call.
 */
public class AsymmetricGridViewAdapter extends BaseAdapter {
    private final Context context;
    private final AsymmetricGridView grid;
    private final ListAdapter items;
    private final List<List<Integer>> rows = new ArrayList<>();

    public AsymmetricGridViewAdapter(Context context, AsymmetricGridView grid, ListAdapter items) {
        this.context = context;
        this.grid = grid;
        this.items = items;
        items.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
        layoutRows();
    }

    private int span(int position) {
        return Math.min(Math.max(1, ((AsymmetricItem) items.getItem(position)).getColumnSpan()), grid.getColumnCount());
    }

    private void layoutRows() {
        rows.clear();
        LinkedList<Integer> pending = new LinkedList<>();
        for (int i = 0; i < items.getCount(); i++) pending.add(i);
        while (!pending.isEmpty()) {
            List<Integer> row = new ArrayList<>();
            int room = grid.getColumnCount();
            for (Iterator<Integer> it = pending.iterator(); it.hasNext(); ) {
                int position = it.next();
                if (span(position) <= room) {
                    row.add(position);
                    room -= span(position);
                    it.remove();
                } else if (!grid.isAllowReordering() || room == 0) {
                    break;
                }
            }
            rows.add(row);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        layoutRows();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int row) {
        return rows.get(row);
    }

    @Override
    public long getItemId(int row) {
        return row;
    }

    /** Rows are not clickable themselves; each item view reports its own position. */
    @Override
    public boolean isEnabled(int row) {
        return false;
    }

    @Override
    public View getView(int row, View convertView, ViewGroup parent) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.TOP);
        layout.setWeightSum(grid.getColumnCount());
        int column = grid.getColumnWidth(), spacing = grid.getHorizontalSpacing();
        for (int position : rows.get(row)) {
            AsymmetricItem item = (AsymmetricItem) items.getItem(position);
            int columns = span(position), rowSpan = Math.max(1, item.getRowSpan());
            LinearLayout.LayoutParams params = column > 0
                    ? new LinearLayout.LayoutParams(columns * column + (columns - 1) * spacing, rowSpan * column + (rowSpan - 1) * spacing)
                    : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, columns);
            if (layout.getChildCount() > 0) params.leftMargin = spacing;
            View view = items.getView(position, null, layout);
            view.setOnClickListener(v -> grid.fireOnItemClick(v, position, items.getItemId(position)));
            layout.addView(view, params);
        }
        return layout;
    }
}
