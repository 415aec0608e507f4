package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server's answer carrying a AllRecordModel (data).
 */
public class VideoDetailsResponseModel {

    @SerializedName("data")
    private AllRecordModel data;

    public AllRecordModel getData() {
        return data;
    }
}
