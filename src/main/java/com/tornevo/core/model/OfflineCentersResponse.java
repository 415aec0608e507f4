package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer to get/zoomcategory (ApiService.getZoomCategories); its data is the list.
 */
public class OfflineCentersResponse {
    @SerializedName("data")
    private List<OfflineCenterModel> data;

    public List<OfflineCenterModel> getData() {
        return data;
    }
}
