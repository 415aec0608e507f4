package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase Messaging's FirebaseMessagingService (com.google.firebase.messaging).
 * Messaging is not rebuilt: nothing delivers messages on its own; a message handed to
 * onMessageReceived (by a test) reaches the app's handler as a pushed one would.
 */
public class FirebaseMessagingService extends Service {

    /** A message has arrived. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** This app instance has a new token. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
