/*
 * Shows chat contacts from a list of ChatUserList_Pojo, one row each with the contact's picture
 * and full name taken from the contact's chat-following record. Tapping the picture opens the
 * guest profile for the row's follower id, and tapping the row opens ChatActivity for that
 * contact. ButterKnife binds the row views into MyViewHolder when each holder is created.
 */
package com.project.tikotik.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.project.tikotik.R;
import com.project.tikotik.data.ChatUserList_Pojo;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.view.activity.chat.ChatActivity;
import com.project.tikotik.view.activity.chat.models.User;
import com.project.tikotik.view.activity.guest.GuestProfile_Activity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.MyViewHolder> {

    ArrayList<ChatUserList_Pojo> mlist_arraylist;
    Context mContext;
    String from;
    List<User> chatUser;

    /**
     * Keeps a reference to the caller's list; the row count and every bind read from it directly.
     */
    public ChatListAdapter(Context mContext, ArrayList<ChatUserList_Pojo> mlist_arraylist) {
        this.mContext = mContext;
        this.mlist_arraylist = mlist_arraylist;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_list_adapter, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        from = SharedHelper.getKey(mContext, "on_click_follow");

        // A recycled row is reset first, so that a row without a chat-following record or image
        // shows the default picture and no name instead of the previous contact's.
        Glide.with(mContext).clear(holder.prfl_img);
        holder.prfl_img.setImageResource(R.drawable.user_profile);
        holder.prfl_name.setText("");
        // Name and picture come only from the chat-following record. A null image leaves the
        // default picture set above, and a null record leaves the row blank.
        if (mlist_arraylist.get(position).getChatFollowing() != null) {
            if (mlist_arraylist.get(position).getChatFollowing().getImage() != null) {
                Glide.with(mContext)
                        .load(mlist_arraylist.get(position).getChatFollowing().getImage())
                        .apply(RequestOptions.placeholderOf(R.drawable.user_profile).dontAnimate().error(R.drawable.user_profile))
                        .into(holder.prfl_img);
            }
            // The full name is the first and last name joined by one space, for example "Ana" and
            // "Lee" give "Ana Lee".
            holder.prfl_name.setText(mlist_arraylist.get(position).getChatFollowing().getFirstName() + " " + mlist_arraylist.get(position).getChatFollowing().getLastName());
        }


        int user_id = SharedHelper.getIntKey(mContext, "user_id");

        // The click lambdas capture the position they were bound with, so the row has to be
        // rebound after the list changes for a tap to reach the right item.
        holder.prfl_img.setOnClickListener(v -> {
            Intent intent=new Intent(mContext, GuestProfile_Activity.class);
            // The follower id becomes text by concatenation with "", and ChatActivity gets the
            // same id as its receiver uid.
            intent.putExtra("guest_id",mlist_arraylist.get(position).getFollowerId()+"");
            mContext.startActivity(intent);
        });
        holder.itemView.setOnClickListener(v -> {
            Intent i=new Intent(mContext, ChatActivity.class);
            // Only the first name is sent as the receiver, empty for a row without a chat-following
            // record. The receiver uid is the follower id as text, and the token extra is always empty.
            i.putExtra("receiver", mlist_arraylist.get(position).getChatFollowing() != null ? mlist_arraylist.get(position).getChatFollowing().getFirstName() : "");
            i.putExtra("receiver_uid", mlist_arraylist.get(position).getFollowerId().toString());
            i.putExtra("firebaseToken", "");
            mContext.startActivity(i);
        });

    }

    /**
     * The row count is the list size, so the list has to be non-null before the adapter is
     * attached.
     */
    @Override
    public int getItemCount() {
        return mlist_arraylist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.prfl_img)
        CircleImageView prfl_img;
        @BindView(R.id.prfl_name)
        TextView prfl_name;

        /**
         * ButterKnife.bind writes the two annotated fields directly, so they must stay non-private
         * for the binding to assign them.
         */
        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
