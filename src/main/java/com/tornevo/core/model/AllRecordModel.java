package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one recorded class or other content item of a course (video, PDF, test...), with
 * its links, flags and the URLs the player is using.
 */
public class AllRecordModel {

    @SerializedName("free_flag")
    private String freeFlag;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("file_link")
    private String fileLink;

    @SerializedName("material_type")
    private String materialType;

    @SerializedName("date_and_time")
    private String dateAndTime;

    @SerializedName("live_status")
    private String liveStatus;

    @SerializedName("is_premiere")
    private String isPremiere;

    @SerializedName("title")
    private String title;

    @SerializedName("quiz_title_id")
    private String quizTitleId;

    @SerializedName("pdf_link")
    private String pdfLink;

    @SerializedName("pdf_link2")
    private String pdfLink2;

    @SerializedName("course_id")
    private String courseId;

    @SerializedName("yt_flag")
    private int ytFlag;

    @SerializedName("id")
    private String id;

    @SerializedName("is_pdf_encrypted")
    private String isPdfEncrypted;

    @SerializedName("pdf_encryption_key")
    private String pdfEncryptionKey;

    @SerializedName("save_flag")
    private String saveFlag;

    @SerializedName("is_pdf2_encrypted")
    private String isPdf2Encrypted;

    @SerializedName("pdf2_encryption_key")
    private String pdf2EncryptionKey;

    @SerializedName("embed_url")
    private String embedUrl;

    @SerializedName("download_link")
    private String downloadLink;

    @SerializedName("download_link2")
    private String downloadLink2;

    @SerializedName("media_id")
    private String mediaId;

    @SerializedName("download_links")
    private List<QualityModel> download_links;

    @SerializedName("recording_type")
    private String recordingType;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("show_qualities")
    private boolean showQualities;

    @SerializedName("current_url")
    private String currentUrl;

    @SerializedName("secondary_url")
    private String secondaryUrl;

    @SerializedName("live_stream_links")
    private List<LiveStreamModel> liveStreamLinks;

    @SerializedName("videos_count")
    private String videosCount;

    @SerializedName("files_count")
    private String filesCount;

    @SerializedName("tests_count")
    private String testsCount;

    @SerializedName("free_content_count")
    private String freeContentCount;

    @SerializedName("max_time_allowed")
    private String maxTimeAllowed;

    @SerializedName("duration")
    private String duration;

    @SerializedName("chat_status")
    private String chatStatus;

    /** The folder holding this item in a folder course ("-1" at the top). */
    @SerializedName("parent_id")
    private String parentId;

    public String getParentId() {
        return parentId;
    }

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public AllRecordModel() {
    }

    public AllRecordModel(String id, String title, String downloadLink) {
        this.id = id;
        this.title = title;
        this.downloadLink = downloadLink;
    }

    public AllRecordModel(String chatStatus, String quizTitleId, String pdfLink, String id, String title, String downloadLink, String downloadLink2, String thumbnail) {
        this.chatStatus = chatStatus;
        this.quizTitleId = quizTitleId;
        this.pdfLink = pdfLink;
        this.id = id;
        this.title = title;
        this.downloadLink = downloadLink;
        this.downloadLink2 = downloadLink2;
        this.thumbnail = thumbnail;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getFileLink() {
        return fileLink;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getTitle() {
        return title;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    public void setYtFlag(int ytFlag) {
        this.ytFlag = ytFlag;
    }

    public String getId() {
        return id;
    }

    public String getIsPdfEncrypted() {
        return isPdfEncrypted;
    }

    public String getPdfEncryptionKey() {
        return pdfEncryptionKey;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getIsPdf2Encrypted() {
        return isPdf2Encrypted;
    }

    public String getPdf2EncryptionKey() {
        return pdf2EncryptionKey;
    }

    public String getEmbedUrl() {
        return embedUrl;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDownloadLink2() {
        return downloadLink2;
    }

    public String getMediaId() {
        return mediaId;
    }

    public List<QualityModel> getDownload_links() {
        return download_links;
    }

    public String getRecordingType() {
        return recordingType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setShowQualities(boolean showQualities) {
        this.showQualities = showQualities;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    public void setSecondaryUrl(String secondaryUrl) {
        this.secondaryUrl = secondaryUrl;
    }

    public List<LiveStreamModel> getLiveStreamLinks() {
        return liveStreamLinks;
    }

    public String getVideosCount() {
        return videosCount;
    }

    public String getFilesCount() {
        return filesCount;
    }

    public String getTestsCount() {
        return testsCount;
    }

    public String getFreeContentCount() {
        return freeContentCount;
    }

    public String getMaxTimeAllowed() {
        return maxTimeAllowed;
    }

    public String getDuration() {
        return duration;
    }

    /**
     * A record made from a free class video, so that the streaming screen can play it: the class's
     * title, links and chat status, with the given download links and thumbnail.
     */
    public AllRecordModel(AllRecordYoutubeClassModel video, String downloadLink, String downloadLink2, String thumbnail) {
        this.title = video.getTitle();
        this.fileLink = video.getFile_link();
        this.pdfLink = video.getPdf_link();
        this.pdfLink2 = video.getPdfLink2();
        this.saveFlag = video.getSave_flag();
        this.materialType = video.getMaterial_type();
        this.chatStatus = video.getChatStatus();
        this.downloadLink = downloadLink;
        this.downloadLink2 = downloadLink2;
        this.thumbnail = thumbnail;
    }
}
