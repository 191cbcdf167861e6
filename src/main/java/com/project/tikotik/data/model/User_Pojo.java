/*
 * Gson reads a user record into this object: id, first and last name, image and bio, each from a
 * snake_case key. The fields have getters only.
 */
package com.project.tikotik.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User_Pojo {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("user_bio")
    @Expose
    private String userBio;

    /**
     * The id is kept as a String here, while VideoItem.Userdetails reads its "id" key as an
     * Integer.
     */
    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getImage() {
        return image;
    }

    public String getUserBio() {
        return userBio;
    }
}
