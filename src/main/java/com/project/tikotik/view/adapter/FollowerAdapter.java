/*
 * Renders a follower or following list: each row has a profile picture, a full name and a follow
 * button whose label and style come from the entry's status. Tapping the picture opens
 * GuestProfile_Activity for the entry's user id, and tapping the button reports the follower's id
 * to the hosting screen through InteractionListener. Each bind reads two stored settings through
 * SharedHelper, on_click_follow and user_id, the latter deciding whether the button shows. The
 * adapter keeps the passed list and never changes it.
 */
package com.project.tikotik.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.project.tikotik.R;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.Follower_list;
import com.project.tikotik.view.activity.follow.InteractionListener;
import com.project.tikotik.view.activity.guest.GuestProfile_Activity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class FollowerAdapter extends RecyclerView.Adapter<FollowerAdapter.MyViewHolder> {
    Context mContext;
    InteractionListener listener;
    ArrayList<Follower_list> mlist_arraylist;
    String from;

    public FollowerAdapter(Context mContext, ArrayList<Follower_list> mlist_arraylist) {
        this.mContext = mContext;
        this.mlist_arraylist = mlist_arraylist;
        // The context must implement the follow package's InteractionListener; a context without
        // it fails the cast when the adapter is built.
        listener = (InteractionListener) mContext;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.follow_adapter, parent, false);

        return new MyViewHolder(rowItem);
    }


    @Override
    public void onBindViewHolder(final FollowerAdapter.MyViewHolder holder, final int position) {
        from = SharedHelper.getKey(mContext, "on_click_follow");
        // id is compared with each entry's user id below, and the entry's getUserId() is unboxed
        // with intValue(), so it must not be null whenever the status is non-null.
        final int id = SharedHelper.getIntKey(mContext, "user_id");

        holder.user_prfl_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GuestProfile_Activity.class);
                // The guest profile gets the entry's user id as a string, e.g. 17 becomes "17",
                // while the follow button below sends the follower object's id instead.
                intent.putExtra("guest_id", "" + mlist_arraylist.get(position).getUserId());
                mContext.startActivity(intent);

            }
        });


        // Resets a recycled holder's picture and name before the optional ones below.
        Glide.with(mContext).clear(holder.user_prfl_img);
        holder.user_prfl_img.setImageResource(R.drawable.user_profile);
        holder.user_id.setText("");
        if (mlist_arraylist.get(position).getFollowers() != null) {
            if (mlist_arraylist.get(position).getFollowers().getImage() != null) {

                // A failed or slow load shows user_profile, the same image the reset above puts in
                // place.
                Glide.with(mContext).load(mlist_arraylist.get(position).getFollowers().getImage()).apply(RequestOptions.placeholderOf(R.drawable.user_profile).dontAnimate().error(R.drawable.user_profile)).into(holder.user_prfl_img);
            }


            // The name is first and last joined by a space, e.g. "Ann Lee"; a null part prints as
            // "null".
            holder.user_id.setText(mlist_arraylist.get(position).getFollowers().getFirstName() + " " + mlist_arraylist.get(position).getFollowers().getLastName());

        }

        // A null status skips all checks and gets the plain Follow style from the outer else. The
        // button shows on every row but the user's own.
        holder.follow_btn.setVisibility(View.VISIBLE);
        if (mlist_arraylist.get(position).getStatus() != null) {
            // The own-row check comes first, so the user's row hides the button whatever its
            // status says.
            if (mlist_arraylist.get(position).getUserId().intValue() == id) {
                holder.follow_btn.setVisibility(View.GONE);
            } else if (mlist_arraylist.get(position).getStatus().equals("following")) {
                holder.follow_btn.setText("Following");
                holder.follow_btn.setTextColor(mContext.getResources().getColor(R.color.black));
                holder.follow_btn.setBackgroundResource(R.drawable.button_border);
            } else if (mlist_arraylist.get(position).getStatus().equals("friends")) {
                holder.follow_btn.setText("Friends");
                holder.follow_btn.setTextColor(mContext.getResources().getColor(R.color.black));
                holder.follow_btn.setBackgroundResource(R.drawable.button_border);
            } else if (mlist_arraylist.get(position).getStatus().equals("unfollow")) {
                holder.follow_btn.setText("Follow");
                holder.follow_btn.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.follow_btn.setBackgroundResource(R.drawable.button_bg);
            } else if (mlist_arraylist.get(position).getStatus().equals("0")) {
                holder.follow_btn.setText("Follow");
                holder.follow_btn.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.follow_btn.setBackgroundResource(R.drawable.button_bg);
            } else if (mlist_arraylist.get(position).getStatus().equals("1")) {
                holder.follow_btn.setText("Friends");
                holder.follow_btn.setTextColor(mContext.getResources().getColor(R.color.black));
                holder.follow_btn.setBackgroundResource(R.drawable.button_border);
            } else {
                holder.follow_btn.setText("Follow");
                holder.follow_btn.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.follow_btn.setBackgroundResource(R.drawable.button_bg);
            }

        } else {
            holder.follow_btn.setText("Follow");
            holder.follow_btn.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.follow_btn.setBackgroundResource(R.drawable.button_bg);
        }

        // A fresh listener is set on each bind, so a reused button reports the entry now at this
        // position.
        holder.follow_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reads getFollowers().getId(), so it needs follower details on the
                // entry; the id goes to follow as a string such as "17".
                listener.follow("" + mlist_arraylist.get(position).getFollowers().getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist_arraylist.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.user_prfl_img)
        CircleImageView user_prfl_img;

        @BindView(R.id.follow_btn)
        Button follow_btn;

        @BindView(R.id.user_id)
        TextView user_id;

        @BindView(R.id.following_lay)
        LinearLayout following_lay;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        @Override
        public void onClick(View view) {

        }

    }


}
