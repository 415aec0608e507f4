package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer carrying a list of ComboModel (data).
 */
public class ComboResponseModel {

    @SerializedName("data")
    private List<ComboModel> data;

    public List<ComboModel> getData() {
        return data;
    }
}
