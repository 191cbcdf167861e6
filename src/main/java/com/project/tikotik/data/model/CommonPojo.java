/*
 * Gson model of a general server reply. It holds an Integer data value, a message and an optional
 * mobile_status object with status text, id and otp. Integer fields stay null when the JSON omits
 * a key, so callers must check them before unboxing.
 */
package com.project.tikotik.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommonPojo {
    @SerializedName("data")
    @Expose
    private Integer data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("mobile_status")
    @Expose
    private MobileStatus mobileStatus;

    public Integer getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public MobileStatus getMobile_status() {
        return mobileStatus;
    }

    public static class MobileStatus {
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("otp")
        @Expose
        private Integer otp;

        public String getStatus() {
            return status;
        }

        public Integer getId() {
            return id;
        }

        public Integer getOtp() {
            return otp;
        }
    }
}
