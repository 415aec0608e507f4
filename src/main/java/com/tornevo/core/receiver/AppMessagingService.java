package com.tornevo.core.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.acharya.classes.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.utils.NotificationStore;

import java.util.Map;

import app.model.NotificationModel;

/**
 * Receives the institute's push messages: each is kept (NotificationStore) for the notification
 * screen, counted as unread ("unreadNotification" in the default preferences, which that screen
 * clears) and shown as a notification that opens the app. The data carries title, message, type,
 * id, url and tile_type.
 */
public class AppMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        receive(this, message.getData());
    }

    public static void receive(Context context, Map<String, String> data) {
        NotificationModel notification = new NotificationModel(data.get("id"), data.get("title"), data.get("message"), data.get("type"),
                data.get("url"), data.get("tile_type"), String.valueOf(System.currentTimeMillis()));
        new NotificationStore(context).add(notification);
        android.content.SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putInt("unreadNotification", preferences.getInt("unreadNotification", 0) + 1).apply();

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("1", "Notifications", NotificationManager.IMPORTANCE_HIGH));
        }
        Intent open = new Intent(context, SplashActivity.class);
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "1")
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle(notification.title)
                .setContentText(notification.message)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
