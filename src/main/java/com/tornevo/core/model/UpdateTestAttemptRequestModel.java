package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The finished attempt of a test, sent as the JSON body of Test_Series/end_test_attemptv4: the
 * user, the test, the paper as answered (each option's selected state, each question's time) and
 * the seconds the attempt took.
 */
public class UpdateTestAttemptRequestModel {

    @SerializedName("user_id")
    private final String userId;

    @SerializedName("test_id")
    private final String testId;

    @SerializedName("test_series_id")
    private final String testSeriesId;

    @SerializedName("test_paper")
    private final TestPaperModel testPaper;

    @SerializedName("time_taken")
    private final long timeTaken;

    public UpdateTestAttemptRequestModel(String userId, String testId, String testSeriesId, TestPaperModel testPaper, long timeTaken) {
        this.userId = userId;
        this.testId = testId;
        this.testSeriesId = testSeriesId;
        this.testPaper = testPaper;
        this.timeTaken = timeTaken;
    }
}
