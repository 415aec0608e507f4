package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/live_course_classv2?start=-1
 * (ApiService.getLiveCourseClasses); the app reads no field of it, only whether the call
 * succeeded.
 */
public class ModelLiveClassesResponse {
}
