package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Which tabs of a purchased course are shown and which comes first; worked out on the device from
 * the configuration and the course's content.
 */
public class PurchasedTabOrderingClass {

    @SerializedName("recorded_as_first")
    private boolean recordedAsFirst;

    @SerializedName("demo_as_first")
    private boolean demoAsFirst;

    @SerializedName("vod_as_first")
    private boolean vodAsFirst;

    @SerializedName("live_and_upcoming")
    private boolean liveAndUpcoming;

    @SerializedName("test")
    private boolean test;

    @SerializedName("recorded_upcoming")
    private boolean recordedUpcoming;

    @SerializedName("only_upcoming")
    private boolean onlyUpcoming;

    @SerializedName("telegram")
    private boolean telegram;

    @SerializedName("all_doubts")
    private boolean allDoubts;

    @SerializedName("my_doubts")
    private boolean myDoubts;

    @SerializedName("feed")
    private boolean feed;

    @SerializedName("live_doubts")
    private boolean liveDoubts;

    @SerializedName("video_doubts")
    private boolean videoDoubts;

    @SerializedName("quiz")
    private boolean quiz;

    public boolean getRecordedAsFirst() {
        return recordedAsFirst;
    }

    public void setRecordedAsFirst(boolean recordedAsFirst) {
        this.recordedAsFirst = recordedAsFirst;
    }

    public boolean getDemoAsFirst() {
        return demoAsFirst;
    }

    public void setDemoAsFirst(boolean demoAsFirst) {
        this.demoAsFirst = demoAsFirst;
    }

    public boolean getVodAsFirst() {
        return vodAsFirst;
    }

    public void setVodAsFirst(boolean vodAsFirst) {
        this.vodAsFirst = vodAsFirst;
    }

    public boolean getLiveAndUpcoming() {
        return liveAndUpcoming;
    }

    public void setLiveAndUpcoming(boolean liveAndUpcoming) {
        this.liveAndUpcoming = liveAndUpcoming;
    }

    public boolean getTest() {
        return test;
    }

    public void setTest(boolean test) {
        this.test = test;
    }

    public boolean getRecordedUpcoming() {
        return recordedUpcoming;
    }

    public void setRecordedUpcoming(boolean recordedUpcoming) {
        this.recordedUpcoming = recordedUpcoming;
    }

    public boolean getOnlyUpcoming() {
        return onlyUpcoming;
    }

    public void setOnlyUpcoming(boolean onlyUpcoming) {
        this.onlyUpcoming = onlyUpcoming;
    }

    public boolean getTelegram() {
        return telegram;
    }

    public void setTelegram(boolean telegram) {
        this.telegram = telegram;
    }

    public boolean getAllDoubts() {
        return allDoubts;
    }

    public void setAllDoubts(boolean allDoubts) {
        this.allDoubts = allDoubts;
    }

    public boolean getMyDoubts() {
        return myDoubts;
    }

    public void setMyDoubts(boolean myDoubts) {
        this.myDoubts = myDoubts;
    }

    public boolean getFeed() {
        return feed;
    }

    public void setFeed(boolean feed) {
        this.feed = feed;
    }

    public boolean getLiveDoubts() {
        return liveDoubts;
    }

    public void setLiveDoubts(boolean liveDoubts) {
        this.liveDoubts = liveDoubts;
    }

    public boolean getVideoDoubts() {
        return videoDoubts;
    }

    public void setVideoDoubts(boolean videoDoubts) {
        this.videoDoubts = videoDoubts;
    }

    public boolean getQuiz() {
        return quiz;
    }

    public void setQuiz(boolean quiz) {
        this.quiz = quiz;
    }
}
