/*
 * Gson model of a profile video: all VideoItem fields plus a likes array parsed as untyped
 * objects.
 */
package com.project.tikotik.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ProfileVideoList_Pojo extends VideoItem {
    @SerializedName("likes")
    @Expose
    private List<Object> likes;

    public List<Object> getLikes() {
        return likes;
    }
}
