package com.project.tikotik.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowingLIst_pojo {
    @SerializedName("follower_id")
    @Expose
    private Integer followerId;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("following")
    @Expose
    private Following following;

    public Integer getFollowerId() {
        return followerId;
    }

    public String getStatus() {
        return status;
    }

    public Following getFollowing() {
        return following;
    }

    public static class Following {
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("last_name")
        @Expose
        private String lastName;
        @SerializedName("image")
        @Expose
        private String image;

        public Integer getId() {
            return id;
        }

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
