package com.tornevo.core.model;

/**
 * Gson model of the server's answer to post/userSignup (ApiService.signUpUser); the app reads no
 * field of it, only whether the call succeeded.
 */
public class SignUpResponse {
}
