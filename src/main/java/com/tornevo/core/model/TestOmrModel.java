package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * An OMR test being taken: the test's details, time left and one entry per question.
 */
public class TestOmrModel {

    @SerializedName("test_attempt")
    private List<TestOmrAttemptModel> testAttempt;

    @SerializedName("completed")
    private boolean completed;

    @SerializedName("id")
    private String id;

    @SerializedName("questions")
    private String questions;

    @SerializedName("time_remaining")
    private String timeRemaining;

    @SerializedName("time")
    private String time;

    @SerializedName("test_series_id")
    private String testSeriesId;

    @SerializedName("title")
    private String title;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public TestOmrModel() {
    }

    public List<TestOmrAttemptModel> getTestAttempt() {
        return testAttempt;
    }

    public boolean getCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String getId() {
        return id;
    }

    public String getQuestions() {
        return questions;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

    public void setTimeRemaining(String timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public String getTime() {
        return time;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A fresh OMR sheet for the given test: the test's details and one unattempted entry for each
     * question, numbered from "1".
     */
    public TestOmrModel(TestPdfModel test) {
        this.id = test.getId();
        this.questions = test.getQuestions();
        this.time = test.getTime();
        this.title = test.getTitle();
        this.testSeriesId = test.getTestSeriesId();
        this.testAttempt = new ArrayList<>();
        int count = Integer.parseInt(test.getQuestions());
        for (int i = 1; i <= count; i++) {
            testAttempt.add(new TestOmrAttemptModel(String.valueOf(i), "", TestOmrAttemptState.UNATTEMPTED, 0L));
        }
    }
}
