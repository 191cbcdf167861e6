/*
 * Supplies a RecyclerView with one home_frag_rowitem row per string in mlist_arraylist. Each row's
 * holder gets its guest profile layout and sound track image through ButterKnife. The constructor
 * takes a ViewVideosActivity and keeps it as an AdapterOnClick, a type the assignment shows that
 * activity implements.
 */
package com.project.tikotik.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.tikotik.R;
import com.project.tikotik.view.activity.videos_view.AdapterOnClick;
import com.project.tikotik.view.activity.videos_view.ViewVideosActivity;
import com.project.tikotik.view.fragment.homedashboard.PagerAdapterOnClick;

import java.util.ArrayList;

public class DiscoverView_Adapter extends RecyclerView.Adapter<DiscoverView_Adapter.MyViewHolder> {
    AdapterOnClick adapterOnClick;
    PagerAdapterOnClick pagerAdapterClicK;
    Context mContext;
    ArrayList<String> mlist_arraylist;


    /**
     * The context and list are stored as given, not copied, so the row count tracks later changes
     * to the caller's list once the adapter is notified.
     */
    public DiscoverView_Adapter(Context mContext, ViewVideosActivity adapterOnClick, ArrayList<String> mlist_arraylist) {
        this.mContext = mContext;
        this.adapterOnClick = adapterOnClick;
        this.mlist_arraylist = mlist_arraylist;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_frag_rowitem, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {


    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows, and a null list throws here on size().
        return mlist_arraylist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rrGuestProfile_HomeFragLay)
        RelativeLayout rrGuestProfile_HomeFragLay;
        @BindView(R.id.ivSoundTrack_HomeFragLay)
        ImageView ivSoundTrack_HomeFragLay;


        MyViewHolder(View itemView) {
            super(itemView);
            // Runs once per holder, so recycled holders keep the same view references.
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void onClick(View view) {
        }

    }
}
