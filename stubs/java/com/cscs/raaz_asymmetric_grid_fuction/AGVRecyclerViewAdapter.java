// Stands in for the asymmetric-grid library's AGVRecyclerViewAdapter: a RecyclerView adapter that also
// gives each position's AsymmetricItem, whose column span sets the item's width in the grid.
package com.cscs.raaz_asymmetric_grid_fuction;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AGVRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public abstract AsymmetricItem getItem(int position);
}
