package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the solution of one OMR question: number and correct option.
 */
public class TestOmrSolutionModel {

    @SerializedName("question_no")
    private String question_no;

    @SerializedName("solution")
    private String solution;

    public String getQuestion_no() {
        return question_no;
    }

    public String getSolution() {
        return solution;
    }
}
