/*
 * Gson model of the user's own profile. It holds names, image, bio, email, mobile, two social
 * links, following, follower and like counts, a language_list of LanguageResponse entries and the
 * safetydetails object. The nested safety type inherits Safety_Pojo's int flags, so those read 0
 * when absent.
 */
package com.project.tikotik.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Profile_Pojo {
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Null, not empty, when user_bio is absent.
     */
    @SerializedName("user_bio")
    @Expose
    private String userBio;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Held as a String, so leading zeros and a plus sign survive parsing.
     */
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("instagram_link")
    @Expose
    private String instagramLink;
    @SerializedName("youtube_link")
    @Expose
    private String youtubeLink;
    /**
     * The Integer counts stay null if absent; unboxing a null one throws NullPointerException.
     */
    @SerializedName("userfollowing_count")
    @Expose
    private Integer userfollowingCount;
    @SerializedName("userfollower_count")
    @Expose
    private Integer userfollowerCount;
    @SerializedName("userlikes_count")
    @Expose
    private Integer userlikesCount;
    /**
     * Reuses LanguageResponse.Data, so each entry has only iso and image.
     */
    @SerializedName("language_list")
    @Expose
    private List<LanguageResponse.Data> languageList;
    /**
     * Null when the reply lacks safetydetails; callers must check it before reading its flags.
     */
    @SerializedName("safetydetails")
    @Expose
    private Safetydetails safetydetails;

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

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getInstagramLink() {
        return instagramLink;
    }

    public String getYoutubeLink() {
        return youtubeLink;
    }

    public Integer getUserfollowingCount() {
        return userfollowingCount;
    }

    public Integer getUserfollowerCount() {
        return userfollowerCount;
    }

    public Integer getUserlikesCount() {
        return userlikesCount;
    }

    public List<LanguageResponse.Data> getLanguageList() {
        return languageList;
    }

    public Safetydetails getSafetydetails() {
        return safetydetails;
    }

    /** The same shape as the safety settings' own answer. */
    public static class Safetydetails extends Safety_Pojo {
    }
}
