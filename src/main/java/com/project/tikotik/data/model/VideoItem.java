/*
 * Gson reads one video of a feed into this object: the video and audio strings, the poster's id
 * and a nested Userdetails, a nested Videosound description, the category, counters and the
 * viewer's like and follow status strings. Most fields can only be set by parsing. The like,
 * comment and share counts and the like status also have setters, so callers can change an item in
 * place after it is parsed. VideoList_Pojo1.Data extends this class, so each entry of a paged list
 * is read with this same mapping.
 */
package com.project.tikotik.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoItem {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("video")
    @Expose
    private String video;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("userdetails")
    @Expose
    private Userdetails userdetails;
    @SerializedName("videosound")
    @Expose
    private Videosound videosound;
    @SerializedName("audio")
    @Expose
    private String audio;
    @SerializedName("category_id")
    @Expose
    private Integer categoryId;
    /**
     * likesCount and shareCount are primitive ints, so a missing key leaves 0. commentsCount, id,
     * userId and categoryId are Integer and stay null, so unboxing them without a check throws.
     */
    @SerializedName("likes_count")
    @Expose
    private int likesCount;
    @SerializedName("comments_count")
    @Expose
    private Integer commentsCount;
    @SerializedName("share_count")
    @Expose
    private int shareCount;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("like_status")
    @Expose
    private String likeStatus;
    @SerializedName("follower_status")
    @Expose
    private String followerStatus;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    /**
     * The view count is kept as the raw String from the server, so no arithmetic is done on it
     * here.
     */
    @SerializedName("video_view_count")
    @Expose
    private String videoViewCount;

    public Integer getId() {
        return id;
    }

    public String getVideo() {
        return video;
    }

    public Integer getUserId() {
        return userId;
    }

    public Userdetails getUserdetails() {
        return userdetails;
    }

    public Videosound getVideosound() {
        return videosound;
    }

    public String getAudio() {
        return audio;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public Integer getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(Integer commentsCount) {
        this.commentsCount = commentsCount;
    }

    public int getShare_count() {
        return shareCount;
    }

    public void setShare_count(int shareCount) {
        this.shareCount = shareCount;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The like and follower statuses are returned exactly as parsed or as last set. Nothing here
     * checks their values.
     */
    public String getLike_status() {
        return likeStatus;
    }

    public void setLike_status(String likeStatus) {
        this.likeStatus = likeStatus;
    }

    public String getFollower_status() {
        return followerStatus;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideo_view_count() {
        return videoViewCount;
    }

    /**
     * The poster's details, read from the "userdetails" object. The field is null when that key is
     * absent.
     */
    public static class Userdetails {
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("last_name")
        @Expose
        private String lastName;
        @SerializedName("image")
        @Expose
        private String image;

        public Integer getId() {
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
    }

    /**
     * Only "description" is read from the "videosound" object. Gson ignores the object's other
     * keys.
     */
    public static class Videosound {
        @SerializedName("description")
        @Expose
        private String description;

        public String getDescription() {
            return description;
        }
    }
}
