/*
 * Receives the bitmap Glide loads for a purchase notification and posts that notification. When
 * the load succeeds, the picture becomes the large icon; when it fails, the notification is posted
 * without it. The notification id is the model's id parsed as an integer.
 */
package app.listeners;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat;

import com.tornevo.core.model.PurchaseNotificationModel;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Holds the builder and manager prepared by CheckoutActivity.showPurchaseNotification.
 */
public final class NotificationImageTarget extends CustomTarget {
    public final NotificationCompat.Builder notificationBuilder;
    public final NotificationManager notificationManager;
    public final PurchaseNotificationModel model;

    public NotificationImageTarget(NotificationCompat.Builder notificationBuilder, NotificationManager notificationManager, PurchaseNotificationModel model) {
        this.notificationBuilder = notificationBuilder;
        this.notificationManager = notificationManager;
        this.model = model;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // Glide delivers a Bitmap because the load was requested with asBitmap.
        Bitmap bitmap = (Bitmap) resource;
        notificationBuilder.setLargeIcon(bitmap);
        notificationManager.notify(Integer.parseInt(model.getId()), notificationBuilder.build());
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        notificationManager.notify(Integer.parseInt(model.getId()), notificationBuilder.build());
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
