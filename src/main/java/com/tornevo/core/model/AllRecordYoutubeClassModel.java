package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one free class video of a concept: links (file, download, PDFs), thumbnail and
 * flags.
 */
public class AllRecordYoutubeClassModel {

    @SerializedName("file_link")
    private String file_link;

    @SerializedName("download_link")
    private String download_link;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("pdf_link2")
    private String pdfLink2;

    @SerializedName("title")
    private String title;

    @SerializedName("save_flag")
    private String save_flag;

    @SerializedName("pdf_link")
    private String pdf_link;

    @SerializedName("concept")
    private String concept;

    @SerializedName("material_type")
    private String material_type;

    @SerializedName("chat_status")
    private String chatStatus;

    public String getFile_link() {
        return file_link;
    }

    public String getDownload_link() {
        return download_link;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getTitle() {
        return title;
    }

    public String getSave_flag() {
        return save_flag;
    }

    public String getPdf_link() {
        return pdf_link;
    }

    public String getConcept() {
        return concept;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public String getChatStatus() {
        return chatStatus;
    }
}
