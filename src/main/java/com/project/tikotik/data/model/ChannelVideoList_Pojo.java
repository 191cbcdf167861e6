/*
 * Gson model of a channel's videos. Each entry has every VideoItem field plus the channel_category
 * number.
 */
package com.project.tikotik.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ChannelVideoList_Pojo {
    @SerializedName("videos")
    @Expose
    private List<Videos> videos;

    public List<Videos> getVideos() {
        return videos;
    }

    public static class Videos extends VideoItem {
        @SerializedName("channel_category")
        @Expose
        private Integer channelCategory;

        /**
         * Null when the JSON omits channel_category.
         */
        public Integer getChannel_category() {
            return channelCategory;
        }
    }
}
