package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** Gson model of one question of a live quiz; its id is what an answer is sent with. */
public class LiveQuizQuestionModel {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
