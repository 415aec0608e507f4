package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer to get/blogsv2 (ApiService.getBlogs): the blogs (data).
 */
public class NewBlogsResponseModel {

    @SerializedName("data")
    private List<NewBlogsDataModel> data;

    public List<NewBlogsDataModel> getData() {
        return data;
    }
}
