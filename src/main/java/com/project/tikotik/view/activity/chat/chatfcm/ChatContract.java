/*
 * Pairs the chat presenter with its view. The presenter writes messages and listens to a room,
 * then reports back through the View callbacks: one success or failure per send, and one
 * onGetMessagesSuccess per message received.
 */
package com.project.tikotik.view.activity.chat.chatfcm;

import android.app.Activity;

import com.project.tikotik.view.activity.chat.models.ChatModel;

public interface ChatContract {

    interface Presenter {

        void sendMessage(Activity activity, ChatModel chat, String receiverFirebaseToken);

        void getMessage(String senderUid, String receiverUid);
    }

    interface View {

        void onSendMessageSuccess();

        void onSendMessageFailure(String message);

        void onGetMessagesSuccess(ChatModel chat);

        void onGetMessagesFailure(String message);
    }
}
