/*
 * Gson model of one comment: its text and the commenter's first name, last name and image. The
 * chat list model also reuses the nested details class as a base.
 */
package com.project.tikotik.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentsList_Pojo {
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("users_details")
    @Expose
    private UsersDetails usersDetails;

    public String getComment() {
        return comment;
    }

    public UsersDetails getUsersDetails() {
        return usersDetails;
    }

    /**
     * Also the base of ChatUserList_Pojo.ChatFollowing, so any field added here appears there too.
     */
    public static class UsersDetails {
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
