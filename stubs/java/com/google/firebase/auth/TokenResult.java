package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's token result (com.google.firebase.auth): the access token of the
 * signed-in user.
 */
public class TokenResult {

    private final String token;

    public TokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
