package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One question of a finished test paired with how it was answered (correct, wrong or unattempted).
 */
public class NewTestQuestionCombinedModel {

    @SerializedName("question_model")
    private TestQuestionModel questionModel;

    @SerializedName("type")
    private AttemptType type;

    /** The section the question belongs to. */
    @SerializedName("section")
    private String section;

    public NewTestQuestionCombinedModel(String section, TestQuestionModel questionModel, AttemptType type) {
        this.section = section;
        this.questionModel = questionModel;
        this.type = type;
    }

    public TestQuestionModel getQuestionModel() {
        return questionModel;
    }

    public AttemptType getType() {
        return type;
    }
}
