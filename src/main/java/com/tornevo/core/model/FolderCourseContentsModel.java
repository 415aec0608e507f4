package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One folder of a folder course as get/folder_contents and get/parent_folder_contents send it.
 */
public class FolderCourseContentsModel {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("parent_id")
    private String parentId;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getParentId() {
        return parentId;
    }
}
