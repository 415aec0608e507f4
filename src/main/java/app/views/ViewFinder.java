package app.views;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import tasks.NotificationTask;

/**
 * Looks up views in a layout (androidx ViewBindings), checks the network, and creates the app's
 * update task.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The view with this id in the root's hierarchy, the root included, or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Whether the device has a connected network. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The in-app update task of the app (Play's update manager for this context). */
    public static NotificationTask create(Context context) {
        return NotificationTask.create(context);
    }

    /** Whether a dispatched task's resume mode checks its job's cancellation (cancellable, 1, or reusable, 2). */
    public static boolean isCancellableMode(int resumeMode) {
        return resumeMode == 1 || resumeMode == 2;
    }
}
