/*
 * Shows hashtag search results in user_adapter rows, with the tag name as text and the picture
 * hidden. Tapping a row ends the hosting activity with RESULT_OK and an Intent carrying the tag's
 * id as a string and its name, so the screen that started it receives the chosen tag. A search
 * mode saved under the key "search" is read on each bind. The three branches for "post_user",
 * "hash" and anything else set the same text, visibility and result.
 */
package com.project.tikotik.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.tikotik.R;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.HashSearch_Pojo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class Hash_Adapter extends RecyclerView.Adapter<Hash_Adapter.MyViewHolder> {
    Context context;
    ArrayList<HashSearch_Pojo> hashTags;
    ArrayList<String> stringArrayList;


    /**
     * Only the tag list is kept, and its size sets the row count.
     */
    public Hash_Adapter(Context context, ArrayList<HashSearch_Pojo> hashTags) {
        this.context = context;
        this.hashTags = hashTags;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_adapter, parent, false);

        return new MyViewHolder(rowItem);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        // The text and hidden picture are set before the mode check, so rows look the same even
        // when the mode matches neither branch.
        holder.user.setText("" + hashTags.get(position).getTagName());

        holder.user_img.setVisibility(View.GONE);

        // equals is called on the stored value, so a search key must have been saved before the
        // list binds.
        final String search = SharedHelper.getKey(context, "search");

        if (search.equals("post_user")) {
            holder.user_img.setVisibility(View.GONE);

            holder.user.setText("" + hashTags.get(position).getTagName());
        } else if (search.equals("hash")) {
            holder.user_img.setVisibility(View.GONE);

            holder.user.setText("" + hashTags.get(position).getTagName());

        }

        // view.getContext() is cast to Activity, so a row whose context is not an Activity fails
        // the cast on tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (search.equals("post_user")) {

                    Intent intent = new Intent();
                    // The id is sent as a string, e.g. id 5 becomes "5", next to the tag name
                    // under "name".
                    intent.putExtra("id", "" + hashTags.get(position).getId());
                    intent.putExtra("name", hashTags.get(position).getTagName());
                    ((Activity) view.getContext()).setResult(Activity.RESULT_OK, intent);
                    ((Activity) view.getContext()).finish();


                } else if (search.equals("hash")) {
                    Intent intent = new Intent();
                    intent.putExtra("id", "" + hashTags.get(position).getId());
                    intent.putExtra("name", hashTags.get(position).getTagName());
                    ((Activity) view.getContext()).setResult(Activity.RESULT_OK, intent);
                    ((Activity) view.getContext()).finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("id", "" + hashTags.get(position).getId());
                    intent.putExtra("name", hashTags.get(position).getTagName());
                    ((Activity) view.getContext()).setResult(Activity.RESULT_OK, intent);
                    ((Activity) view.getContext()).finish();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return hashTags.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.user_img)
        CircleImageView user_img;

        @BindView(R.id.user)
        TextView user;

        @BindView(R.id.user_bio)
        TextView user_bio;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        @Override
        public void onClick(View view) {

        }


    }

}
