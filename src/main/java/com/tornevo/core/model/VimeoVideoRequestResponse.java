package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the answer with the progressive (MP4) files of a Vimeo video.
 */
public class VimeoVideoRequestResponse {

    @SerializedName("progressive")
    private List<Progressive> progressive;

    public List<Progressive> getProgressive() {
        return progressive;
    }
}
