package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import app.logging.Logger2;

/**
 * Sends the app's analytics events to Facebook app events (AppEventsLogger). While the Facebook
 * SDK is not initialized, events are only written to the debug log.
 */
public class AnalyticsLogger {
    private final Context context;

    public AnalyticsLogger(Context context) {
        this.context = context;
    }

    public void logEvent(String eventName, Bundle parameters) {
        if (FacebookSdk.isInitialized()) {
            AppEventsLogger.newLogger(context).logEvent(eventName, parameters);
        } else {
            Logger2.debug("Analytics event %s %s", eventName, parameters);
        }
    }
}
