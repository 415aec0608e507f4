package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * A new doubt a student posts: text, exam, the student, course, the teacher asked, an optional
 * Base64 image and an optional audio file path.
 */
public class AddDoubtModel {

    @SerializedName("doubt")
    private String doubt;

    @SerializedName("exam_id")
    private String examId;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("course_id")
    private String courseId;

    @SerializedName("teacher_id")
    private String teacherId;

    @SerializedName("image")
    private String image;

    @SerializedName("teacher_name")
    private String teacherName;

    @SerializedName("audio")
    private String audio;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public AddDoubtModel() {
    }

    public AddDoubtModel(String doubt, String examId, String userId, String userName, String courseId, String teacherId, String image, String teacherName, String audio) {
        this.doubt = doubt;
        this.examId = examId;
        this.userId = userId;
        this.userName = userName;
        this.courseId = courseId;
        this.teacherId = teacherId;
        this.image = image;
        this.teacherName = teacherName;
        this.audio = audio;
    }

    public String getDoubt() {
        return doubt;
    }

    public String getExamId() {
        return examId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getImage() {
        return image;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getAudio() {
        return audio;
    }
}
