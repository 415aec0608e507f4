package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * A report about a wrong or unclear test question, sent as the JSON body of the report call: the
 * user, the test, the question, the reason picked and the user's text.
 */
public class ReportQuestionRequestModel {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("test_id")
    private String testId;

    @SerializedName("question_id")
    private String questionId;

    @SerializedName("reason")
    private String reason;

    @SerializedName("description")
    private String description;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public ReportQuestionRequestModel() {
    }

    public ReportQuestionRequestModel(String userId, String testId, String questionId, String reason, String description) {
        this.userId = userId;
        this.testId = testId;
        this.questionId = questionId;
        this.reason = reason;
        this.description = description;
    }
}
