/*
 * Shows user search results as rows with an avatar, a full name and a bio. What a tap does depends
 * on the shared "search" key, read at the moment of the tap. With "post_user", the tap hands the
 * user's id and first name back as the Activity's result. With any other value, it opens
 * GuestProfile_Activity for that user. Holders fill their views through ButterKnife when they are
 * created.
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

public class Search_Adapter extends RecyclerView.Adapter<Search_Adapter.MyViewHolder> {

    Context context;
    ArrayList<String> stringArrayList;
    ArrayList<User_Pojo> users;


    /**
     * The list is kept by reference and must not be null, because getItemCount calls size() on it.
     */
    public Search_Adapter(Context context, ArrayList<User_Pojo> users) {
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
            // Fills the @BindView fields from the view. This must happen before onBindViewHolder
            // touches user_img, user or user_bio.
            ButterKnife.bind(this, view);


        }


        @Override
        public void onClick(View view) {

        }

    }

    @Override
    public Search_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but does not attach, so the row gets layout params from the
        // RecyclerView and the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_adapter, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Avatar loads only for a non-null image. The same user_profile drawable is used as both
        // placeholder and error image, and dontAnimate skips the fade. A user without an image
        // gets the user_profile drawable, so a recycled row drops the previous user's avatar.
        if (users.get(position).getImage() != null) {
            // Reads the same list entry once per field. Every read uses the position passed to
            // this bind.
            Glide.with(context).load(users.get(position).getImage()).apply(RequestOptions.placeholderOf(R.drawable.user_profile).dontAnimate().error(R.drawable.user_profile)).into(holder.user_img);
        } else {
            Glide.with(context).clear(holder.user_img);
            holder.user_img.setImageResource(R.drawable.user_profile);
        }

        // Shows first and last name joined by one space. For example, "Ana" and "Lee" give "Ana
        // Lee".
        holder.user.setText(users.get(position).getFirstName() + " " + users.get(position).getLastName());
        // The bio is shown under the name; a missing bio leaves it empty.
        holder.user_bio.setText(users.get(position).getUserBio() != null ? users.get(position).getUserBio() : "");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The key is compared on every tap, not at bind time, so a change made after
                // binding still takes effect.
                if (SharedHelper.getKey(context, "search").equals("post_user")) {
                    // The result carries the id and first name, and the Activity finishes at once.
                    Intent intent = new Intent();
                    // The id is put with getId()'s own type, while the else branch passes it as a
                    // String.
                    intent.putExtra("id", users.get(position).getId());
                    intent.putExtra("name", users.get(position).getFirstName());
                    ((Activity) v.getContext()).setResult(Activity.RESULT_OK, intent);
                    ((Activity) v.getContext()).finish();
                } else {
                    // This branch covers every key value other than "post_user".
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
