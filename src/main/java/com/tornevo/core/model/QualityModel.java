package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one video quality of a recording: label and path.
 */
public class QualityModel implements Serializable {

    @SerializedName("path")
    private String path;

    @SerializedName("quality")
    private String quality;

    public String getPath() {
        return path;
    }

    public String getQuality() {
        return quality;
    }
}
