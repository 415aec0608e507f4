package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase.auth). Sign-in is not rebuilt: the
 * app never signs in through it, so nobody is signed in, and d() (sign out) leaves it that way.
 */
public class FirebaseAuth {

    private static FirebaseAuth instance;

    private String signedInUserId;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Signs the current user out. */
    public void d() {
        signedInUserId = null;
    }
}
