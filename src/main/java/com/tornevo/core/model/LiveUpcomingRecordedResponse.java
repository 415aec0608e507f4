package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server's answer to get/live_upcoming_recorded_course_classv2
 * (ApiService.getLiveUpcomingRecordedClasses): a course's live, upcoming and recorded classes.
 */
public class LiveUpcomingRecordedResponse {

    @SerializedName("data")
    private LiveUpcomingRecordedModel data;

    public LiveUpcomingRecordedModel getData() {
        return data;
    }
}
