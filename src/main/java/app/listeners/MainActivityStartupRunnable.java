/*
 * Startup work for the main screen, selected by the type code. Type 0 requests user details when
 * refer-and-earn is enabled in the dashboard configuration or ENABLE_AADHAR is on in the app
 * config. Any other type, when update checks are enabled, creates the notification task, stores it
 * and a new state listener on the activity, and attaches the check and state listeners.
 */
package app.listeners;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.ConfigurationModel;

import java.util.Objects;

import app.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import app.views.ViewFinder;
import app.logging.Logger2;
import tasks.NotificationTask;
import app.util2.AppUtils;

public final class MainActivityStartupRunnable implements Runnable {
    public final int type;
    public final MainActivity activity;

    public MainActivityStartupRunnable(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        int type = this.type;
        boolean defaultValue = false;
        switch (type) {
            case 0:
                MainActivity mainActivity = this.activity;
                int flag = MainActivity.$r8$clinit;
                ConfigurationModel configurationModel = mainActivity.dashboardViewModel.getConfigurationModel();
                // Either condition is enough: the configuration must be non-null with
                // getEnableReferEarn exactly "1", or, when AppConfig has a config, its course
                // ENABLE_AADHAR must equal "1"; without a config the second part is false.
                if ((configurationModel != null && !AppUtils.isNullOrEmpty(configurationModel.getEnableReferEarn()) && configurationModel.getEnableReferEarn().equals("1")) || (AppConfig.hasConfig() ? Intrinsics.areEqual("1", AppConfig.getConfig().getCourse().getENABLE_AADHAR()) : defaultValue)) {
                    mainActivity.dashboardViewModel.getUserDetails(null);
                    return;
                }
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                int flag2 = MainActivity.$r8$clinit;
                Objects.requireNonNull(mainActivity2);
                if (AppConfig.isUpdateCheckEnabled()) {
                    try {
                        // notificationTask is assigned to the activity before the listeners are
                        // added, which is the field MainActivityRunnable type 0 reads. Any
                        // exception from creating the task or adding listeners is logged and the
                        // method returns, keeping whatever was already assigned.
                        NotificationTask notificationTask = mainActivity2.notificationTask = NotificationTask.create(mainActivity2);
                        mainActivity2.updateStateListener = new AppUpdateStateListener(mainActivity2);
                        notificationTask.getTask().addListener(new AppUpdateCheckListener(mainActivity2));
                        mainActivity2.notificationTask.registerListener(mainActivity2.updateStateListener);
                        return;
                    } catch (Exception e) {
                        Logger2.log(e.toString());
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
