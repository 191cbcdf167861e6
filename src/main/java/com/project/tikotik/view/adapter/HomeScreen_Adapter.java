/*
 * Feeds a RecyclerView with one row per URL string in the list it is handed. Each row is inflated
 * from home_frag_rowitem and held by a MyViewHolder whose two views ButterKnife fills. The three
 * constructors differ only in the listener they store: the home fragment goes into
 * pagerAdapterClicK, and the video activity or fragment goes into adapterOnClick, so one of those
 * two fields is always null.
 */
package com.project.tikotik.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.tikotik.R;
import com.project.tikotik.view.activity.videos_view.AdapterOnClick;
import com.project.tikotik.view.activity.videos_view.ViewVideosActivity;
import com.project.tikotik.view.activity.videos_view.ViewVideosFragment;
import com.project.tikotik.view.fragment.homedashboard.Home_Fragment;
import com.project.tikotik.view.fragment.homedashboard.PagerAdapterOnClick;

import java.util.ArrayList;

public class HomeScreen_Adapter extends RecyclerView.Adapter<HomeScreen_Adapter.MyViewHolder> {
    Context mContext;
    PagerAdapterOnClick pagerAdapterClicK;
    AdapterOnClick adapterOnClick;
    ArrayList<String> mlist_arraylist;
 /**
  * The list is stored by reference, not copied, so getItemCount reflects any later change the
  * caller makes to it.
  */
 public HomeScreen_Adapter(Context context, Home_Fragment pagerAdapterOnClick, ArrayList<String> videoUrls) {
  this.mContext = context;
  this.pagerAdapterClicK=pagerAdapterOnClick;
  this.mlist_arraylist =videoUrls;
}

    public HomeScreen_Adapter(Context context, ViewVideosActivity adapterOnClick, ArrayList<String> videoUrls) {
        this.mContext = context;
        this.adapterOnClick=adapterOnClick;
        this.mlist_arraylist =videoUrls;
    }

    public HomeScreen_Adapter(Context context, ViewVideosFragment adapterOnClick, ArrayList<String> videoUrls) {
        this.mContext = context;
        this.adapterOnClick=adapterOnClick;
        this.mlist_arraylist =videoUrls;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving the attaching to the RecyclerView itself.
        View  view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_frag_rowitem, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Row count is the size of the stored URL list; a null list passed to a constructor throws
        // here.
        return mlist_arraylist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{



       @BindView(R.id.rrGuestProfile_HomeFragLay)
       RelativeLayout rrGuestProfile_HomeFragLay;
       @BindView(R.id.ivSoundTrack_HomeFragLay)
       ImageView ivSoundTrack_HomeFragLay;


        MyViewHolder(View view) {
            super(view);
            // Finds HomeScreen_Adapter$MyViewHolder_ViewBinding from this holder's class and runs
            // it, so both annotated fields are set before the holder is returned.
            ButterKnife.bind(this,view);
        }

        @Override
        public void onClick(View view) {

        }




    }



}
