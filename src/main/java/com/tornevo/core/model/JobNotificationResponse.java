package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/job_notifications (ApiService.getJobNotifications); the
 * app reads no field of it, only whether the call succeeded.
 */
public class JobNotificationResponse {
}
