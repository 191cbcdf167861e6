/*
 * Gson model of explore-channel videos: a data array whose entries carry exactly the VideoItem
 * fields.
 */
package com.project.tikotik.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ExploreChannelVideoListPojo {
    @SerializedName("data")
    @Expose
    private List<ChannelVideoList> data;

    public List<ChannelVideoList> getData() {
        return data;
    }

    public static class ChannelVideoList extends VideoItem {
    }
}
