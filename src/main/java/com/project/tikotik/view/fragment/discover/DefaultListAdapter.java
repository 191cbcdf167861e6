/*
 * Adapts a list of DemoItem objects for an asymmetric grid, inflating one of two layouts per cell
 * and filling its single ImageView from a parallel list of channel videos. The item list sets the
 * cell count and view types, and expo supplies the image URL for the same index, so both lists are
 * read with one position. appendItems and setItems change only the item list and refresh the grid;
 * expo is left as the constructor set it.
 */
package com.project.tikotik.view.fragment.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.project.tikotik.R;
import com.project.tikotik.data.model.ExploreChannelVideoListPojo;

import java.util.List;

public class DefaultListAdapter extends ArrayAdapter<DemoItem> implements DemoAdapter {
    private final LayoutInflater layoutInflater;

    /**
     * Channel videos indexed by grid position in getView; set only by the three-argument
     * constructor, so the context-only constructor leaves it null.
     */
    List<ExploreChannelVideoListPojo.ChannelVideoList> expo;
    public DefaultListAdapter(Context context) {
        super(context, 0);
        layoutInflater = LayoutInflater.from(context);
    }

    public DefaultListAdapter(Context context, List<DemoItem> items, List<ExploreChannelVideoListPojo.ChannelVideoList> expo) {
        super(context, 0, items);
        layoutInflater = LayoutInflater.from(context);
        this.expo=expo;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DemoItem item = getItem(position);
        // Positions 0, 3, 6, … get view type 1 and all others type 0; regularItem is true for type 0.
        boolean regularItem = getItemViewType(position) == 0;
        // A recycled view is reused as it is, because getViewTypeCount reports two types and the
        // list hands back only a view of the same type.
        if (convertView == null) {
            convertView = layoutInflater.inflate(regularItem
                    ? R.layout.adapter_item
                    : R.layout.adapter_item_odd, parent, false);
        }

        final ImageView imageView;
        if (regularItem) {
            imageView = convertView.findViewById(R.id.textview);
        } else {
            imageView = convertView.findViewById(R.id.textview_old);
        }
        // The placeholder is set first, so a recycled cell never keeps the previous picture while
        // Glide loads or when the URL is null.
        imageView.setImageResource(R.drawable.no_image);
        if(expo.get(position).getImageUrl()!=null){
            Glide.with(getContext()).asBitmap().load("" + expo.get(position).getImageUrl()).into(imageView);
        }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        return (position % 3) == 0 ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public void appendItems(List<DemoItem> newItems) {
        addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public void setItems(List<DemoItem> moreItems) {
        // Replaces the whole item list by emptying it and then reusing appendItems for the add and
        // the refresh.
        clear();
        appendItems(moreItems);
    }
}
