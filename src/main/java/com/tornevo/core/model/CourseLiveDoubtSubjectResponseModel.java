package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server's answer to get/livedoubt_sub_by_exam (ApiService.getLiveDoubtSubjects): the exam's subjects (data).
 */
public class CourseLiveDoubtSubjectResponseModel {

    @SerializedName("data")
    private java.util.List<CourseLiveDoubtSubject> data;

    public java.util.List<CourseLiveDoubtSubject> getData() {
        return data;
    }
}
