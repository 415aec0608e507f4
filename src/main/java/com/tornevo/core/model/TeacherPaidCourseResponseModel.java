package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer to get/course_by_teacher_id
 * (ApiService.getTeacherPaidCourses); its data is the list.
 */
public class TeacherPaidCourseResponseModel {
    @SerializedName("data")
    private List<TeacherPaidCourseModel> data;

    public List<TeacherPaidCourseModel> getData() {
        return data;
    }
}
