package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer to get/youtubeclassstudyapi (ApiService.getYoutubeClassStudy):
 * the subjects of an exam's free classes (data).
 */
public class YoutubeClassStudyResponse {
    @SerializedName("data")
    private List<YoutubeClassStudyModel> data;

    public List<YoutubeClassStudyModel> getData() {
        return data;
    }
}
