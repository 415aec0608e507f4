package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one exam-special video: id, title and link.
 */
public class ExamSpecialModel {

    @SerializedName("link")
    private String link;

    @SerializedName("title")
    private String title;

    @SerializedName("id")
    private String id;

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
