/*
 * Gson model of a search result video: VideoItem's fields plus a title.
 */
package com.project.tikotik.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchVideoList_Pojo extends VideoItem {
    @SerializedName("title")
    @Expose
    private String title;

    public String getTitle() {
        return title;
    }
}
