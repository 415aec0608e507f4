package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one exam of the free video classes: id, name, logo, category and video count.
 */
public class YoutubeClassExamListModel {

    @SerializedName("exam_name")
    private String exam_name;

    @SerializedName("totalvideos")
    private String totalvideos;

    @SerializedName("exam_logo")
    private String exam_logo;

    @SerializedName("exam_category")
    private String exam_category;

    @SerializedName("id")
    private String id;

    public String getExam_name() {
        return exam_name;
    }

    public String getTotalvideos() {
        return totalvideos;
    }

    public String getExam_logo() {
        return exam_logo;
    }

    public String getExam_category() {
        return exam_category;
    }

    public String getId() {
        return id;
    }
}
