package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/parent_folder_contents
 * (ApiService.getParentFolderContents); the app reads no field of it, only whether the call
 * succeeded.
 */
public class FolderCourseContentsResponseModel {
}
