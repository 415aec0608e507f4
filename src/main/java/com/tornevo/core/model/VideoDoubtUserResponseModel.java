package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer to get/user_live_doubts (ApiService.getUserLiveDoubts): the
 * user's video doubts.
 */
public class VideoDoubtUserResponseModel {

    @SerializedName("data")
    private List<VideoDoubtUserDataModel> data;

    public List<VideoDoubtUserDataModel> getData() {
        return data;
    }
}
