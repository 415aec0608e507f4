package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a live doubt that the user asks a teacher (the body of post/livedoubt_post): the
 * photo of the question (Base64), the course, test and subject it belongs to, the user, and the
 * call channel where the teacher answers.
 */
public class AskCourseLiveDoubtModel {

    @SerializedName("image")
    private String image;

    @SerializedName("course_id")
    private String courseId;

    @SerializedName("test_id")
    private String testId;

    @SerializedName("subject_id")
    private String subjectId;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("url")
    private String url;

    @SerializedName("channel_name")
    private String channelName;

    @SerializedName("user_name")
    private String userName;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public AskCourseLiveDoubtModel() {
    }

    public AskCourseLiveDoubtModel(String image, String courseId, String testId, String subjectId, String userId, String url, String channelName, String userName) {
        this.image = image;
        this.courseId = courseId;
        this.testId = testId;
        this.subjectId = subjectId;
        this.userId = userId;
        this.url = url;
        this.channelName = channelName;
        this.userName = userName;
    }
}
