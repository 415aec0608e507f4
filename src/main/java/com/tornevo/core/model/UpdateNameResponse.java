package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server's answer to a profile update: message and data.
 */
public class UpdateNameResponse {

    @SerializedName("data")
    private Object data;

    @SerializedName("message")
    private String message;

    public Object getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
