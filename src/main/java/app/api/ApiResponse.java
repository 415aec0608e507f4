package app.api;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallState;

import app.update.UpdateOptions;

/**
 * The app's view of an in-app update answer: either the update information from the store
 * (availability, priority) or a new install state (status).
 */
public class ApiResponse {
    public final AppUpdateInfo info;
    public final InstallState state;

    public ApiResponse(AppUpdateInfo info) {
        this.info = info;
        this.state = null;
    }

    public ApiResponse(InstallState state) {
        this.info = null;
        this.state = state;
    }

    /** UpdateAvailability: 2 when an update is available; 0 (unknown) for an install state. */
    public int getAvailability() {
        return info != null ? info.updateAvailability() : 0;
    }

    /** The update's priority, 0 to 5. */
    public int getPriority() {
        return info != null ? info.updatePriority() : 0;
    }

    /** InstallStatus of the update: 11 once it is downloaded. */
    public int getStatus() {
        return state != null ? state.installStatus() : info.installStatus();
    }

    /**
     * The options to start the update flow with, or null when the store does not allow an update
     * of that type.
     */
    public UpdateOptions getUpdateIntent(UpdateOptions options) {
        return info != null && info.isUpdateTypeAllowed(options) ? options : null;
    }

    @Override
    public String toString() {
        return info != null
                ? "ApiResponse{availability=" + info.updateAvailability() + ", priority=" + info.updatePriority()
                        + ", versionCode=" + info.availableVersionCode() + "}"
                : "ApiResponse{status=" + state.installStatus() + "}";
    }
}
