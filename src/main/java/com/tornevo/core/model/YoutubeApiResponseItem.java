package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one YouTube API key handed out by the server.
 */
public class YoutubeApiResponseItem {

    @SerializedName("APIKEY")
    private String APIKEY;

    public String getAPIKEY() {
        return APIKEY;
    }
}
