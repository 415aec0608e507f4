package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one message of a live class chat; postedAt is the server timestamp placeholder
 * when sent and a number of milliseconds when read back. User id "-1" marks the teacher's
 * highlighted messages.
 */
public class LiveChatModel {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("user_comment")
    private String userComment;

    @SerializedName("posted_at")
    private Object postedAt;

    public LiveChatModel() {
    }

    public LiveChatModel(String userId, String userName, String userComment, Object postedAt) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.postedAt = postedAt;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserComment() {
        return userComment;
    }

    public Object getPostedAt() {
        return postedAt;
    }

    public void setPostedAt(Object postedAt) {
        this.postedAt = postedAt;
    }

    @Override
    public String toString() {
        return "LiveChatModel{userId=" + userId + ", userName=" + userName + ", userComment=" + userComment + ", postedAt=" + postedAt + "}";
    }
}
