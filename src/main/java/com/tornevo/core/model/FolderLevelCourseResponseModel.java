package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/folder_courses (ApiService.getFolderLevelCourses); the
 * app reads no field of it, only whether the call succeeded.
 */
public class FolderLevelCourseResponseModel {
}
