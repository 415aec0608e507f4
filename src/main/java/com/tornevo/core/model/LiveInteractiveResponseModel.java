package com.tornevo.core.model;

/**
 * Gson model of the server's answer to post/generate_browserstream_token
 * (ApiService.generateBrowserStreamToken); the app reads no field of it, only whether the call
 * succeeded.
 */
public class LiveInteractiveResponseModel {
}
