package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an encrypted recording: its path and the quality it is in.
 */
public class EncryptedRecordModel {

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
