package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer to get/freeclassmaterialbyexamsubtopapiv2
 * (ApiService.getFreeClassMaterialByExamSubtopic): the free classes of a topic (data).
 */
public class AllRecordYoutubeClassResponse {
    @SerializedName("data")
    private List<FreeClassModel> data;

    public List<FreeClassModel> getData() {
        return data;
    }
}
