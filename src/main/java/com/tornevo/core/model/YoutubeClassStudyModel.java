package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one study class video of the free classes.
 */
public class YoutubeClassStudyModel {

    @SerializedName("subject_name")
    private String subject_name;

    @SerializedName("subject_logo")
    private String subject_logo;

    @SerializedName("subjectid")
    private String subjectid;

    public String getSubject_name() {
        return subject_name;
    }

    public String getSubject_logo() {
        return subject_logo;
    }

    public String getSubjectid() {
        return subjectid;
    }
}
