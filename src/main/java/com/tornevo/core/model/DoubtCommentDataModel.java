package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one comment on a doubt: author, text, time, image and audio.
 */
public class DoubtCommentDataModel {

    @SerializedName("user_name")
    private String userName;

    @SerializedName("comment")
    private String comment;

    @SerializedName("datetime")
    private String datetime;

    @SerializedName("image")
    private String image;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("audio")
    private String audio;

    @SerializedName("id")
    private String id;

    public String getUserName() {
        return userName;
    }

    public String getComment() {
        return comment;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getImage() {
        return image;
    }

    public String getUserId() {
        return userId;
    }

    public String getAudio() {
        return audio;
    }

    public String getId() {
        return id;
    }
}
