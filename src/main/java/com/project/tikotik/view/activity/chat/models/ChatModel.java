/*
 * Plain data holder for one chat message, which Firebase serializes and deserializes through the
 * public fields. The adapter reads senderUid to choose a row layout, and the presenter uses
 * senderUid and receiverUid to name the room.
 */
package com.project.tikotik.view.activity.chat.models;

/**
 * One chat message as it is stored in the Firebase chat room of two users.
 */
public class ChatModel {
    public String sender;
    public String receiver;
    public String senderUid;
    public String receiverUid;
    public String text;
    /**
     * The adapter formats this through BaseActivity.getDisplayableTime for the row's time label.
     */
    public long timestamp;
    public String type;
    public boolean seen;

    /**
     * Required by getValue(ChatModel.class), which builds the object first and then sets its
     * fields.
     */
    public ChatModel() {
    }

    public ChatModel(String sender, String receiver, String senderUid, String receiverUid, String text, long timestamp, String type, boolean seen) {
        this.sender = sender;
        this.receiver = receiver;
        this.senderUid = senderUid;
        this.receiverUid = receiverUid;
        this.text = text;
        this.timestamp = timestamp;
        this.type = type;
        this.seen = seen;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
