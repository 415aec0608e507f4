package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/livedoubt_topic_by_exam_sub
 * (ApiService.getLiveDoubtTopics); the app reads no field of it, only whether the call succeeded.
 */
public class CourseLiveDoubtTopicResponseModel {
}
