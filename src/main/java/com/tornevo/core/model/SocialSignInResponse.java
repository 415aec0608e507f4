package com.tornevo.core.model;

/**
 * Gson model of the server's answer to post/social_login (ApiService.socialLogin); the app reads
 * no field of it, only whether the call succeeded.
 */
public class SocialSignInResponse {
}
