package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one HLS stream quality: its resolution and URL.
 */
public class HlsQualityModel {

    @SerializedName("url")
    private String url;

    @SerializedName("res")
    private int res;

    public String getUrl() {
        return url;
    }

    public int getRes() {
        return res;
    }
}
