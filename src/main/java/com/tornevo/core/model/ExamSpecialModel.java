package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one exam-special video: id, title, link, date and views.
 */
public class ExamSpecialModel {

    @SerializedName("link")
    private String link;

    @SerializedName("title")
    private String title;

    @SerializedName("id")
    private String id;

    @SerializedName("date_and_time")
    private String dateAndTime;

    @SerializedName("views")
    private String views;

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getViews() {
        return views;
    }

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
