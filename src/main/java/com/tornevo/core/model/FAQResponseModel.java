package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer carrying a list of FAQDataModel (data).
 */
public class FAQResponseModel {

    @SerializedName("data")
    private List<FAQDataModel> data;

    public List<FAQDataModel> getData() {
        return data;
    }
}
