package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer carrying a list of CaModel (data).
 */
public class CaResponse {

    @SerializedName("data")
    private List<CaModel> data;

    public List<CaModel> getData() {
        return data;
    }
}
