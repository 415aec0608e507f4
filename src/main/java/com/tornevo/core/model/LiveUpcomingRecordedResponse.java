package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/live_upcoming_recorded_course_classv2
 * (ApiService.getLiveUpcomingRecordedClasses); the app reads no field of it, only whether the call
 * succeeded.
 */
public class LiveUpcomingRecordedResponse {
}
