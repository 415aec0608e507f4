package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one live doubt node: the course, test and subject of the doubt, the user who asked
 * it, the teacher who took it ("" while nobody has) and its status (1 while it waits for a teacher).
 */
public class FirebaseLiveDoubtModel {

    @SerializedName("course_id")
    private String courseId;

    @SerializedName("test_id")
    private String testId;

    @SerializedName("subject_id")
    private String subjectId;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("teacher_id")
    private String teacherId;

    @SerializedName("status")
    private long status;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public FirebaseLiveDoubtModel() {
    }

    public FirebaseLiveDoubtModel(String courseId, String testId, String subjectId, String userId, String userName, String teacherId, long status) {
        this.courseId = courseId;
        this.testId = testId;
        this.subjectId = subjectId;
        this.userId = userId;
        this.userName = userName;
        this.teacherId = teacherId;
        this.status = status;
    }
}
