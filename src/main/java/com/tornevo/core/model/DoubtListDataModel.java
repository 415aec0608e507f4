package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one doubt posted by a student: author, exam, text, time, image and audio.
 */
public class DoubtListDataModel implements java.io.Serializable {

    @SerializedName("exam_id")
    private String examId;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("datetime")
    private String datetime;

    @SerializedName("doubt")
    private String doubt;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("image")
    private String image;

    @SerializedName("audio")
    private String audio;

    @SerializedName("id")
    private String id;

    public String getExamId() {
        return examId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getDoubt() {
        return doubt;
    }

    public String getUserId() {
        return userId;
    }

    public String getImage() {
        return image;
    }

    public String getAudio() {
        return audio;
    }

    public String getId() {
        return id;
    }
}
