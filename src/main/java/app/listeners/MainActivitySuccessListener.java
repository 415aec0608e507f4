/*
 * Handles a successful update API response for MainActivity. It logs the response and finishes the
 * in-app update only when the status returned is 11.
 */
package app.listeners;

import com.tornevo.core.activity.MainActivity;

import java.util.Objects;

import app.api.ApiResponse;
import app.logging.Logger2;
import app.tasks.ResponseListener;
import app.updates.ApiCallbacks;

public final class MainActivitySuccessListener implements ResponseListener, ApiCallbacks.ApiSuccessCallback {
    public final MainActivity activity;

    public MainActivitySuccessListener(MainActivity this$0) {
        this.activity = this$0;
    }

    @Override
    public final void onSuccess(Object response) {
        MainActivity this$0 = activity;
        // The response must be an ApiResponse; any other type throws ClassCastException here.
        ApiResponse responseBase = (ApiResponse) response;
        int i = MainActivity.$r8$clinit;
        Objects.requireNonNull(this$0);
        Logger2.log(responseBase.toString());
        // Every other status is only logged, and completeUpdate is not called.
        if (responseBase.getStatus() == 11) {
            this$0.completeUpdate();
        }
    }
}
