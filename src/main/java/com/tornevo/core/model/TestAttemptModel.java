package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one attempt of a test: the answer URL, the solutions URL and whether it is completed ("1").
 */
public class TestAttemptModel {

    @SerializedName("answer_url")
    private String answerUrl;

    @SerializedName("solution_url")
    private String solutionUrl;

    @SerializedName("is_completed")
    private String isCompleted;

    public String getAnswerUrl() {
        return answerUrl;
    }

    public String isCompleted() {
        return isCompleted;
    }

    public String getSolutionUrl() {
        return solutionUrl;
    }
}
