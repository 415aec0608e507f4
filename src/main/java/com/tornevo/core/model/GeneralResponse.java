package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer carrying a list of GeneralModel (data).
 */
public class GeneralResponse {

    @SerializedName("data")
    private List<GeneralModel> data;

    public List<GeneralModel> getData() {
        return data;
    }
}
