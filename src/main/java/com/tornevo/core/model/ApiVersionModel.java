package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The applied and newest known version of one cached API answer, stored under the API's key; a
 * difference means the cache must be refreshed.
 */
public class ApiVersionModel {

    @SerializedName("new_version")
    private String newVersion;

    @SerializedName("old_version")
    private String oldVersion;

    @SerializedName("key")
    private String key;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public ApiVersionModel() {
    }

    public ApiVersionModel(String key, String oldVersion, String newVersion) {
        this.key = key;
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getOldVersion() {
        return oldVersion;
    }

    public void setOldVersion(String oldVersion) {
        this.oldVersion = oldVersion;
    }
}
