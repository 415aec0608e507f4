package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one quiz: title, question count, time window, solution video and attempt state.
 */
public class QuizTitleModel implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("totalquestion")
    private String totalquestion;

    @SerializedName("show_solutions_video")
    private String showSolutionsVideo;

    @SerializedName("quiz_solutions_video")
    private String quizSolutionsVideo;

    @SerializedName("date_time_start")
    private String dateTimeStart;

    @SerializedName("date_time_end")
    private String dateTimeEnd;

    @SerializedName("id")
    private String id;

    @SerializedName("checkattempt")
    private String checkattempt;

    @SerializedName("marks")
    private String marks;

    @SerializedName("exam")
    private String exam;

    @SerializedName("show_solutions")
    private String showSolutions;

    @SerializedName("time")
    private String time;

    @SerializedName("show_explanation")
    private String showExplanation;

    public String getTitle() {
        return title;
    }

    public String getTotalquestion() {
        return totalquestion;
    }

    public String getShowSolutionsVideo() {
        return showSolutionsVideo;
    }

    public String getQuizSolutionsVideo() {
        return quizSolutionsVideo;
    }

    public String getDateTimeStart() {
        return dateTimeStart;
    }

    public String getDateTimeEnd() {
        return dateTimeEnd;
    }

    public String getId() {
        return id;
    }

    public String getCheckattempt() {
        return checkattempt;
    }

    public String getMarks() {
        return marks;
    }

    public String getExam() {
        return exam;
    }

    public String getShowSolutions() {
        return showSolutions;
    }

    public String getTime() {
        return time;
    }

    public String getShowExplanation() {
        return showExplanation;
    }
}
