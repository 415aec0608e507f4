package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/freeclassmaterialexamslist
 * (ApiService.getYoutubeClassExamList); the app reads no field of it, only whether the call
 * succeeded.
 */
public class YoutubeClassExamListResponse {
}
