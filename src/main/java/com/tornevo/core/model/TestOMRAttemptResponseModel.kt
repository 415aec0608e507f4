/*
 * Wraps a test-attempt reply: status code, two message strings and the result, aliased as Data.
 */
package com.tornevo.core.model

import com.tornevo.core.model.TestAttemptServerResponseModel.TestResultResponseModel as Data

data class TestOMRAttemptResponseModel(
    val `data`: Data,
    val message: String,
    val msg: String,
    val status: Int
)
