/*
 * Shows a row of color swatches from an int array of colors and marks one as chosen. Each swatch
 * image takes its array color as background, and positionItemLay frames it in white for the row at
 * clickPosition and black for the others. A tap stores the row's index and calls
 * notifyDataSetChanged, so every frame is repainted.
 */
package com.project.tikotik.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.tikotik.R;

public class Position_Text_Adapter extends RecyclerView.Adapter<Position_Text_Adapter.MyViewHolder> {


    int[] poslist;

    Context context;
    /**
     * Starts at 0, so the first swatch is framed as chosen before any tap.
     */
    int clickPosition;

    public Position_Text_Adapter( Context context,int[] poslist){
        this.context=context;
        this.poslist=poslist;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.position_items, parent, false);
        return new MyViewHolder(view);
    }

    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        // Each entry is used as a packed color int, as setBackgroundColor expects.
        myViewHolder.item.setBackgroundColor(poslist[position]);
        myViewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPosition=position;
                // Blackens the tapped swatch at once; the rebind that follows repaints it with its
                // own array color from the line above.
                myViewHolder.item.setBackgroundColor(Color.BLACK);
                notifyDataSetChanged();
            }
        });

        // Both branches set the frame on every bind, so a recycled row never keeps the frame of
        // the row it showed before.
        if(clickPosition!=position){
            myViewHolder.positionItemLay.setBackgroundColor(Color.BLACK);
        }
        else{
            myViewHolder.positionItemLay.setBackgroundColor(Color.WHITE);
        };

    }

    @Override
    public int getItemCount() {
        return poslist.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_item)
        ImageView item;
        @BindView(R.id.positionItemLay)
        LinearLayout positionItemLay;

        MyViewHolder( View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
