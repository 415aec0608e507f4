package app.callback;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Asks for runtime permissions on an activity's behalf. */
public final class PermissionRequester {
    private PermissionRequester() {
    }

    /** Whether the user refused the permission before, so the app is to say why it needs it. */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return shouldShowRequestPermissionRationale(activity, permission);
    }

    /** Asks for the permissions; the answer comes to the activity's onRequestPermissionsResult with requestCode. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
