/*
 * Adapter over a list of channel items that can be replaced. ChannelListUpdate swaps in a new list
 * and refreshes every row, and each bound row forwards its item to the listener set through
 * setOnItemClickListener. A null list counts as empty.
 */
package com.project.tikotik.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.tikotik.R;
import com.project.tikotik.data.model.ProfileChannelList_pojo;

import java.util.List;

/**
 * One row per channel, showing its name; a tap goes to the OnItemClickListener.
 */
public class ChannelListAdapter extends RecyclerView.Adapter<ChannelListAdapter.MyViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(ProfileChannelList_pojo.Datum item);
    }

    private List<ProfileChannelList_pojo.Datum> channels;
    private OnItemClickListener listener;

    public ChannelListAdapter(List<ProfileChannelList_pojo.Datum> channels) {
        this.channels = channels;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given list by reference and redraws every row, since positions may have changed;
     * the context argument is not read.
     */
    public void ChannelListUpdate(Context context, List<ProfileChannelList_pojo.Datum> channels) {
        this.channels = channels;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ProfileChannelList_pojo.Datum item = channels.get(position);
        holder.name.setText(item.getName());
        // The listener field is read at tap time, so setOnItemClickListener must have been called
        // before the first tap. The item passed is the one bound to this row.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        // A null list, from the constructor or an update, shows no rows instead of throwing.
        return channels == null ? 0 : channels.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.channel_name);
        }
    }
}
