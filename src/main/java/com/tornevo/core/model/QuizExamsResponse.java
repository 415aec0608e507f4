package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer to get/quizuniqueexams (ApiService.getQuizUniqueExams): the
 * exams quizzes are grouped by (data).
 */
public class QuizExamsResponse {

    @SerializedName("data")
    private List<QuizExam> data;

    public List<QuizExam> getData() {
        return data;
    }
}
