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

        public static class Sound {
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
            @SerializedName("category_id")
            @Expose
            private Integer categoryId;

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

            public Integer getCategoryId() {
                return categoryId;
            }
        }
    }
}
