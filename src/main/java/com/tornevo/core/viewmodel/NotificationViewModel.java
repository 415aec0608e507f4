package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.utils.NotificationStore;

import java.util.List;

import app.model.NotificationModel;

/**
 * The notifications kept on the device (NotificationStore), for the notification screen.
 */
public class NotificationViewModel extends CustomViewModel {

    public NotificationViewModel(Application application) {
        super(application);
    }

    /** Every stored notification, oldest first. */
    public List<NotificationModel> getNotificationEntityList() {
        return new NotificationStore(getApplication()).getAll();
    }
}
