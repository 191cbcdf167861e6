/*
 * Shows channel videos as square tiles, each a quarter of the screen width, with a radio button
 * for picking one tile. checkedPosition holds the picked index, or -1 when none is picked. Each
 * bind checks a tile's radio only when its position equals that index. A tap, with a listener set,
 * reports the tile, stores its index and rebinds all rows so the radios match. setData swaps the
 * list without touching checkedPosition.
 */
package com.project.tikotik.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.project.tikotik.R;
import com.project.tikotik.common.UIUtils;
import com.project.tikotik.common.VideoUtil;
import com.project.tikotik.data.model.ChannelVideoList_Pojo;

import java.util.List;

public class VideoGridChannelAdapter extends RecyclerView.Adapter<VideoGridChannelAdapter.VideoHolder>{

    private Context mContext;
    private List<ChannelVideoList_Pojo.Videos> mDatas;
    /**
     * -1 matches no position, so every radio starts unchecked. setData does not reset it, so the
     * same index stays checked in a new list.
     */
    private int checkedPosition = -1;
    public VideoGridChannelAdapter(Context mContext, List<ChannelVideoList_Pojo.Videos> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }


    /**
     * 刷新数据
     * @param mDatas
     */
    public void setData(List<ChannelVideoList_Pojo.Videos> mDatas){
        // A null list is accepted, because getItemCount treats it as empty.
        this.mDatas = mDatas;
        // Rebinds all rows, which also reapplies the checked state from checkedPosition.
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
        return new VideoHolder(LayoutInflater.from(mContext).inflate(R.layout.item_grid_video,null,false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        ChannelVideoList_Pojo.Videos model = mDatas.get(position);
        // Resets the tile image before any load, so a recycled tile never shows the previous
        // video's thumbnail.
        holder.mIv.setImageResource(R.drawable.no_image);
        if(model.getImageUrl()!=null){
            Glide.with(mContext)
                    .asBitmap()
                    .load(VideoUtil.getVideoFilePath(model.getImageUrl()))
                    .into(holder.mIv);
        }
        // INVISIBLE hides the duration but keeps its space, so tile layout does not shift.
        holder.mTvDuration.setVisibility(View.INVISIBLE);
        // Only the last tapped tile's radio is checked, a recycled one included.
        holder.rb.setChecked(position == checkedPosition);
        // Row tap and radio tap do the same thing: report position and model, then check this
        // radio and uncheck the others. With no listener set, neither reports and the radio is not
        // checked by this code.
        holder.itemView.setOnClickListener(view -> {
            if(mOnItemClickListener!=null){
                mOnItemClickListener.onItemClick(position,model);
                // Checks the radio at once, then the full rebind sets every radio from
                // checkedPosition. For example, after tiles 2 and then 5 are picked, row 2 is
                // rebound unchecked and row 5 checked.
                holder.rb.setChecked(true);
                checkedPosition = position;
                notifyDataSetChanged();
            }
        });
        holder.rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick(position,model);
                    holder.rb.setChecked(true);
                    checkedPosition = position;
                    notifyDataSetChanged();
                }
            }
        });

    }

    class VideoHolder extends RecyclerView.ViewHolder {

        ImageView mIv;
        TextView mTvDuration;
        RadioButton rb;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            mIv = itemView.findViewById(R.id.iv);
            mTvDuration = itemView.findViewById(R.id.tv_duration);
            rb = itemView.findViewById(R.id.iv_radio_option);
            // Integer division sets both width and height, e.g. a 1080 px wide screen gives 270 px
            // squares.
            int size = (UIUtils.getScreenWidth())/4;
            // The cast needs mIv's parent in item_grid_video to be a FrameLayout, or it throws
            // ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)mIv.getLayoutParams();
            layoutParams.width = size;
            layoutParams.height = size;
            // The margins are raw pixels, 5 on every side, and are not scaled for screen density.
            layoutParams.bottomMargin = 5;
            layoutParams.topMargin = 5;
            layoutParams.leftMargin = 5;
            layoutParams.rightMargin = 5;
            mIv.setLayoutParams(layoutParams);
        }
    }

    /**
     * Called with the tapped index and its model, and only when a listener has been set.
     */
    public interface OnItemClickListener{
        void onItemClick(int position, ChannelVideoList_Pojo.Videos model);
    }
    private OnItemClickListener mOnItemClickListener;

    /**
     * Until a listener is set, taps neither report nor change the selection.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

}
