/*
 * Gson model of one follower entry: record id, user id, status text and the follower's profile as
 * a nested object. Any field added to VideoItem.Userdetails reaches that nested type as well.
 */
package com.project.tikotik.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Follower_list {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("followers")
    @Expose
    private Followers followers;

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getStatus() {
        return status;
    }

    public Followers getFollowers() {
        return followers;
    }

    /** The same shape as a video owner's details. */
    public static class Followers extends VideoItem.Userdetails {
    }
}
