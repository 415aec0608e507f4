package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server's answer carrying a RankModel (data).
 */
public class RankResponse {

    @SerializedName("data")
    private RankModel data;

    public RankModel getData() {
        return data;
    }
}
