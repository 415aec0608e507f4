package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer carrying a list of FeedDataModel (data).
 */
public class FeedResponseModel {

    @SerializedName("data")
    private List<FeedDataModel> data;

    public List<FeedDataModel> getData() {
        return data;
    }
}
