package app.updates;

/**
 * Callbacks of the app-update checks.
 */
public interface ApiCallbacks {

    /** Told the update state when it changes. */
    interface ApiSuccessCallback {
        void onSuccess(Object response);
    }
}
