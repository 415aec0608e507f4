package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the exam whose subjects live doubts are asked in (get/livedoubt_examsubtopic): its id and name.
 */
public class CourseLiveDoubtDataModel {

    @SerializedName("id")
    private String id;

    @SerializedName("exam_name")
    private String examName;

    public String getId() {
        return id;
    }

    public String getExamName() {
        return examName;
    }

    @Override
    public String toString() {
        return examName;
    }
}
