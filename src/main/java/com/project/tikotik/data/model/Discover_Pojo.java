/*
 * Gson model of the discover feed. It is a list of groups, each with a hagtag_name and its own
 * list of videos; Video_ adds nothing to VideoItem.
 */
package com.project.tikotik.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Discover_Pojo {
    @SerializedName("videos")
    @Expose
    private List<Video> videos;

    public List<Video> getVideos() {
        return videos;
    }

    public static class Video {
        /**
         * The key is spelled hagtag_name in the JSON, and the annotation must match it exactly.
         */
        @SerializedName("hagtag_name")
        @Expose
        private String hagtagName;
        @SerializedName("videos")
        @Expose
        private List<Video_> videos;

        public String getHagtagName() {
            return hagtagName;
        }

        public List<Video_> getVideos() {
            return videos;
        }
    }

    public static class Video_ extends VideoItem {
    }
}
