package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a topic of a live doubt subject (get/livedoubt_topic_by_exam_sub): its id and name.
 */
public class CourseLiveDoubtTopic {

    @SerializedName("id")
    private String id;

    @SerializedName("topic_name")
    private String topicName;

    public String getId() {
        return id;
    }

    public String getTopicName() {
        return topicName;
    }

    @Override
    public String toString() {
        return topicName;
    }
}
