package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an encrypted recording: its path.
 */
public class EncryptedRecordModel {

    @SerializedName("path")
    private String path;

    public String getPath() {
        return path;
    }
}
