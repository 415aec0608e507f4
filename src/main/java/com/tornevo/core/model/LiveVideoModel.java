package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of one live or scheduled class: links, stream links, course, video id, flags and chat
 * settings.
 */
public class LiveVideoModel implements Serializable {

    @SerializedName("file_link")
    private String fileLink;

    @SerializedName("yt_flag")
    private int ytFlag;

    @SerializedName("live_type")
    private String liveType;

    @SerializedName("download_link")
    private String downloadLink;

    @SerializedName("live_stream_links")
    private List<LiveStreamModel> liveStreamLinks;

    @SerializedName("course_id")
    private String courseId;

    @SerializedName("video_id")
    private String videoId;

    @SerializedName("title")
    private String title;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("id")
    private String id;

    @SerializedName("chat_status")
    private String chatStatus;

    @SerializedName("live_quiz_id")
    private String liveQuizId;

    @SerializedName("download_link2")
    private String downloadLink2;

    @SerializedName("quiz_title_id")
    private String quizTitleId;

    @SerializedName("special_course")
    private String specialCourse;

    @SerializedName("pdf_link")
    private String pdfLink;

    @SerializedName("save_flag")
    private String saveFlag;

    @SerializedName("pdf_link2")
    private String pdfLink2;

    @SerializedName("is_premiere")
    private String isPremiere;

    @SerializedName("recording_schedule")
    private String recordingSchedule;

    @SerializedName("live_rewind_enable")
    private String liveRewindEnable;

    @SerializedName("free_flag")
    private String freeFlag;

    @SerializedName("live_status")
    private String liveStatus;

    @SerializedName("date_and_time")
    private String dateAndTime;

    @SerializedName("download_links")
    private List<QualityModel> downloadLinks;

    @SerializedName("meeting_id")
    private String meetingId;

    public String getFileLink() {
        return fileLink;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public List<LiveStreamModel> getLiveStreamLinks() {
        return liveStreamLinks;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getId() {
        return id;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public String getLiveQuizId() {
        return liveQuizId;
    }

    public String getDownloadLink2() {
        return downloadLink2;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public String getSpecialCourse() {
        return specialCourse;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public String getLiveRewindEnable() {
        return liveRewindEnable;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public List<QualityModel> getDownloadLinks() {
        return downloadLinks;
    }

    public String getMeetingId() {
        return meetingId;
    }
}
