package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer to get/zoomcategory_courselist (ApiService.getZoomCourseList);
 * its data is the list.
 */
public class OfflineCenterCourseResponse {
    @SerializedName("data")
    private List<OfflineCenterCourseModel> data;

    public List<OfflineCenterCourseModel> getData() {
        return data;
    }
}
