package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one frequently asked question and its answer.
 */
public class FAQDataModel {

    @SerializedName("question")
    private String question;

    @SerializedName("answer")
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
