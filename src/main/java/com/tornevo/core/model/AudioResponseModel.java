package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer carrying a list of AudioModel (data).
 */
public class AudioResponseModel {

    @SerializedName("data")
    private List<AudioModel> data;

    public List<AudioModel> getData() {
        return data;
    }
}
