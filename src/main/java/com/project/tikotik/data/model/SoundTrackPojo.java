package com.project.tikotik.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SoundTrackPojo {
    @SerializedName("sounds_list")
    @Expose
    private List<sounds> soundsList;

    public List<sounds> getSoundsList() {
        return soundsList;
    }

    public static class sounds {
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("duration")
        @Expose
        private int duration;
        @SerializedName("audio")
        @Expose
        private String audio;
        @SerializedName("picture")
        @Expose
        private String picture;

        public Integer getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public int getDuration() {
            return duration;
        }

        public String getAudio() {
            return audio;
        }

        public String getPicture() {
            return picture;
        }
    }
}
