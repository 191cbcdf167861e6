/*
 * Lists followed users for tagging in a post, each row showing "@" and then the first and last
 * name from the entry's getChatFollowing(). Tapping a row hands the name, without the "@", to the
 * hosting PostDubVideo_Activity through addFriendName. Rows reuse the hastag_items layout.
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
import com.project.tikotik.data.ChatUserList_Pojo;
import com.project.tikotik.view.postdubvideo.PostDubVideo_Activity;

import java.util.ArrayList;

public class FollowUserList extends RecyclerView.Adapter<FollowUserList.MyViewHolder> {

    Context context;
    ArrayList<ChatUserList_Pojo> users;


    public FollowUserList(Context context, ArrayList<ChatUserList_Pojo> users) {
        this.context = context;
        this.users = users;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.hastag_items, parent, false);

        return new MyViewHolder(rowItem);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // For first name Ann and last name Lee, the row reads "@Ann Lee".
        holder.user.setText("@" + users.get(position).getChatFollowing().getFirstName() + " " + users.get(position).getChatFollowing().getLastName());


        // The click casts the context to PostDubVideo_Activity, so this adapter only works inside
        // that activity; for the row above, the name passed is "Ann Lee".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((PostDubVideo_Activity) context).addFriendName(users.get(position).getChatFollowing().getFirstName() + " " + users.get(position).getChatFollowing().getLastName());

            }
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.hastag_item_text)
        TextView user;


        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        @Override
        public void onClick(View view) {

        }


    }

}
