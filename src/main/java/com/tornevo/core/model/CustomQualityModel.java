package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One video quality offered in the player's quality list: its label and the stream path.
 */
public class CustomQualityModel {

    @SerializedName("quality")
    private String quality;

    @SerializedName("path")
    private String path;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public CustomQualityModel() {
    }

    public CustomQualityModel(String quality, String path) {
        this.quality = quality;
        this.path = path;
    }

    public String getUrl() {
        return path;
    }
}
