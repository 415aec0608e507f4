package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer to get/zoomclasses (ApiService.getZoomClasses): the recorded
 * Zoom classes (data).
 */
public class ZoomResponseModel {

    @SerializedName("data")
    private List<ZoomRecordModel> data;

    public List<ZoomRecordModel> getData() {
        return data;
    }
}
