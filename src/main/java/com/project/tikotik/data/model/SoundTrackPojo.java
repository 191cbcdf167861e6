/*
 * Gson model of the sounds list: a sounds_list array of entries, each with every Sounds_Pojo field
 * plus an id. The same entry type also backs the favourite-sounds model.
 */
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

    /** A listed sound, with its id. */
    public static class sounds extends Sounds_Pojo {
        @SerializedName("id")
        @Expose
        private Integer id;

        public Integer getId() {
            return id;
        }
    }
}
