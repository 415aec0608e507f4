package messaging;

import android.content.Intent;

/**
 * Stand-in for firebase-messaging's EnhancedIntentService (not served) under the name
 * app.runner.ActionRunnable (kind 7) gives it: the service handles each intent it is sent.
 */
public abstract class IntentProcessor {
    public static int STATE;

    public abstract void process(Intent intent);
}
