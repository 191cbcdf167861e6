package com.project.tikotik.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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

    public static class ChatFollowing {
        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("last_name")
        @Expose
        private String lastName;
        @SerializedName("image")
        @Expose
        private String image;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getImage() {
            return image;
        }
    }
}
