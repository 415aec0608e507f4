package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/test_title_by_id (ApiService.getTestTitleById); the app
 * reads no field of it, only whether the call succeeded.
 */
public class TestTitleByIdResponseModel {
}
