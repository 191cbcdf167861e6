/*
 * Shows pending follow requests as rows with the requester's picture, name and accept and reject
 * buttons. Each row is bound from the shared list of Follower_list entries. A button press reports
 * the entry id and the action to the hosting screen through InteractionListener, then removes the
 * entry from that same list and redraws the whole list. The field holds the very list object
 * passed in, so removals are visible to whoever else holds it.
 */
package com.project.tikotik.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.project.tikotik.R;
import com.project.tikotik.data.model.Follower_list;
import com.project.tikotik.view.activity.follow_request.InteractionListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class FollowRequestAdapter extends RecyclerView.Adapter<FollowRequestAdapter.MyViewHolder> {
    Context mContext;
    InteractionListener listener;
    ArrayList<Follower_list> mlist_arraylist;


    public FollowRequestAdapter(Context mContext, ArrayList<Follower_list> mlist_arraylist, InteractionListener listener) {
        this.mContext = mContext;
        this.mlist_arraylist = mlist_arraylist;
        // The listener is the context itself cast to InteractionListener, so the context must
        // implement it or construction fails with a ClassCastException.
        this.listener = (InteractionListener) mContext;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.follow_rewuest_item, parent, false);
        return new MyViewHolder(rowItem);

    }

    @Override
    public void onBindViewHolder(final FollowRequestAdapter.MyViewHolder holder, final int position) {
        // When getFollowers() is null, the picture and name are not set in this bind.
        if (mlist_arraylist.get(position).getFollowers() != null) {
            if (mlist_arraylist.get(position).getFollowers().getImage() != null) {

                // Glide shows user_profile while the picture loads and also when the load fails.
                Glide.with(mContext).load(mlist_arraylist.get(position).getFollowers().getImage()).apply(RequestOptions.placeholderOf(R.drawable.user_profile).dontAnimate().error(R.drawable.user_profile)).into(holder.follow_request_image);


            }
            holder.follow_request_user_name.setText(mlist_arraylist.get(position).getFollowers().getFirstName() + " " + mlist_arraylist.get(position).getFollowers().getLastName());

        }

        holder.follow_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id goes out as a string, e.g. id 42 becomes "42", with action "accept"; the
                // reject button sends "delete" instead.
                listener.follow("" + mlist_arraylist.get(position).getId(), "accept");

                mlist_arraylist.remove(position);
                // A full redraw rebinds every visible row, so each click handler captures the
                // position it has in the shortened list.
                notifyDataSetChanged();

            }
        });


        holder.follow_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.follow("" + mlist_arraylist.get(position).getId(), "delete");
                mlist_arraylist.remove(position);
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist_arraylist.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.follow_request_image)
        CircleImageView follow_request_image;

        @BindView(R.id.follow_request_user_name)
        TextView follow_request_user_name;

        @BindView(R.id.follow_accept)
        Button follow_accept;

        @BindView(R.id.follow_reject)
        Button follow_reject;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        @Override
        public void onClick(View view) {

        }

    }


}
