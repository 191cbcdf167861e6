/*
 * Gson model of a reset reply: the server's message and an Integer user id, which is null when
 * absent.
 */
package com.project.tikotik.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reset_Pojo {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user_id")
    @Expose
    private Integer userId;

    public String getMessage() {
        return message;
    }

    public Integer getUserId() {
        return userId;
    }
}
