/*
 * Gson reads a paged video response into this object. The "videos" object carries the current page
 * number and a "data" list of Data entries, each read with the VideoItem mapping.
 */
package com.project.tikotik.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class VideoList_Pojo1 {
    @SerializedName("videos")
    @Expose
    private Videos videos;

    public Videos getVideos() {
        return videos;
    }

    public static class Videos {
        @SerializedName("current_page")
        @Expose
        private int currentPage;
        @SerializedName("data")
        @Expose
        private List<Data> data;

        public int getCurrentPage() {
            return currentPage;
        }

        public List<Data> getData() {
            return data;
        }
    }

    /**
     * Adds nothing of its own. Gson also fills superclass fields, so every VideoItem key is read
     * into it.
     */
    public static class Data extends VideoItem {
    }
}
