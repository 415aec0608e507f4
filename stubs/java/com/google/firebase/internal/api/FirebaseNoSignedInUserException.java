package com.google.firebase.internal.api;

import com.google.firebase.FirebaseException;

/**
 * Stand-in for Firebase's FirebaseNoSignedInUserException (com.google.firebase.internal.api): a
 * token was asked for while nobody is signed in.
 */
public class FirebaseNoSignedInUserException extends FirebaseException {

    public FirebaseNoSignedInUserException(String message) {
        super(message);
    }
}
