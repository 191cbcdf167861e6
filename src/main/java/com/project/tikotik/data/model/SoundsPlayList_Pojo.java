/*
 * Gson reads the "sound_categories" array into a list of SoundCategories, each with an id, a title
 * and a picture string. There are no setters, so the values only change through parsing.
 */
package com.project.tikotik.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SoundsPlayList_Pojo {
    @SerializedName("sound_categories")
    @Expose
    private List<SoundCategories> soundCategories;

    /**
     * Returns null when the response has no "sound_categories" key, because Gson leaves the field
     * unset.
     */
    public List<SoundCategories> getSound_categories() {
        return soundCategories;
    }

    public static class SoundCategories {
        @SerializedName("category_id")
        @Expose
        private int categoryId;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("picture")
        @Expose
        private String picture;

        public int getCategoryId() {
            return categoryId;
        }

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }
    }
}
