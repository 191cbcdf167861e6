/*
 * Writes and streams messages through Firebase Realtime Database under chat_rooms/<room>, where
 * room joins the two uids in sorted order. sendMessage pushes a ChatModel under a generated key
 * and reports the write result to the view. getMessage attaches a child listener whose
 * onChildAdded passes every message to the view, and it stays attached after the call returns.
 */
package com.project.tikotik.view.activity.chat.chatfcm;

import android.app.Activity;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.project.tikotik.view.activity.chat.models.ChatModel;

/**
 * Keeps the messages of two users in one Firebase chat room and hands each one to the view as it
 * arrives, the ones already stored first.
 */
public class ChatPresenterfcm implements ChatContract.Presenter {

    private ChatContract.View mView;

    public ChatPresenterfcm(ChatContract.View view) {
        mView = view;
    }

    /**
     * The smaller uid comes first, so both users get the same room.
     */
    private DatabaseReference room(String uid1, String uid2) {
        // The comparison is lexicographic, not numeric. For uids "7" and "12", "12" sorts first,
        // so both users get "12_7".
        String room = uid1.compareTo(uid2) < 0 ? uid1 + "_" + uid2 : uid2 + "_" + uid1;
        return FirebaseDatabase.getInstance().getReference().child("chat_rooms").child(room);
    }

    @Override
    public void sendMessage(Activity activity, ChatModel chat, String receiverFirebaseToken) {
        // push() creates a child with a unique, time-ordered key, so the listener in getMessage
        // receives messages in the order they were sent.
        room(chat.senderUid, chat.receiverUid).push().setValue(chat, (error, ref) -> {
            if (error == null) {
                mView.onSendMessageSuccess();
            } else {
                mView.onSendMessageFailure(error.getMessage());
            }
        });
    }

    @Override
    public void getMessage(String senderUid, String receiverUid) {
        room(senderUid, receiverUid).addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                // getValue fills a ChatModel through its empty constructor and public fields.
                mView.onGetMessagesSuccess(snapshot.getValue(ChatModel.class));
            }

            // Edits, removals and moves are ignored, so the view only ever hears about additions.
            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Firebase calls this when the read is refused or aborted, for example when
                // database rules deny access. No further child events follow.
                mView.onGetMessagesFailure(error.getMessage());
            }
        });
    }
}
