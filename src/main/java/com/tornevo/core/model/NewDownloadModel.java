package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One downloaded file (PDF or video) kept on the device: id, name, thumbnail, source URL, local
 * path, type ("pdf", "pdf-1" for folder courses, video types), whether it is encrypted ("0"
 * plain), save flag, expiry date, course and decryption key ("-1" for none).
 */
public class NewDownloadModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("image_link")
    private String imageLink;

    @SerializedName("download_link")
    private String downloadLink;

    @SerializedName("saved_path")
    private String savedPath;

    @SerializedName("type")
    private String type;

    @SerializedName("encryption")
    private String encryption;

    @SerializedName("save_flag")
    private String saveFlag;

    @SerializedName("expiration")
    private String expiration;

    @SerializedName("course_id")
    private String courseId;

    @SerializedName("key")
    private String key;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public NewDownloadModel() {
    }

    public NewDownloadModel(String id, String name, String imageLink, String downloadLink, String savedPath, String type, String encryption, String saveFlag, String expiration, String courseId, String key) {
        this.id = id;
        this.name = name;
        this.imageLink = imageLink;
        this.downloadLink = downloadLink;
        this.savedPath = savedPath;
        this.type = type;
        this.encryption = encryption;
        this.saveFlag = saveFlag;
        this.expiration = expiration;
        this.courseId = courseId;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getSavedPath() {
        return savedPath;
    }

    public String getType() {
        return type;
    }

    public String getEncryption() {
        return encryption;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
