package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server's answer carrying a UpcomingLiveModel (data).
 */
public class LiveUpcomingResponse {

    @SerializedName("data")
    private UpcomingLiveModel data;

    public UpcomingLiveModel getData() {
        return data;
    }
}
