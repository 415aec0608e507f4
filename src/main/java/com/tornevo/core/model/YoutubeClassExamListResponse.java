package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer to get/freeclassmaterialexamslist
 * (ApiService.getYoutubeClassExamList): the exams of the free classes (data).
 */
public class YoutubeClassExamListResponse {
    @SerializedName("data")
    private List<YoutubeClassExamListModel> data;

    public List<YoutubeClassExamListModel> getData() {
        return data;
    }
}
