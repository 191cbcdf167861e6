/*
 * Gson model of one followed-user entry. It holds the follower id, status text and the followed
 * user's profile, which is parsed from the following key. Its nested type inherits the
 * VideoItem.Userdetails fields.
 */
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

    /** The same shape as a video owner's details. */
    public static class Following extends VideoItem.Userdetails {
    }
}
