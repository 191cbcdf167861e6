/*
 * Gson model of the language list: a data array of entries with an iso value and an image. The
 * entry type is also what ActivityManager.languageData and Profile_Pojo's language_list hold.
 */
package com.project.tikotik.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LanguageResponse {
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @SerializedName("iso")
        @Expose
        private String iSO;
        @SerializedName("image")
        @Expose
        private String image;

        public String getiSO() {
            return iSO;
        }

        public String getImage() {
            return image;
        }
    }
}
