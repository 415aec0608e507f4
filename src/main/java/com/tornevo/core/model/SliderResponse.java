package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer carrying a list of SliderModel (data).
 */
public class SliderResponse {

    @SerializedName("data")
    private List<SliderModel> data;

    public List<SliderModel> getData() {
        return data;
    }
}
