/*
 * Lists a profile's liked videos as cover tiles in a RecyclerView. It uses the same
 * trendingchild_rowitem layout as the dub list, but hides the comments area and shows no view
 * count. Each bind resets the tile to a placeholder and loads the cover with Glide when a URL
 * exists. A tap records "profile_like" under "video_view" and passes the position and the item's
 * user id to MainActivity.Fragment_call. The list is held by reference from the caller.
 */
package com.project.tikotik.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.project.tikotik.R;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.ProfileVideoList_Pojo;
import com.project.tikotik.view.activity.MainActivity;

import java.util.ArrayList;

public class ProfileLikes_Adapter extends RecyclerView.Adapter<ProfileLikes_Adapter.MyViewHolder> {

    /**
     * For ProfileVideos
     */
    Context context;
    /**
     * This is the caller's list, read on every bind and every count.
     */
    ArrayList<ProfileVideoList_Pojo> cover_ArrayList;

    public ProfileLikes_Adapter(Context context, ArrayList<ProfileVideoList_Pojo> cover_ArrayList) {
        this.context = context;
        this.cover_ArrayList = cover_ArrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.trendingchild_rowitem, parent, false);
        return new ProfileLikes_Adapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ProfileLikes_Adapter.MyViewHolder myViewHolder, @SuppressLint("RecyclerView") final int position) {
        // The tile is reset first so a recycled holder does not keep a previous item's cover while
        // the new load runs, or when the URL is null.
        myViewHolder.ivTrendImage_TrendChildLay.setImageResource(R.drawable.no_image);
        if (cover_ArrayList.get(position).getImageUrl() != null) {
            Glide
                    .with(context)
                    .load("" + cover_ArrayList.get(position).getImageUrl())
                    .into(myViewHolder.ivTrendImage_TrendChildLay);
        }
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must be a MainActivity or the cast throws. The position passed is
                // the holder's adapter position at tap time, while the user id comes from the
                // position captured at bind.
                SharedHelper.putKey(context, "video_view", "profile_like");
                ((MainActivity) context).Fragment_call(myViewHolder.getAdapterPosition(), cover_ArrayList.get(position).getUserId(), "profile_like");
            }
        });
    }

    @Override
    public int getItemCount() {
        return cover_ArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ivTrendImage_TrendChildLay)
        ImageView ivTrendImage_TrendChildLay;
        @BindView(R.id.llComments_TrendChildLay)
        LinearLayout llComments_TrendChildLay;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The comments area is hidden once per holder at creation. No bind shows it again, so
            // it stays hidden through recycling.
            llComments_TrendChildLay.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
