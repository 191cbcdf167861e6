/*
 * Gson model of a guest-profile reply. Each entry in its guest_details array has names, an image,
 * following, follower and like counts, Instagram and YouTube links, and a follow status string.
 */
package com.project.tikotik.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Guest_Pojo {
    /**
     * Mapped from a JSON array, so the entries arrive as a list; an absent key leaves it null.
     */
    @SerializedName("guest_details")
    @Expose
    private List<GuestDetails> guestDetails;

    public List<GuestDetails> getGuestDetails() {
        return guestDetails;
    }

    public static class GuestDetails {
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
         * The counts are Integer, so a missing or null key stays null, and unboxing it would
         * throw.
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
         * The links are returned as received; nothing here checks their form.
         */
        @SerializedName("instagram_link")
        @Expose
        private String instagramLink;
        @SerializedName("youtube_link")
        @Expose
        private String youtubeLink;
        /**
         * Kept as raw text from the server rather than parsed into a boolean.
         */
        @SerializedName("follow_status")
        @Expose
        private String followStatus;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getImage() {
            return image;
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

        public String getInstagramLink() {
            return instagramLink;
        }

        public String getYoutubeLink() {
            return youtubeLink;
        }

        public String getFollowStatus() {
            return followStatus;
        }
    }
}
