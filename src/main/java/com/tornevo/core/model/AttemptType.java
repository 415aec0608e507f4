package com.tornevo.core.model;

/**
 * How a question of a finished quiz or test was answered; combined stands for all questions of a
 * section together.
 */
public enum AttemptType {
    correct,
    wrong,
    unattempted,
    combined
}
