package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one subjective test: title, questions, marks, time window and flags.
 */
public class TestSubjectiveModel {

    @SerializedName("title")
    private String title;

    @SerializedName("questions")
    private String questions;

    @SerializedName("marks")
    private String marks;

    @SerializedName("time")
    private String time;

    @SerializedName("free_flag")
    private String freeFlag;

    @SerializedName("upcoming_date_time")
    private String upcomingDateTime;

    @SerializedName("date_time")
    private String dateTime;

    @SerializedName("end_date_time")
    private String endDateTime;

    @SerializedName("pdf_url")
    private String pdfUrl;

    @SerializedName("id")
    private String id;

    public String getTitle() {
        return title;
    }

    public String getQuestions() {
        return questions;
    }

    public String getMarks() {
        return marks;
    }

    public String getTime() {
        return time;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getUpcomingDateTime() {
        return upcomingDateTime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getId() {
        return id;
    }
}
