/*
 * Shows the device's videos as square thumbnails with an mm:ss duration. Each cell and its radio
 * button report the bound position and model to the one listener given through
 * setOnItemClickListener. setData swaps the whole list and redraws it, and a null list shows no
 * items.
 */
package com.project.tikotik.view.adapter;

import android.content.Context;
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
import com.project.tikotik.common.UIUtils;
import com.project.tikotik.model.LocalVideoModel;

import java.util.List;
import java.util.Locale;

/**
 * Square grid of the device's videos with their length. Taps are reported through
 * OnItemClickListener.
 */
public class VideoGridAdapter extends RecyclerView.Adapter<VideoGridAdapter.VideoHolder> {

    private Context mContext;
    /**
     * May be null; getItemCount treats null as an empty list.
     */
    private List<LocalVideoModel> mDatas;

    public VideoGridAdapter(Context mContext, List<LocalVideoModel> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    public void setData(List<LocalVideoModel> mDatas) {
        this.mDatas = mDatas;
        // Everything is redrawn because the new list carries no record of which items changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(mContext).inflate(R.layout.item_grid_video, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        LocalVideoModel model = mDatas.get(position);
        // Glide takes a frame of the local video as its thumbnail.
        Glide.with(mContext)
                .asBitmap()
                .load(model.getVideoPath())
                .placeholder(R.drawable.no_image)
                .into(holder.mIv);
        // The duration is in milliseconds, and whole seconds are kept: 75500 ms gives 75 s, shown
        // as 01:15.
        long seconds = model.getDuration() / 1000;
        // Locale.US keeps ASCII digits whatever the device language.
        holder.mTvDuration.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        // Taps do nothing until a listener is set. The radio button is checked only after the
        // listener has run, and position is the value captured at bind time.
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, model);
                holder.rb.setChecked(true);
            }
        });
        // The radio button takes its own taps, so it repeats the row's call.
        holder.rb.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, model);
                holder.rb.setChecked(true);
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
            // A quarter of the screen width, square, with 5 px margins.
            int size = UIUtils.getScreenWidth() / 4;
            // The image's parent must give it MarginLayoutParams for this cast to succeed. On a
            // 1080 px wide screen each thumbnail is 270 px square.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mIv.getLayoutParams();
            layoutParams.width = size;
            layoutParams.height = size;
            layoutParams.setMargins(5, 5, 5, 5);
            mIv.setLayoutParams(layoutParams);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, LocalVideoModel model);
    }

    /**
     * Null until setOnItemClickListener is called; both click handlers check it.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
