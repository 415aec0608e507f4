package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server's answer to a BharatX order: message and the order data.
 */
public class BharatXResponseModel {

    @SerializedName("data")
    private BharatXDataModel data;

    @SerializedName("message")
    private String message;

    public BharatXDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
