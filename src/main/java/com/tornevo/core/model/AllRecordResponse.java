package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer carrying a list of AllRecordModel (data).
 */
public class AllRecordResponse {

    @SerializedName("data")
    private List<AllRecordModel> data;

    public List<AllRecordModel> getData() {
        return data;
    }
}
