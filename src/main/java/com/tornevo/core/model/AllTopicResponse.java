package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer carrying a list of AllTopicModel (data).
 */
public class AllTopicResponse {

    @SerializedName("data")
    private List<AllTopicModel> data;

    public List<AllTopicModel> getData() {
        return data;
    }
}
