/*
 * Gson reads one sound item into this object: its title, description, duration, audio and picture,
 * each from the JSON key of the same name. The fields have getters only.
 */
package com.project.tikotik.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sounds_Pojo {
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

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Duration is a primitive int, so a missing or null "duration" key reads as 0, not null.
     */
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
