package com.tornevo.core.model;

/**
 * Gson model of one exam that quizzes are grouped by.
 */
public class QuizExam {
}
