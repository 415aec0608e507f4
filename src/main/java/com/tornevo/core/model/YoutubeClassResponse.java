package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer carrying a list of FreeClassModel (data).
 */
public class YoutubeClassResponse {

    @SerializedName("data")
    private List<FreeClassModel> data;

    public List<FreeClassModel> getData() {
        return data;
    }
}
