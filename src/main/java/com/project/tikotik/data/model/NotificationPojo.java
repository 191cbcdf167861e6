/*
 * Gson model of the notifications reply. It holds a message plus a data array of entries, each
 * with id, status, view status, sender name and profile, notification text and date, all kept as
 * sent.
 */
package com.project.tikotik.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class NotificationPojo {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<NotificationData> data;

    public String getMessage() {
        return message;
    }

    public List<NotificationData> getData() {
        return data;
    }

    public static class NotificationData {
        /**
         * A primitive int, so a missing id parses as 0 rather than null, unlike the Integer fields
         * in the other models.
         */
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * Also an int, so an absent view_status reads as 0, which cannot be told apart from a sent
         * 0.
         */
        @SerializedName("view_status")
        @Expose
        private int viewStatus;
        @SerializedName("send_user_name")
        @Expose
        private String sendUserName;
        @SerializedName("send_user_profile")
        @Expose
        private String sendUserProfile;
        @SerializedName("notification")
        @Expose
        private String notification;
        /**
         * Kept as the raw string from the server; nothing here parses it.
         */
        @SerializedName("date")
        @Expose
        private String date;

        public int getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public int getViewStatus() {
            return viewStatus;
        }

        public String getSend_user_name() {
            return sendUserName;
        }

        public String getSend_user_profile() {
            return sendUserProfile;
        }

        public String getNotification() {
            return notification;
        }

        public String getDate() {
            return date;
        }
    }
}
