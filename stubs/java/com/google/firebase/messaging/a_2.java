package com.google.firebase.messaging;

import java.util.UUID;

/**
 * Stand-in for Firebase Messaging's token store under its shrunk name a_2, as FirebaseMessaging.a
 * uses it: the token of this app instance. Messaging is not rebuilt, so the token is made here
 * once, as a random id, and kept.
 */
public final class a_2 {
    private String token;

    /** The token of this app instance, made on first use. */
    public synchronized String token() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
