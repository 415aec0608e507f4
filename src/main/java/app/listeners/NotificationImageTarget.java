package app.listeners;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.callback.NotificationBuilder;

import com.tornevo.core.model.PurchaseNotificationModel;

import target.BaseImageTarget;
import transition.ImageTransition;

/**
 * Glide target that posts the purchase notification once the image load ends. The notification id
 * is the parsed purchase id, which must be numeric.
 */
public final class NotificationImageTarget extends BaseImageTarget {
    public final NotificationBuilder notificationBuilder;
    public final NotificationManager notificationManager;
    public final PurchaseNotificationModel model;

    public NotificationImageTarget(NotificationBuilder notificationBuilder, NotificationManager notificationManager, PurchaseNotificationModel model) {
        this.notificationBuilder = notificationBuilder;
        this.notificationManager = notificationManager;
        this.model = model;
    }

    @Override
    public final void onResourceReady(Object resource, ImageTransition transition) {
        Bitmap bitmap = (Bitmap) resource;
        notificationBuilder.setLargeIcon(bitmap);
        notificationManager.notify(Integer.parseInt(model.getId()), notificationBuilder.build());
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        notificationManager.notify(Integer.parseInt(model.getId()), notificationBuilder.build());
    }
}
