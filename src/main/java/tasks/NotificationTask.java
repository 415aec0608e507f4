package tasks;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiResponse;
import app.install.InstallStateListener;
import app.tasks.ResponseListener;
import app.tasks.TaskListener;
import app.tasks.TaskResult;
import app.update.UpdateOptions;

/**
 * The app's handle on the store's in-app update service: checks for an update, starts the update
 * flow, completes a downloaded update and reports install states to the app's listeners.
 */
public final class NotificationTask {
    private final AppUpdateManager manager;
    private final Map<InstallStateListener, InstallStateUpdatedListener> stateListeners = new HashMap<>();

    public NotificationTask(AppUpdateManager manager) {
        this.manager = manager;
    }

    /** The update service for the given context. */
    public static NotificationTask create(Context context) {
        return new NotificationTask(AppUpdateManagerFactory.create(context));
    }

    /** Asks the store whether an update is available; the answer arrives as an ApiResponse. */
    public UpdateTask getTask() {
        return new UpdateTask(this.manager.getAppUpdateInfo());
    }

    /** Starts the update flow for the answer of getTask(); the result is the activity result code. */
    public UpdateTask startUpdateFlow(ApiResponse response, Activity activity, UpdateOptions options) {
        return new UpdateTask(this.manager.startUpdateFlow(response.info, activity, options));
    }

    /** Installs an update that has finished downloading. */
    public void completeUpdate() {
        this.manager.completeUpdate();
    }

    /** Reports every install state of the update to listener, as an ApiResponse. */
    public void registerListener(InstallStateListener listener) {
        InstallStateUpdatedListener updatedListener = state -> listener.onStateUpdate(new ApiResponse(state));
        this.stateListeners.put(listener, updatedListener);
        this.manager.registerListener(updatedListener);
    }

    /** Stops the reports to a listener given to registerListener. */
    public void unregisterListener(InstallStateListener listener) {
        InstallStateUpdatedListener updatedListener = this.stateListeners.remove(listener);
        if (updatedListener != null) {
            this.manager.unregisterListener(updatedListener);
        }
    }

    /**
     * A pending answer of the update service. A listener is told according to what it implements:
     * ResponseListener and OnSuccessListener on success, OnFailureListener on failure, TaskListener
     * once the task has finished either way. Update information is passed on as an ApiResponse.
     */
    public static final class UpdateTask {
        private final Task<?> task;

        UpdateTask(Task<?> task) {
            this.task = task;
        }

        public UpdateTask addListener(Object listener) {
            if (listener instanceof ResponseListener) {
                this.task.addOnSuccessListener(result -> ((ResponseListener) listener).onSuccess(wrap(result)));
            }
            if (listener instanceof OnSuccessListener) {
                @SuppressWarnings("unchecked")
                OnSuccessListener<Object> successListener = (OnSuccessListener<Object>) listener;
                this.task.addOnSuccessListener(result -> successListener.onSuccess(wrap(result)));
            }
            if (listener instanceof OnFailureListener) {
                this.task.addOnFailureListener((OnFailureListener) listener);
            }
            if (listener instanceof TaskListener) {
                this.task.addOnCompleteListener(done -> ((TaskListener) listener).onComplete(new TaskResult(
                        done.isSuccessful(),
                        done.isSuccessful() ? wrap(done.getResult()) : null,
                        done.getException())));
            }
            return this;
        }

        private static Object wrap(Object result) {
            return result instanceof AppUpdateInfo ? new ApiResponse((AppUpdateInfo) result) : result;
        }
    }
}
