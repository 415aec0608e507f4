package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server's answer to a posted question: its id.
 */
public class QuestionResponseModel {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
