package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** Gson model of one option of a live quiz; its id is what an answer is sent with. */
public class LiveQuizOptionModel {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
