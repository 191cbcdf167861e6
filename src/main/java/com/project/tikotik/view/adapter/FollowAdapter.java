/*
 * Lists the users someone follows, one follow_adapter row per FollowingLIst_pojo, with the
 * followed user's picture, full name and a follow button. Binding resets the picture and the
 * button on each recycled holder, then fills them from the row's getFollowing() data and its
 * status string. A tap on the picture opens GuestProfile_Activity for that user. A tap on the
 * button passes that user's id, as a string, to the InteractionListener taken from the context.
 * The signed-in user's id, read from SharedHelper, hides the button on that user's own row.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.project.tikotik.R;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.Follower_list;
import com.project.tikotik.data.model.FollowingLIst_pojo;
import com.project.tikotik.view.activity.follow.InteractionListener;
import com.project.tikotik.view.activity.guest.GuestProfile_Activity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.MyViewHolder> {

    Context mContext;
    InteractionListener listener;
    ArrayList<FollowingLIst_pojo> mlist_arraylist;
    ArrayList<Follower_list> mlist;
    String from;


    public FollowAdapter(Context mContext, ArrayList<FollowingLIst_pojo> mlist_arraylist, InteractionListener listener) {
        this.mContext = mContext;
        this.mlist_arraylist = mlist_arraylist;
        // The listener comes from casting mContext, so mContext must implement InteractionListener
        // or the constructor throws ClassCastException.
        this.listener = (InteractionListener) mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.follow_adapter, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        from = SharedHelper.getKey(mContext, "on_click_follow");

        // Resets a recycled holder's picture before the optional one below.
        Glide.with(mContext).clear(holder.user_prfl_img);
        holder.user_prfl_img.setImageResource(R.drawable.user_profile);
        // Without getFollowing() data the default picture set above stays.
        if (mlist_arraylist.get(position).getFollowing() != null) {
            if (mlist_arraylist.get(position).getFollowing().getImage() != null) {
                // Glide shows user_profile while loading and on error; dontAnimate skips the
                // transition, so the loaded image is set directly.
                Glide.with(mContext).load(mlist_arraylist.get(position).getFollowing().getImage()).apply((RequestOptions.placeholderOf(R.drawable.user_profile).dontAnimate()).error(R.drawable.user_profile)).into(holder.user_prfl_img);
            }
            // Example: first name "Ana" and last name "Ruiz" give "Ana Ruiz"; string concatenation
            // writes a null part as "null".
            holder.user_id.setText(mlist_arraylist.get(position).getFollowing().getFirstName() + " " + mlist_arraylist.get(position).getFollowing().getLastName());
        }

        holder.follow_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.follow("" + mlist_arraylist.get(position).getFollowerId());
            }
        });


        // The signed-in user's id, compared below with the followed user's id to spot the user's
        // own row.
        int user_id = SharedHelper.getIntKey(mContext, "user_id");


        // Opens the guest profile of the followed user shown in the row, as a string extra.
        holder.user_prfl_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent mintent = new Intent(mContext, GuestProfile_Activity.class);
                mintent.putExtra("guest_id", "" + mlist_arraylist.get(position).getFollowing().getId());
                mContext.startActivity(mintent);
            }
        });

        // Status mapping: "following" and "0" show Following, "friends" shows Friends, and
        // "unfollow" and "1" show Follow. Any other value leaves the button as a recycled row last
        // set it. A null status always shows Follow. The button shows on every row but the user's
        // own.
        holder.follow_btn.setVisibility(View.VISIBLE);
        if (mlist_arraylist.get(position).getStatus() != null) {
            // Checked before the status, so the own row hides the button whatever its status; the
            // check only runs when the status is non-null.
            if (mlist_arraylist.get(position).getFollowing().getId() == (user_id)) {
                holder.follow_btn.setVisibility(View.GONE);
            } else {

                // Matching is exact and case-sensitive through String.equals, so "Following" or "
                // following" counts as another value.
                if (mlist_arraylist.get(position).getStatus().equals("following")) {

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

                    holder.follow_btn.setText("Following");
                    holder.follow_btn.setTextColor(mContext.getResources().getColor(R.color.black));
                    holder.follow_btn.setBackgroundResource(R.drawable.button_border);
                } else if (mlist_arraylist.get(position).getStatus().equals("1")) {
                    holder.follow_btn.setText("Follow");
                    holder.follow_btn.setTextColor(mContext.getResources().getColor(R.color.white));
                    holder.follow_btn.setBackgroundResource(R.drawable.button_bg);
                }


            }


        } else {
            holder.follow_btn.setText("Follow");
            holder.follow_btn.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.follow_btn.setBackgroundResource(R.drawable.button_bg);
        }


        // Replaces the listener set earlier in this method, so a tap passes
        // getFollowing().getId(), the followed user's id, rather than getFollowerId(); position is
        // the one captured at bind.
        holder.follow_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.follow("" + mlist_arraylist.get(position).getFollowing().getId());

            }
        });


    }

    @Override
    public int getItemCount() {
        // One row per entry in the stored following list; an empty list shows no rows.
        return mlist_arraylist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.user_prfl_img)
        CircleImageView user_prfl_img;

        @BindView(R.id.user_id)
        TextView user_id;

        @BindView(R.id.following_lay)
        LinearLayout following_lay;

        @BindView(R.id.follow_btn)
        Button follow_btn;


        MyViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields through the generated binding class; this runs once
            // per holder, so recycled rows reuse these references.
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void onClick(View view) {


        }

    }
}
