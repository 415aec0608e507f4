package com.tornevo.core.model;

/**
 * Gson model of the server's answer to youtube/get_random_apikeys (ApiService.getYoutubeApiKeys);
 * the app reads no field of it, only whether the call succeeded.
 */
public class YoutubeApiModel {
}
