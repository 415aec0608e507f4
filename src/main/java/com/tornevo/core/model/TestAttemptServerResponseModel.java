package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server's answer about a test attempt; the attempt sits inside
 * test_result_response_model, which is absent when there is no attempt.
 */
public class TestAttemptServerResponseModel {

    @SerializedName("test_result_response_model")
    private TestResultResponseModel testResultResponseModel;

    public TestResultResponseModel getTestResultResponseModel() {
        return testResultResponseModel;
    }

    /**
     * The part of the answer that holds the attempt itself.
     */
    public static class TestResultResponseModel {

        @SerializedName("test_attempt")
        private TestAttemptModel testAttempt;

        public TestAttemptModel getTestAttempt() {
            return testAttempt;
        }
    }
}
