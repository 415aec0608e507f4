package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server's answer to get/livedoubt_examsubtopic (ApiService.getLiveDoubtExamSubtopics): the exam (data).
 */
public class CourseLiveDoubtExamResponseModel {

    @SerializedName("data")
    private CourseLiveDoubtDataModel data;

    public CourseLiveDoubtDataModel getData() {
        return data;
    }
}
