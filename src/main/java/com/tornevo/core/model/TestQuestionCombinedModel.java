package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One test question paired with how it was answered, grouped by section on the review screens.
 */
public class TestQuestionCombinedModel {

    @SerializedName("question_model")
    private TestQuestionModel questionModel;

    @SerializedName("type")
    private AttemptType type;

    public TestQuestionCombinedModel(TestQuestionModel questionModel, AttemptType type) {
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
