/*
 * Lays out search video results as tiles with a thumbnail, a title and a description. Tapping a
 * tile writes the shared key "video_view" as "search_video" and then opens ViewVideosActivity. The
 * tapped position and the video's user id go with it as String extras. setData swaps in a new list
 * and redraws every row.
 */
package com.project.tikotik.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.project.tikotik.R;
import com.project.tikotik.common.VideoUtil;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.ChannelVideoList_Pojo;
import com.project.tikotik.data.model.SearchVideoList_Pojo;
import com.project.tikotik.view.activity.videos_view.ViewVideosActivity;

import java.util.List;

public class SearchVideoGridChannelAdapter extends RecyclerView.Adapter<SearchVideoGridChannelAdapter.VideoHolder>{
    /**
     * Used both to inflate rows and as the Glide and startActivity context.
     */
    private Context mContext;
    private List<SearchVideoList_Pojo> mDatas;

    public SearchVideoGridChannelAdapter(Context mContext, List<SearchVideoList_Pojo> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }


    /**
     * 刷新数据
     * @param mDatas
     */
    public void setData(List<SearchVideoList_Pojo> mDatas){
        // The list is kept by reference. A null list is accepted, because getItemCount treats it
        // as empty.
        this.mDatas = mDatas;
        // Rebinds every visible row, since no finer change is known.
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return mDatas==null?0:mDatas.size();
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video_search,null,false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        SearchVideoList_Pojo model = mDatas.get(position);
        // Resets the thumbnail before any load, so a recycled tile never keeps the previous
        // video's image, whether the load is pending or the URL is null.
        holder.mIv.setImageResource(R.drawable.no_image);
        if(model.getImageUrl()!=null){
            // Glide loads, as a bitmap, the path VideoUtil derives from the image URL, and
            // replaces the placeholder when it arrives.
            Glide.with(mContext)
                    .asBitmap()
                    .load(VideoUtil.getVideoFilePath(model.getImageUrl()))
                    .into(holder.mIv);
        }
        holder.title.setText(model.getTitle());
        holder.description.setText(model.getDescription());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The key is written before the Activity is started.
                SharedHelper.putKey(mContext, "video_view","search_video");

                Intent in = new Intent(mContext, ViewVideosActivity.class);
                // Both extras carry the same value as a String. For example, position 3 puts "3"
                // under "position" and under "position_list".
                in.putExtra("position", ""+position);
                in.putExtra("position_list", ""+position);
                // The user id is turned into a String by concatenation, as ViewVideosActivity gets
                // it under "guest_id".
                in.putExtra("guest_id", ""+model.getUserId());

                mContext.startActivity(in);



            }
        });




    }

    class VideoHolder extends RecyclerView.ViewHolder {

        ImageView mIv;
        TextView mTvDuration, title , description;
        RadioButton rb;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);

            mIv = itemView.findViewById(R.id.item_viedo_image);
            title = itemView.findViewById(R.id.item_viedo_title);
            description = itemView.findViewById(R.id.item_viedo_description);


        }
    }

    /**
     * Callback type that takes a position and a channel video model. It is stored through
     * setOnItemClickListener.
     */
    public interface OnItemClickListener{
        void onItemClick(int position, ChannelVideoList_Pojo.Videos model);
    }
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }



}
