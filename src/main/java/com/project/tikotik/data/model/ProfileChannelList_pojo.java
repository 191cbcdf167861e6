/*
 * Gson model of a profile's channel list: a message and a data array of channels, each with an id,
 * a name and a channel_category number.
 */
package com.project.tikotik.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ProfileChannelList_pojo {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }

    /**
     * Has the same id and name keys as CategoryListPojo.Datum but is a separate class, with
     * channel_category added and no toString.
     */
    public static class Datum {
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("channel_category")
        @Expose
        private Integer channelCategory;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Null when channel_category is absent.
         */
        public Integer getChannel_category() {
            return channelCategory;
        }
    }
}
