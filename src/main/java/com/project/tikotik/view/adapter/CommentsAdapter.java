/*
 * Shows a list of comments, each row with the comment text, the author's picture and the author's
 * full name. The presenter creates the adapter with an activity context and the server's list.
 * getList returns that same held list.
 */
package com.project.tikotik.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.project.tikotik.R;
import com.project.tikotik.data.model.CommentsList_Pojo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.MyViewHolder> {

    private List<CommentsList_Pojo> list;
    private Context context;

    public CommentsAdapter(Context context, List<CommentsList_Pojo> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.comments_adapter, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        CommentsList_Pojo pojo = list.get(position);
        holder.comments.setText(list.get(position).getComment());

        // getUsersDetails() is read without a null check, so every comment must carry user
        // details. Only the image itself may be null, in which case no load is started.
        if (list.get(position).getUsersDetails().getImage() != null) {

            // The image value is turned into a string by concatenation before Glide loads it, and
            // the default profile drawable covers both the wait and any load error.
            Glide.with(context).load(list.get(position).getUsersDetails().getImage() + "")
                    .apply(RequestOptions.placeholderOf(R.drawable.user_profile).dontAnimate().error(R.drawable.user_profile)).into(holder.usaer_prfl);

        }

        // The author name is the first and last name joined by one space, for example "Sam" and
        // "Roy" give "Sam Roy".
        holder.user_name_cmnts.setText(list.get(position).getUsersDetails().getFirstName() + " " + list.get(position).getUsersDetails().getLastName());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<CommentsList_Pojo> getList() {
        return list;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView comments,user_name_cmnts;
        private CircleImageView usaer_prfl;

        /**
         * The three row views are looked up once per holder, so binding a row only sets their
         * content.
         */
        MyViewHolder(View itemView) {
            super(itemView);
            comments = itemView.findViewById(R.id.comments);
            user_name_cmnts = itemView.findViewById(R.id.user_name_cmnts);
            usaer_prfl = itemView.findViewById(R.id.usaer_prfl);
        }
    }
}
