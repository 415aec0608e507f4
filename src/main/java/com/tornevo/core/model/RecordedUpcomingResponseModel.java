package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server's answer carrying a RecordedUpcomingDataModel (data).
 */
public class RecordedUpcomingResponseModel {

    @SerializedName("data")
    private RecordedUpcomingDataModel data;

    public RecordedUpcomingDataModel getData() {
        return data;
    }
}
