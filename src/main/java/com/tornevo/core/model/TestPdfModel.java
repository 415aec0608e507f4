package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one PDF (OMR) test: title, PDF and solution links, questions, marks, time and
 * flags.
 */
public class TestPdfModel {

    @SerializedName("title")
    private String title;

    @SerializedName("save_flag")
    private String saveFlag;

    @SerializedName("pdf_url")
    private String pdfUrl;

    @SerializedName("free_flag")
    private String freeFlag;

    @SerializedName("type")
    private String type;

    @SerializedName("questions")
    private String questions;

    @SerializedName("marks")
    private String marks;

    @SerializedName("time")
    private String time;

    @SerializedName("show_result")
    private String showResult;

    @SerializedName("id")
    private String id;

    @SerializedName("solution_url")
    private String solutionUrl;

    @SerializedName("positive_mark")
    private String positiveMark;

    @SerializedName("negative_mark")
    private String negativeMark;

    @SerializedName("option_count")
    private String optionCount;

    @SerializedName("test_series_id")
    private String testSeriesId;

    public String getTitle() {
        return title;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getType() {
        return type;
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

    public String getShowResult() {
        return showResult;
    }

    public String getId() {
        return id;
    }

    public String getSolutionUrl() {
        return solutionUrl;
    }

    public String getPositiveMark() {
        return positiveMark;
    }

    public String getNegativeMark() {
        return negativeMark;
    }

    public String getOptionCount() {
        return optionCount;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }
}
