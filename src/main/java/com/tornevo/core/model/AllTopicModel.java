package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one topic of the recorded free classes: id, name and logo.
 */
public class AllTopicModel {

    @SerializedName("topicid")
    private String topicid;

    @SerializedName("topic_logo")
    private String topic_logo;

    @SerializedName("topic_name")
    private String topic_name;

    public String getTopicid() {
        return topicid;
    }

    public String getTopic_logo() {
        return topic_logo;
    }

    public String getTopic_name() {
        return topic_name;
    }
}
