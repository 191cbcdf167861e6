/*
 * Gson model of one chat list entry. It holds a follower id and the nested chat_following user
 * object, and it has getters only, so its fields are fixed after parsing.
 */
package com.project.tikotik.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.project.tikotik.data.model.CommentsList_Pojo;

public class ChatUserList_Pojo {
    @SerializedName("follower_id")
    @Expose
    private Integer followerId;
    @SerializedName("chat_following")
    @Expose
    private ChatFollowing chatFollowing;

    public Integer getFollowerId() {
        return followerId;
    }

    public ChatFollowing getChatFollowing() {
        return chatFollowing;
    }

    /** The same shape as a commenter's details. */
    public static class ChatFollowing extends CommentsList_Pojo.UsersDetails {
    }
}
