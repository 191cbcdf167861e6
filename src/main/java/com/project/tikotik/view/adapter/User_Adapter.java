/*
 * Lists users and shapes each row and its tap by the shared "search" key, read once per bind.
 * "post_user" and "user" show the avatar, and "hash" hides it. On a tap, "post_user" and "hash"
 * return the user's id and name as the Activity's result and finish it, with different formatting.
 * "user" opens GuestProfile_Activity. A key outside these three sets neither the avatar visibility
 * nor the name, and gives the tap no action.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.project.tikotik.R;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.User_Pojo;
import com.project.tikotik.view.activity.guest.GuestProfile_Activity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class User_Adapter extends RecyclerView.Adapter<User_Adapter.MyViewHolder> {

    Context context;
    ArrayList<String> stringArrayList;
    ArrayList<User_Pojo> users;


    /**
     * The list is kept by reference and must not be null, because getItemCount calls size() on it.
     */
    public User_Adapter(Context context, ArrayList<User_Pojo> users) {
        this.context = context;
        this.users = users;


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
            // Fills the @BindView fields from the view before any bind uses them.
            ButterKnife.bind(this,view);


        }


        @Override
        public void onClick(View view) {

        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but does not attach, so RecyclerView supplies the layout
        // params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_adapter, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        if (users.get(position).getImage() != null) {
            Glide.with(context).load(users.get(position).getImage()).apply(RequestOptions.placeholderOf(R.drawable.user_profile).dontAnimate().error(R.drawable.user_profile)).into(holder.user_img);
        } else {
            // A user without an image gets the default avatar, not the recycled row's.
            Glide.with(context).clear(holder.user_img);
            holder.user_img.setImageResource(R.drawable.user_profile);
        }

        // The bio is shown under the name; a missing bio leaves it empty.
        holder.user_bio.setText(users.get(position).getUserBio() != null ? users.get(position).getUserBio() : "");

        // Read once per bind and captured by the click listener below. A key change only reaches a
        // row once that row is bound again.
        String search = SharedHelper.getKey(context, "search");

        // Visibility is set in each branch because a recycled holder may still be GONE from an
        // earlier "hash" bind.
        if (search.equals("post_user")) {
            holder.user_img.setVisibility(View.VISIBLE);
            holder.user.setText(users.get(position).getFirstName() + " " + users.get(position).getLastName());


        } else if (search.equals("hash")) {
            // In hashtag mode the avatar is hidden, but the name is still first and last name.
            holder.user_img.setVisibility(View.GONE);
            holder.user.setText(users.get(position).getFirstName() + " " + users.get(position).getLastName());

        } else if (search.equals("user")) {
            holder.user_img.setVisibility(View.VISIBLE);
            holder.user.setText(users.get(position).getFirstName() + " " + users.get(position).getLastName());

        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (search.equals("post_user")) {
                    Intent intent = new Intent();
                    // Both values start with a space, and the name gets "@". For example, id 42
                    // and "Ana" return " 42" and " @Ana".
                    intent.putExtra("id", " " + users.get(position).getId());
                    intent.putExtra("name", " " + "@" +  users.get(position).getFirstName());
                    ((Activity) v.getContext()).setResult(Activity.RESULT_OK, intent);
                    ((Activity) v.getContext()).finish();
                } else if (search.equals("hash")) {
                    Intent intent = new Intent();
                    // The hash result has no prefixes. The same user returns "42" and "Ana".
                    intent.putExtra("id", "" + users.get(position).getId());
                    intent.putExtra("name", users.get(position).getFirstName());
                    ((Activity) v.getContext()).setResult(Activity.RESULT_OK, intent);
                    ((Activity) v.getContext()).finish();
                } else if (search.equals("user")) {
                    // The guest id is passed as a String, e.g. "42".
                    Intent in = new Intent(context, GuestProfile_Activity.class);
                    in.putExtra("guest_id", ""+users.get(position).getId());
                    context.startActivity(in);
                }


            }
        });


    }

    @Override
    public int getItemCount() {
        // Row count is the live size of the list it shares with the caller.
        return users.size();
    }
}
