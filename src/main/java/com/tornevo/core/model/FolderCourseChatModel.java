package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One message of a course chat room, as the room's node keeps it: its author, text, the time it
 * was posted and an attachment (type "image", "video", "audio" or "pdf", at url).
 */
public class FolderCourseChatModel {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("user_comment")
    private String userComment;

    @SerializedName("posted_at")
    private Long postedAt;

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    public FolderCourseChatModel() {
    }

    public FolderCourseChatModel(String userId, String userName, String userComment, Long postedAt, String type, String url) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.postedAt = postedAt;
        this.type = type;
        this.url = url;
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

    public Long getPostedAt() {
        return postedAt;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
