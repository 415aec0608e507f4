package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import app.auth.AuthUser;

/**
 * Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase.auth). Sign-in is not rebuilt: the
 * app never signs in through it, so nobody is signed in, and d() (sign out) leaves it that way.
 * A user that a linked credential gave (AuthUser) gets its id token from f().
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

    /** The one instance, whichever app is asked for. */
    public static FirebaseAuth getInstance(FirebaseApp app) {
        return getInstance();
    }

    /** The user's id token (forceRefresh changes nothing here); fails when the user has none. */
    public Task<TokenResult> f(AuthUser user, boolean forceRefresh) {
        if (user.getIdToken() == null) {
            return Tasks.forException(new IllegalStateException("The user has no id token"));
        }
        return Tasks.forResult(new TokenResult(user.getIdToken()));
    }

    /** Signs the current user out. */
    public void d() {
        signedInUserId = null;
    }
}
