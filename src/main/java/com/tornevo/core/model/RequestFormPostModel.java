package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * A student's request for new content in a course: course, exam, comment, subject, topic and the
 * user asking.
 */
public class RequestFormPostModel {

    @SerializedName("course_id")
    private String courseId;

    @SerializedName("exam")
    private String exam;

    @SerializedName("comment")
    private String comment;

    @SerializedName("subject")
    private String subject;

    @SerializedName("topic")
    private String topic;

    @SerializedName("user_id")
    private String userId;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public RequestFormPostModel() {
    }

    public RequestFormPostModel(String courseId, String exam, String comment, String subject, String topic, String userId) {
        this.courseId = courseId;
        this.exam = exam;
        this.comment = comment;
        this.subject = subject;
        this.topic = topic;
        this.userId = userId;
    }
}
