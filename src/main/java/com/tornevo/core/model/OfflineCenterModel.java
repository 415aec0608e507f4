package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one offline centre.
 */
public class OfflineCenterModel {

    @SerializedName("offline_center")
    private String offlineCenter;

    public String getOfflineCenter() {
        return offlineCenter;
    }
}
