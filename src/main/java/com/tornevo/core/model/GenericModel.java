package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a plain server answer: its message.
 */
public class GenericModel {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
