package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/user_live_doubts (ApiService.getUserLiveDoubts); the
 * app reads no field of it, only whether the call succeeded.
 */
public class VideoDoubtUserResponseModel {
}
