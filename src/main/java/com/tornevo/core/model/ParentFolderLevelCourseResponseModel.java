package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/parent_folder_courses
 * (ApiService.getParentFolderCourses); the app reads no field of it, only whether the call
 * succeeded.
 */
public class ParentFolderLevelCourseResponseModel {
}
