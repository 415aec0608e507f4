/*
 * Holds a test's score counts and accuracy, each defaulting to zero.
 */
package com.tornevo.core.model

data class TestOMRResultModel(
    var score: Int = 0,
    var maxScore: Int = 0,
    var correct: Int = 0,
    var incorrect: Int = 0,
    var unattempted: Int = 0,
    var accuracy: Double = 0.0,
)
