package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one test (test title) of a test series: title, PDFs, time window, flags and
 * attempt state.
 */
public class TestTitleModel {

    @SerializedName("password")
    private String password;

    @SerializedName("free_flag")
    private String freeFlag;

    @SerializedName("title")
    private String title;

    @SerializedName("save_flag")
    private String saveFlag;

    @SerializedName("pdf_url")
    private String pdfUrl;

    @SerializedName("test_solutions_video")
    private String testSolutionsVideo;

    @SerializedName("show_result")
    private String showResult;

    @SerializedName("telegram_link")
    private String telegramLink;

    @SerializedName("questions")
    private String questions;

    @SerializedName("marks")
    private String marks;

    @SerializedName("id")
    private String id;

    @SerializedName("time")
    private String time;

    @SerializedName("completed")
    private boolean completed;

    @SerializedName("attempt_enabled")
    private String attemptEnabled;

    @SerializedName("attempted")
    private boolean attempted;

    @SerializedName("date_time")
    private String dateTime;

    @SerializedName("end_date_time")
    private String endDateTime;

    @SerializedName("upcoming_date_time")
    private String upcomingDateTime;

    @SerializedName("test_question_url")
    private String testQuestionUrl;

    @SerializedName("telegram_score")
    private String telegramScore;

    @SerializedName("cutoff_score")
    private String cutoffScore;

    @SerializedName("show_rank")
    private String showRank;

    @SerializedName("show_solutions_video")
    private String showSolutionsVideo;

    @SerializedName("show_total_students")
    private String showTotalStudents;

    @SerializedName("test_series_id")
    private String testSeriesId;

    @SerializedName("show_solutions")
    private String showSolutions;

    @SerializedName("partial_marking")
    private String partialMarking;

    @SerializedName("attempt_mandatory")
    private String attemptMandatory;

    @SerializedName("show_section_selector")
    private String showSectionSelector;

    @SerializedName("ui_type")
    private String uiType;

    public String getPassword() {
        return password;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getTitle() {
        return title;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getTestSolutionsVideo() {
        return testSolutionsVideo;
    }

    public String getShowResult() {
        return showResult;
    }

    public String getTelegramLink() {
        return telegramLink;
    }

    public String getQuestions() {
        return questions;
    }

    public String getMarks() {
        return marks;
    }

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public boolean isCompleted() {
        return completed;
    }

    public String getAttemptEnabled() {
        return attemptEnabled;
    }

    public boolean isAttempted() {
        return attempted;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getUpcomingDateTime() {
        return upcomingDateTime;
    }

    public String getTestQuestionUrl() {
        return testQuestionUrl;
    }

    public String getTelegramScore() {
        return telegramScore;
    }

    public String getCutoffScore() {
        return cutoffScore;
    }

    public String getShowRank() {
        return showRank;
    }

    public String getShowSolutionsVideo() {
        return showSolutionsVideo;
    }

    public String getShowTotalStudents() {
        return showTotalStudents;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getAttemptMandatory() {
        return attemptMandatory;
    }

    public String getShowSectionSelector() {
        return showSectionSelector;
    }

    public String getUiType() {
        return uiType;
    }

    public String getShowSolutions() {
        return showSolutions;
    }

    public String getPartialMarking() {
        return partialMarking;
    }
}
