package com.tornevo.core.model;

/**
 * Gson model of the solutions of a submitted quiz.
 */
public class QuizSolutionModel {
}
