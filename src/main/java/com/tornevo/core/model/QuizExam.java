package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one exam that quizzes are grouped by; the job alerts screen uses it for a tab (its
 * title and the category of alerts it lists).
 */
public class QuizExam {

    @SerializedName("exam")
    private String exam;

    private int category;

    public QuizExam() {
    }

    public QuizExam(String exam, int category) {
        this.exam = exam;
        this.category = category;
    }

    public String getExam() {
        return exam;
    }

    public int getCategory() {
        return category;
    }
}
