/*
 * Lists video filters for VideoDubRecord_Activity_new, one row per entry, each with a name and a
 * preview picture taken by position from two parallel arrays. A tap on a row calls Filter_pos on
 * the hosting activity with the row's position, so the activity picks the filter by index. The row
 * count comes from filterList, while the labels and pictures come only from the arrays.
 */
package com.project.tikotik.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.tikotik.R;
import com.project.tikotik.common.FilterType;
import com.project.tikotik.view.videodub_addsound.VideoDubRecord_Activity_new;

import java.util.List;

public class Filter_recyler_Adapter extends RecyclerView.Adapter<Filter_recyler_Adapter.MyViewHolder> {

     Context context;
     List<FilterType> filterList;
     int clickPosition;


    /**
     * context must be a VideoDubRecord_Activity_new, because taps on a row cast it to that type;
     * filterList is read only for its size.
     */
    public Filter_recyler_Adapter(Context context, List<FilterType> filterList) {
        this.context = context;
        this.filterList = filterList;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.filter_items, parent, false);

        return new MyViewHolder(view);
    }

    /**
     * Preview pictures in row order, where index n pairs with fl_name[n]. Both arrays hold 35
     * entries, so rows 0 to 34 have data. Example: row 3 shows "BRIGHTNESS" with fl_brightness.
     */
    int[] imgList={R.drawable.fl_default, R.drawable.fl_bilateral_blur,
            R.drawable.fl_box_blur, R.drawable.fl_brightness, R.drawable.fl_bulge_distortion,
            R.drawable.fl_cga_colorspace, R.drawable.fl_contrast, R.drawable.fl_crosshatch,
            R.drawable.fl_exposure, R.drawable.fl_filter_group_sample, R.drawable.fl_gamma,
            R.drawable.fl_gaussian_filter, R.drawable.fl_gray_scale, R.drawable.fl_halftone,
            R.drawable.fl_hase, R.drawable.fl_highlight_shadow, R.drawable.fl_hue,
            R.drawable.fl_invert, R.drawable.fl_luminance,
            R.drawable.fl_luminance_threshold, R.drawable.fl_monochrome, R.drawable.fl_pixelation,
            R.drawable.fl_pixelation, R.drawable.fl_rgb, R.drawable.fl_sepia, R.drawable.fl_sharp,
            R.drawable.fl_solarize, R.drawable.fl_sphere_refraction, R.drawable.fl_swirl, R.drawable.fl_tone,
            R.drawable.fl_vibrant, R.drawable.fl_vignette, R.drawable.fl_weakpixel, R.drawable.fl_white_balance,
            R.drawable.fl_zoom_blur};

    /**
     * Labels in the same order as imgList; a change to one array needs the same change at the same
     * index in the other.
     */
    String[] fl_name ={"DEFAULT","BILATERAL BLUR","BOX BLUR","BRIGHTNESS","BULGE DISTORTION","CGA COLORSPACE",
            "CONTRAST","CROSSHATCH","EXPOSURE","FILTER GROUP SAMPLE","GAMMA","GAUSSIAN FILTER","GRAY SCALE",
            "HALFTONE","HAZE","HIGHLIGHT SHADOW","HUE","INVERT","LUMINANCE","LUMINANCE THRESHOLD","MONOCHROME",
            "PIXELATION","POSTERIZE","RGB","SEPIA","SHARP","SOLARIZE","SPHERE REFRACTION","SWIRL","TONE",
            "VIBRANCE","VIGNETTE","WEAK PIXEL","WHITE BALANCE","ZOOM BLUR"};


    @Override
    public void onBindViewHolder( @NonNull MyViewHolder holder,  final int position) {

        holder.name.setText(""+fl_name[position]);
        holder.image.setImageResource(imgList[position]);
        // Replaces the toast listener the holder set in its constructor, so after the first bind a
        // tap reaches Filter_pos with the position captured here.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((VideoDubRecord_Activity_new)context).Filter_pos(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Must not exceed 35, the length of fl_name and imgList, because onBindViewHolder indexes
        // both by position.
        return filterList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.filter_item_layout)
        LinearLayout itemLayout;

        @BindView(R.id.filter_item_text)
        TextView name;

        @BindView(R.id.filter_item_image)
        ImageView image;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Shows a short "ok" toast only until onBindViewHolder sets its own listener on the
            // same layout.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(context, "ok", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


}
