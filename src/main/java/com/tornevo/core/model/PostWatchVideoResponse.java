package com.tornevo.core.model;

/**
 * Gson model of the server's answer to post/watch_videov2 (ApiService.postWatchVideo); the app
 * reads no field of it, only whether the call succeeded.
 */
public class PostWatchVideoResponse {
}
