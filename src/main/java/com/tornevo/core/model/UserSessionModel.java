package com.tornevo.core.model;

/**
 * Gson model of the server's answer to post/user_sessions (ApiService.postUserSession); the app
 * reads no field of it, only whether the call succeeded.
 */
public class UserSessionModel {
}
