package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer carrying a list of AllConceptModel (data).
 */
public class AllConceptsResponse {

    @SerializedName("data")
    private List<AllConceptModel> data;

    public List<AllConceptModel> getData() {
        return data;
    }
}
