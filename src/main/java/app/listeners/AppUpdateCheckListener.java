/*
 * Decides, from a finished update check, whether to launch the update flow on the main activity,
 * and reports back to it when the task ends. onSuccess receives the check result, and onComplete
 * then lets MainActivity react to the task ending.
 */
package app.listeners;

import com.tornevo.core.activity.MainActivity;

import app.logging.Logger2;
import app.tasks.ResponseListener;
import app.tasks.TaskListener;
import app.tasks.TaskResult;
import app.api.ApiResponse;
import app.update.UpdateOptions;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class AppUpdateCheckListener implements TaskListener, ResponseListener {
    public final MainActivity activity;

    @Override
    public void onSuccess(Object obj) {
        ApiResponse apiResponse;
        apiResponse = (ApiResponse) obj;
        Logger2.log(apiResponse.toString());
        // All three conditions must hold. A response with availability 2 but priority 5 falls to
        // the else branch and only logs.
        if (apiResponse.getAvailability() == 2 && apiResponse.getPriority() <= 4 && apiResponse.getUpdateIntent(UpdateOptions.create()) != null) {
            activity.notificationTask.startUpdateFlow(apiResponse, activity, UpdateOptions.create()).addListener(new MainActivityUpdateListener(activity, 2));
        } else {
            Logger2.log("No Update Available");
        }
    }

    @Override
    public void onComplete(TaskResult task) {
        activity.onUpdateTaskComplete();
    }
}
