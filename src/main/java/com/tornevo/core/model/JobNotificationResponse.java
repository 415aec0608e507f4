package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer to get/job_notifications (ApiService.getJobNotifications): a
 * page of job alerts (data).
 */
public class JobNotificationResponse {

    @SerializedName("data")
    private List<JobNotification> data;

    public List<JobNotification> getData() {
        return data;
    }
}
