package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one exam that quizzes are grouped by.
 */
public class QuizExam {

    @SerializedName("exam")
    private String exam;

    public String getExam() {
        return exam;
    }
}
