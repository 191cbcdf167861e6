/*
 * Shows notifications in the reverse of the order it is handed, each row with sender name,
 * picture, message and date, plus a background that marks unviewed items. A row tap calls
 * Notification_Fragment.callNotificationView. The delete icon opens a popup whose delete item
 * calls callNotificationDelete with the row's id. Apart from reversing it once, the adapter does
 * not change its list.
 */
package com.project.tikotik.view.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.project.tikotik.R;
import com.project.tikotik.data.model.NotificationPojo;
import com.project.tikotik.view.fragment.notification.Notification_Fragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collections;
import java.util.List;

public class Notification_Adapter extends RecyclerView.Adapter<Notification_Adapter.MyViewHolder> {
    List<NotificationPojo.NotificationData> notifications;
    Context context;
    Notification_Fragment fragment;
    public Notification_Adapter( Context context,List<NotificationPojo.NotificationData> notifications,Notification_Fragment fragment){
        this.context=context;
        // Collections.reverse works in place, so the caller's own list is reversed too; passing
        // the same list to a second adapter would reverse it back, while an empty or one-item list
        // stays as it is.
        Collections.reverse(notifications);
        this.notifications=notifications;
        this.fragment=fragment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_items, parent, false);
        return new MyViewHolder(view);
    }

    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        // A view status of 0 paints the row with view_notifiction_bg, and any other value gives
        // white.
        if (notifications.get(position).getViewStatus()==0){
            myViewHolder.linearLayout.setBackgroundResource(R.color.view_notifiction_bg);
        }else{
            myViewHolder.linearLayout.setBackgroundResource(R.color.white);
        }
        myViewHolder.user.setText(notifications.get(position).getSend_user_name());
        // Prefixing an empty string turns the value into its String.valueOf text, so a null shows
        // as the word null and a number shows as its digits.
        myViewHolder.user_message.setText(""+ notifications.get(position).getNotification());
        myViewHolder.time.setText(""+ notifications.get(position).getDate());
        // The user_profile drawable shows while the sender picture loads and when loading fails.
        Glide.with(context)
                .load(notifications.get(position).getSend_user_profile())
                .apply(RequestOptions.placeholderOf(R.drawable.user_profile).dontAnimate().error(R.drawable.user_profile))
                .into(myViewHolder.user_img);

        myViewHolder.delete_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound and becomes the index into
                // notifications that the delete item uses.
                showPopup(myViewHolder.delete_option,position);
            }
        });

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes both the notification id and its status, leaving the fragment to decide
                // what the tap does.
                fragment.callNotificationView(notifications.get(position).getId(),notifications.get(position).getStatus());
            }
        });
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.notification_img)CircleImageView user_img;
        @BindView(R.id.notification_user_name)TextView user;
        @BindView(R.id.notification_message)TextView user_message;
        @BindView(R.id.notification_option_delete)ImageView delete_option;
        @BindView(R.id.notification_item_layout)
        LinearLayout linearLayout;
        @BindView(R.id.notification_time)TextView time;
        MyViewHolder( View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void onClick(View v) {


        }
    }
    /**
     * Opens the option_delete menu anchored at v and aligned to its end edge; Position indexes
     * notifications in their reversed order.
     */
    public void showPopup(View v,int Position) {
        PopupMenu popup = new PopupMenu(context, v);
        popup.setGravity(Gravity.END);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.option_delete, popup.getMenu());
        popup.show();
        // The listener can be set after show() because menu clicks arrive only after this method
        // has returned.
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()){
                    case R.id.action_delete:
                        // Only action_delete has a case; any other menu item reaches the return
                        // with no effect.
                        fragment.callNotificationDelete(notifications.get(Position).getId());
                        break;
                }
                // Returning false reports the click as not consumed by this listener.
                return false;
            }
        });

    }
}
