package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/course_by_id (ApiService.getCourseById); the app reads
 * no field of it, only whether the call succeeded.
 */
public class SliderCourseResponse {
}
