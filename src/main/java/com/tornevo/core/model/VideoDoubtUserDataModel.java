package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one video doubt of a user: photo, teacher, video URL and the doubt's key.
 */
public class VideoDoubtUserDataModel implements Serializable {

    @SerializedName("photo")
    private String photo;

    @SerializedName("accepted_by_teacher_id")
    private String acceptedByTeacherId;

    @SerializedName("doubt_key")
    private String doubtKey;

    @SerializedName("video_url")
    private String videoUrl;

    public String getPhoto() {
        return photo;
    }

    public String getAcceptedByTeacherId() {
        return acceptedByTeacherId;
    }

    public String getDoubtKey() {
        return doubtKey;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
