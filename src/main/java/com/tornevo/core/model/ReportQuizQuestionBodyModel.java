package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * A report about a wrong or unclear quiz question, sent as the JSON body of
 * Test_Series/report_question_quiz: the user, the quiz, the question number (one-based), the
 * reason picked and the user's text.
 */
public class ReportQuizQuestionBodyModel {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("quiz_id")
    private int quizId;

    @SerializedName("question_no")
    private int questionNo;

    @SerializedName("reason")
    private String reason;

    @SerializedName("description")
    private String description;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public ReportQuizQuestionBodyModel() {
    }

    public ReportQuizQuestionBodyModel(String userId, int quizId, int questionNo, String reason, String description) {
        this.userId = userId;
        this.quizId = quizId;
        this.questionNo = questionNo;
        this.reason = reason;
        this.description = description;
    }
}
