/*
 * Gson model of safety settings: like, comment and react status as ints, which read 0 when their
 * keys are missing. Profile_Pojo's nested safetydetails type inherits these fields.
 */
package com.project.tikotik.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Safety_Pojo {
    @SerializedName("like_status")
    @Expose
    private int likeStatus;
    @SerializedName("comment_status")
    @Expose
    private int commentStatus;
    @SerializedName("react_status")
    @Expose
    private int reactStatus;

    public int getLikeStatus() {
        return likeStatus;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public int getReactStatus() {
        return reactStatus;
    }
}
