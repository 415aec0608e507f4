/*
 * Runs deferred work on the main screen, with kind choosing one of three jobs. Kind 0 fetches
 * pop-ups and shows them only when the pop-up feature is enabled. Kind 1 may schedule one random
 * notification about a free course. Any other kind shows the activity's dialog. For kind 1 every
 * gate must pass in order, and a failed gate simply returns without scheduling.
 */
package app.listeners;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.RandomNotificationModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.google.gson.Gson;

import app.support.NotificationHelper;
import app.util2.AppUtils;
import app.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityTask implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainActivityTask(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MainActivity activity = this.activity;
                // Pop-ups are fetched even when the feature is off, because only showing them is
                // gated.
                activity.popUpManager.fetchPopUps(activity);
                if (AppConfig.isPopUpEnabled()) {
                    activity.showPopUps(activity.popUpManager.getPopUps());
                    return;
                }
                return;
            }
            case 1: {
                MainActivity activity = this.activity;
                int i = MainActivity.$r8$clinit;
                NotificationHelper helper = new NotificationHelper(activity);
                // Only schedule when nothing is pending and no notification is stored yet
                if ((AppConfig.isRandomNotificationEnabled() ? Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getENABLE_RANDOM_NOTIFICATION()) : false) && AppUtils.isListEmpty(helper.getMarketingNotifications())) {
                    // A missing RANDOM_NOTIFICATION preference gives null to Gson, which returns
                    // null, so scheduling may go ahead.
                    if ((RandomNotificationModel) new Gson().fromJson(helper.preferences.getString("RANDOM_NOTIFICATION", null), RandomNotificationModel.class) == null) {
                        // Folder tiles decide the course source: the cached folder courses when
                        // tiles exist, otherwise the activity's full course list.
                        if (AppUtils.hasFolderTiles(activity.preferences)) {
                            // A ViewModelProvider scoped to the activity returns the same
                            // FolderCourseViewModel instance the activity itself uses, so its
                            // cached list is shared.
                            FolderCourseViewModel folderCourseViewModel = (FolderCourseViewModel) new ViewModelProvider(activity).get(FolderCourseViewModel.class);
                            if (!AppUtils.isListEmpty(folderCourseViewModel.getCachedFolderCourses())) {
                                RandomNotificationModel createNotification = helper.pickRandomFreeNotification(folderCourseViewModel.getCachedFolderCourses());
                                long notifyTime = helper.getNotificationTimeMillis(AppConfig.getNotificationInterval());
                                // A null pick, or a notify time at or before the current time,
                                // ends the job without scheduling.
                                if (createNotification != null && System.currentTimeMillis() < notifyTime) {
                                    createNotification.setNotifyWhen(notifyTime);
                                    helper.scheduleRandomNotification(createNotification);
                                    return;
                                }
                                return;
                            }
                            return;
                        } else if (!AppUtils.isListEmpty(activity.courseViewModel.getAllCourse())) {
                            RandomNotificationModel createNotification2 = helper.pickRandomFreeNotification(activity.courseViewModel.getAllCourse());
                            long notifyTime2 = helper.getNotificationTimeMillis(AppConfig.getNotificationInterval());
                            if (createNotification2 != null && System.currentTimeMillis() < notifyTime2) {
                                createNotification2.setNotifyWhen(notifyTime2);
                                helper.scheduleRandomNotification(createNotification2);
                                return;
                            }
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            default: {
                // Every kind other than 0 and 1 just shows the dialog already held by the
                // activity.
                this.activity.dialog.show();
                return;
            }
        }
    }
}
