/*
 * ListView adapter that draws chat messages in two row layouts, choosing one by comparing each
 * message's sender with ChatActivity.sender. getView inflates a new row on every call, without
 * reusing convertView. It fills the text and a displayable timestamp only for messages of type
 * "text"; any other type gets the layout with nothing filled in.
 */
package com.project.tikotik.view.activity.chat;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.project.tikotik.R;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.view.activity.chat.models.ChatModel;

import java.util.List;

public class ChatMessageAdapter extends ArrayAdapter<ChatModel> {
    private Activity context;
    /**
     * The two view types; getViewTypeCount returns 2 to match.
     */
    private static final int MY_MESSAGE = 0;
    private static final int OTHER_MESSAGE = 1;

    public ChatMessageAdapter(Activity context, List<ChatModel> messages) {
        super(context,R.layout.item_mine_message, messages);
        this.context = context;
    }
    @Override
    public int getItemViewType(int position) {
        // A sender equal to the static ChatActivity.sender maps to OTHER_MESSAGE and
        // item_other_message; any other sender maps to MY_MESSAGE and item_mine_message. A message
        // with a null sender throws NullPointerException here.
        if(getItem(position).getSender().equals(ChatActivity.sender)){
            return OTHER_MESSAGE;
        }else{
            return MY_MESSAGE;
        }
    }
    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int messageType = getItemViewType(position);
        ChatModel item = getItem(position);

        View v;
        if(messageType == MY_MESSAGE) {
            v = LayoutInflater.from(getContext()).inflate(R.layout.item_mine_message, parent, false);
            // Non-text items keep the row inflated just above, with its text and timestamp left
            // unset.
            if(item.getType().equals("text")){
                v = LayoutInflater.from(getContext()).inflate(R.layout.item_mine_message, parent, false);
                ((TextView)v.findViewById(R.id.text)).setText(getItem(position).getText());
                ((TextView)v.findViewById(R.id.timestamp)).setText(String.valueOf(BaseActivity.getDisplayableTime(item.getTimestamp())));
            }
        } else {
            v = LayoutInflater.from(getContext()).inflate(R.layout.item_other_message, parent, false);
            if(item.getType().equals("text")){
                // Inflates the row again, replacing the one inflated above, before the text and
                // timestamp are set.
                v = LayoutInflater.from(getContext()).inflate(R.layout.item_other_message, parent, false);
                ((TextView)v.findViewById(R.id.text)).setText(getItem(position).getText());
                ((TextView)v.findViewById(R.id.timestamp)).setText(String.valueOf(BaseActivity.getDisplayableTime(item.getTimestamp())));
            }

        }

        return v;
    }

    @Override
    public int getViewTypeCount() {
        // return the total number of view types. this value should never change
        // at runtime
        return 2;
    }

}
