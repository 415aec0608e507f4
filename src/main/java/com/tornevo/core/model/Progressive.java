package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one progressive (MP4) file of a Vimeo video: its URL.
 */
public class Progressive {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
