// Stands in for the asymmetric-grid library's AsymmetricRecyclerViewAdapter: hands the wrapped adapter's
// items to the RecyclerView on a GridLayoutManager whose span sizes are the items' column spans.
package com.cscs.raaz_asymmetric_grid_fuction;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes every adapter call to the wrapped adapter. The grid's column count is read once, in the
 * constructor, so a later setRequestedColumnCount does not change this layout manager.
 */
public class AsymmetricRecyclerViewAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    private final AGVRecyclerViewAdapter<T> wrapped;

    public AsymmetricRecyclerViewAdapter(Context context, AsymmetricRecyclerView recyclerView, AGVRecyclerViewAdapter<T> wrapped) {
        this.wrapped = wrapped;
        int columns = recyclerView.getColumnCount();
        GridLayoutManager layoutManager = new GridLayoutManager(context, columns);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int span = Math.min(Math.max(1, wrapped.getItem(position).getColumnSpan()), columns);
                if (recyclerView.isDebugging()) Log.d("AsymmetricRecyclerView", "position " + position + " spans " + span);
                return span;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        wrapped.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position);
    }
}
