/*
 * Gson model of favourite sounds. Its fav_sounds array has entries that each wrap one sound, and
 * that sound has every field of SoundTrackPojo.sounds plus a category id.
 */
package com.project.tikotik.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FavouriteSoundsPlayList_Pojo {
    @SerializedName("fav_sounds")
    @Expose
    private List<FavSongs> favSounds;

    public List<FavSongs> getFav_sounds() {
        return favSounds;
    }

    public static class FavSongs {
        @SerializedName("sound")
        @Expose
        private Sound sound;

        public Sound getSound() {
            return sound;
        }

        /** A listed sound, with its category. */
        public static class Sound extends SoundTrackPojo.sounds {
            @SerializedName("category_id")
            @Expose
            private Integer categoryId;

            /**
             * Null when the JSON lacks category_id.
             */
            public Integer getCategoryId() {
                return categoryId;
            }
        }
    }
}
