/*
 * Deferred task for the main screen, chosen by the type code: type 0 attaches a success listener
 * to the notification task when one exists and update checks are enabled, and any other type only
 * checks that the activity is not null. Type 0 does nothing while notificationTask is still null,
 * so it depends on that field having been assigned first.
 */
package app.listeners;

import com.tornevo.core.activity.MainActivity;

import java.util.Objects;

import app.config.AppConfig;

public final class MainActivityRunnable implements Runnable {
    public final int type;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MainActivity mainActivity = this.activity;
                if (mainActivity.notificationTask != null && AppConfig.isUpdateCheckEnabled()) {
                    mainActivity.notificationTask.getTask().addListener(new MainActivitySuccessListener(mainActivity));
                    return;
                }
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                int flag = MainActivity.$r8$clinit;
                Objects.requireNonNull(mainActivity2);
                return;
        }
    }
}
