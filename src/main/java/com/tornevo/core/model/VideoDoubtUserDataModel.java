package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one video doubt of a user: photo, teacher, video URL, the doubt's key, its exam,
 * subject and topic, its status and the reason given for it.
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

    @SerializedName("exam")
    private String exam;

    @SerializedName("subject")
    private String subject;

    @SerializedName("topic")
    private String topic;

    @SerializedName("status")
    private String statusText;

    @SerializedName("reason")
    private String reason;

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

    public String getExam() {
        return exam;
    }

    public String getSubject() {
        return subject;
    }

    public String getTopic() {
        return topic;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getReason() {
        return reason;
    }
}
