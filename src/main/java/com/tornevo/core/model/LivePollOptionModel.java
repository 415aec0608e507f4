package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one option of a live poll: its text, the share of votes and the correct answers.
 */
public class LivePollOptionModel {

    @SerializedName("option")
    private String option;

    @SerializedName("voted")
    private double voted;

    @SerializedName("correct_answer")
    private List<Long> correctAnswer;

    public String getOption() {
        return option;
    }

    public double getVoted() {
        return voted;
    }

    public List<Long> getCorrectAnswer() {
        return correctAnswer;
    }
}
