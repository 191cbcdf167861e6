/*
 * Lists position names from a string array as text rows, with one row highlighted at a time.
 * clickPosition holds the chosen index. A tap stores the row's index and calls
 * notifyDataSetChanged, and rebinding then paints the chosen row black on white and every other
 * row white on black.
 */
package com.project.tikotik.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.tikotik.R;

public class Position_Adapter extends RecyclerView.Adapter<Position_Adapter.MyViewHolder> {
        String[] poslist;

            Context context;
            /**
             * Starts at 0, so before any tap the first row shows as chosen; with an empty array no
             * row exists to highlight.
             */
            int clickPosition;

            public Position_Adapter( Context context,String[] poslist){
                this.context=context;
                this.poslist=poslist;
            }

            @Override
            public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.position_items, parent, false);
                return new MyViewHolder(view);
            }

            public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
                myViewHolder.item.setText(poslist[position]);
                myViewHolder.item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records the tapped row as the single chosen one; the previous choice is
                        // not kept anywhere.
                        clickPosition=position;
                           // Paints this row at once, before the rebind that notifyDataSetChanged
                           // triggers.
                           myViewHolder.item.setTextColor(Color.BLACK);
                           myViewHolder.item.setBackgroundColor(Color.WHITE);
                        // Rebinding every row is what returns the previously chosen row to white
                        // on black; without it two rows would stay highlighted.
                        notifyDataSetChanged();
                    }
                });

                // Every row is painted here, since a recycled row still carries the previous row's
                // colors: clickPosition black on white, the others white on black.
                if(clickPosition!=position){
                    myViewHolder.item.setTextColor(Color.WHITE);
                    myViewHolder.item.setBackgroundColor(Color.BLACK);
                }else{
                    myViewHolder.item.setTextColor(Color.BLACK);
                    myViewHolder.item.setBackgroundColor(Color.WHITE);
                }

            }

            @Override
            public int getItemCount() {
                // An empty array gives no rows, and a null one throws here.
                return poslist.length;
            }

            public class MyViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.text_item)TextView item;
                MyViewHolder( View itemView) {
                    super(itemView);
                    ButterKnife.bind(this,itemView);
                }
            }
        }
