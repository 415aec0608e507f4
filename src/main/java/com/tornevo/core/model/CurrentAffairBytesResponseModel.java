package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer to get/current_affairs_byte (ApiService.getCurrentAffairsBytes):
 * a page of bytes (data).
 */
public class CurrentAffairBytesResponseModel {

    @SerializedName("data")
    private List<CurrentAffairBytesModel> data;

    public List<CurrentAffairBytesModel> getData() {
        return data;
    }
}
