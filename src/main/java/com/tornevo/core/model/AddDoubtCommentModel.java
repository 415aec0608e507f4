package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * A comment a user posts on a doubt: the doubt, the text, the user, an optional Base64 image and
 * an optional audio file path.
 */
public class AddDoubtCommentModel {

    @SerializedName("doubt_id")
    private String doubtId;

    @SerializedName("comment")
    private String comment;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("image")
    private String image;

    @SerializedName("audio")
    private String audio;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public AddDoubtCommentModel() {
    }

    public AddDoubtCommentModel(String doubtId, String comment, String userId, String userName, String image, String audio) {
        this.doubtId = doubtId;
        this.comment = comment;
        this.userId = userId;
        this.userName = userName;
        this.image = image;
        this.audio = audio;
    }

    public String getDoubtId() {
        return doubtId;
    }

    public String getComment() {
        return comment;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getImage() {
        return image;
    }

    public String getAudio() {
        return audio;
    }
}
