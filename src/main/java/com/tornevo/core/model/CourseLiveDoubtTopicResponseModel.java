package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server's answer to get/livedoubt_topic_by_exam_sub (ApiService.getLiveDoubtTopics): the subject's topics (data).
 */
public class CourseLiveDoubtTopicResponseModel {

    @SerializedName("data")
    private java.util.List<CourseLiveDoubtTopic> data;

    public java.util.List<CourseLiveDoubtTopic> getData() {
        return data;
    }
}
