package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer carrying a list of TopScorerItem (data).
 */
public class TopScorersResponseModel {

    @SerializedName("data")
    private List<TopScorerItem> data;

    public List<TopScorerItem> getData() {
        return data;
    }
}
