package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer to get/folder_courses (ApiService.getFolderLevelCourses): the
 * folders and courses of one folder level, each a CourseModel whose type is "folder" or "course".
 */
public class FolderLevelCourseResponseModel {
    @SerializedName("data")
    private List<CourseModel> data;

    public List<CourseModel> getData() {
        return data;
    }
}
