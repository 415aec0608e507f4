package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one top scorer of a quiz.
 */
public class TopScorerItem {

    @SerializedName("rank")
    private int rank;

    @SerializedName("name")
    private String name;

    @SerializedName("marks")
    private String marks;

    @SerializedName("photo")
    private String photo;

    public int getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public String getMarks() {
        return marks;
    }

    public String getPhoto() {
        return photo;
    }
}
