package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one audio lecture: id, title, date and the playable link (decrypted_download_link,
 * sent ready to play).
 */
public class AudioModel {

    @SerializedName("title")
    private String title;

    @SerializedName("date_and_time")
    private String dateAndTime;

    @SerializedName("id")
    private String id;

    @SerializedName("decrypted_download_link")
    private String decryptedDownloadLink;

    public String getTitle() {
        return title;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getId() {
        return id;
    }

    public String getDecryptedDownloadLink() {
        return decryptedDownloadLink;
    }
}
