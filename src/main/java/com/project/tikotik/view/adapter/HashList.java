/*
 * Shows hashtag suggestions from a list of Discover_Pojo.Video entries, one hastag_items row per
 * entry with the tag name as text. Tapping a row passes that entry's tag name to the hosting
 * PostDubVideo_Activity through addTag, so the context given to the constructor must be that
 * activity.
 */
package com.project.tikotik.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.tikotik.R;
import com.project.tikotik.data.model.Discover_Pojo;
import com.project.tikotik.view.postdubvideo.PostDubVideo_Activity;

import java.util.List;

public class HashList extends RecyclerView.Adapter<HashList.MyViewHolder> {

    Context context;
    List<Discover_Pojo.Video> discover_pojos;

    public HashList(Context context, List<Discover_Pojo.Video> discover_pojos) {
        this.context = context;
        this.discover_pojos = discover_pojos;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.hastag_items, parent, false);

        return new MyViewHolder(rowItem);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Prefixing "" turns the name into a string, so a null name shows as "null" rather than
        // clearing the text.
        holder.hashTag.setText("" + discover_pojos.get(position).getHagtagName());


        // The handler captures position at bind time and reads the raw tag name, so addTag gets
        // the value without the string conversion above.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((PostDubVideo_Activity) context).addTag(discover_pojos.get(position).getHagtagName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return discover_pojos.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.hastag_item_text)
        TextView hashTag;


        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        @Override
        public void onClick(View view) {

        }


    }

}
