package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/livedoubt_examsubtopic
 * (ApiService.getLiveDoubtExamSubtopics); the app reads no field of it, only whether the call
 * succeeded.
 */
public class CourseLiveDoubtExamResponseModel {
}
