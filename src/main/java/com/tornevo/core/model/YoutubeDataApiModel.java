package com.tornevo.core.model;

/**
 * Gson model of the server's answer to search (ApiService.searchYoutube); the app reads no field
 * of it, only whether the call succeeded.
 */
public class YoutubeDataApiModel {
}
