package com.tornevo.core.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.acharya.classes.R;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.RandomNotificationModel;

/**
 * Shows the notifications that NotificationHelper schedules: a reminder of an item the user looked
 * at but did not buy (extra "notification") or a free course to try (extra "random_notification").
 * Tapping one opens the app. Notifications go to channel "1", which the helper creates.
 */
public class MarketingNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String title;
        String text;
        if (intent.hasExtra("notification")) {
            MarketingNotification notification = (MarketingNotification) intent.getSerializableExtra("notification");
            if (notification == null) {
                return;
            }
            title = notification.getTitle();
            text = context.getString(R.string.marketing_notification_message, notification.getPrice());
        } else if (intent.hasExtra("random_notification")) {
            RandomNotificationModel notification = (RandomNotificationModel) intent.getSerializableExtra("random_notification");
            if (notification == null) {
                return;
            }
            title = notification.getTitle();
            text = context.getString(R.string.random_notification_message);
        } else {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("1", "Notifications", NotificationManager.IMPORTANCE_HIGH));
        }
        Intent open = new Intent(context, SplashActivity.class);
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "1")
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // A time-based id keeps earlier notifications on show.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
