/*
 * Shows a conversation's ChatModel list in a RecyclerView and picks one of two row layouts per
 * message by comparing its senderUid with the signed-in user's id, which the constructor reads
 * from SharedHelper. getItemViewType chooses the type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills the same text and timestamp views either way, so both layouts
 * must contain R.id.text and R.id.timestamp. add appends to the list held by reference and
 * notifies only the new slot.
 */
package com.project.tikotik.view.activity.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.project.tikotik.R;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.view.activity.chat.models.ChatModel;

import java.util.ArrayList;

/**
 * Messages of one conversation: the user's own ones in item_mine_message, the other side's in
 * item_other_message.
 */
public class ChatRecyclerAdapter extends RecyclerView.Adapter<ChatRecyclerAdapter.MyViewHolder> {
    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder reads back to choose the
     * layout.
     */
    private static final int MY_MESSAGE = 0;
    private static final int OTHER_MESSAGE = 1;

    ArrayList<ChatModel> mChats;
    String myUid;

    public ChatRecyclerAdapter(Context context, ArrayList<ChatModel> chats) {
        mChats = chats;
        // Kept as a string so it can be compared with senderUid. A user_id of 42 gives "42", and a
        // message whose senderUid is "42" is then drawn as the user's own.
        myUid = "" + SharedHelper.getIntKey(context, "user_id");
    }

    public void add(ChatModel chat) {
        mChats.add(chat);
        // After the append the new item sits at size - 1; for example, the fourth message lands at
        // position 3. Notifying only that slot avoids rebinding the other rows.
        notifyItemInserted(mChats.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Because the comparison runs in this order, a null senderUid gives OTHER_MESSAGE instead
        // of throwing.
        return myUid.equals(mChats.get(position).senderUid) ? MY_MESSAGE : OTHER_MESSAGE;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == MY_MESSAGE ? R.layout.item_mine_message : R.layout.item_other_message;
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ChatModel chat = mChats.get(position);
        holder.text.setText(chat.getText());
        holder.timestamp.setText(String.valueOf(BaseActivity.getDisplayableTime(chat.getTimestamp())));
    }

    @Override
    public int getItemCount() {
        return mChats.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text, timestamp;

        MyViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            timestamp = itemView.findViewById(R.id.timestamp);
        }
    }
}
