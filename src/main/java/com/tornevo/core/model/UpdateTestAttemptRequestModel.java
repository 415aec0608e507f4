package com.tornevo.core.model;

/**
 * The finished attempt of a test, sent as the JSON body of Test_Series/end_test_attemptv4.
 */
public class UpdateTestAttemptRequestModel {
}
