package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One question in the test navigator: section, question id, text and answer state.
 */
public class TestNavModel {

    @SerializedName("state")
    private int state;

    @SerializedName("question")
    private String question;

    @SerializedName("section_id")
    private String sectionId;

    @SerializedName("question_id")
    private String questionId;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public TestNavModel() {
    }

    public TestNavModel(String sectionId, String questionId, String question, int state) {
        this.sectionId = sectionId;
        this.questionId = questionId;
        this.question = question;
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public String getQuestion() {
        return question;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getQuestionId() {
        return questionId;
    }
}
