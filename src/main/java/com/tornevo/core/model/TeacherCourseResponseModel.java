package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer carrying a list of TeacherModel (data).
 */
public class TeacherCourseResponseModel {

    @SerializedName("data")
    private List<TeacherModel> data;

    public List<TeacherModel> getData() {
        return data;
    }
}
