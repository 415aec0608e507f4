package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a plain server answer: a message and optional data of any JSON form.
 */
public class CustomResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Object data;

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
