/*
 * Gson model of the category list: a data array of id and name pairs.
 */
package com.project.tikotik.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CategoryListPojo {
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("name")
        @Expose
        private String name;

        public Integer getId() {
            return id;
        }

        /** Shown by the category Spinner. */
        @Override
        public String toString() {
            // Returns only the name, so the id stays out of the shown list and is read back
            // through getId.
            return name;
        }
    }
}
