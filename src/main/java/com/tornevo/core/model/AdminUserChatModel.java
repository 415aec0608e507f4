package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one message of the help chat between a user and the institute's admin, as stored
 * in the chat store.
 */
public class AdminUserChatModel {

    @SerializedName("user_flag")
    private String userFlag;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("read_status")
    private String readStatus;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("posted_at")
    private Long postedAt;

    @SerializedName("url")
    private String url;

    @SerializedName("type")
    private String type;

    @SerializedName("image")
    private String image;

    @SerializedName("user_phone")
    private String userPhone;

    @SerializedName("user_email")
    private String userEmail;

    @SerializedName("user_comment")
    private String userComment;

    public String getUserFlag() {
        return userFlag;
    }

    public String getUserId() {
        return userId;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getUserName() {
        return userName;
    }

    public Long getPostedAt() {
        return postedAt;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserComment() {
        return userComment;
    }
}
