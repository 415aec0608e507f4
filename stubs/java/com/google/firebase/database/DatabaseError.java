package com.google.firebase.database;

/** Stand-in for Firebase Realtime Database's DatabaseError (see FirebaseDatabase); never raised here. */
public class DatabaseError {
    public String getMessage() {
        return "";
    }
}
