package app.relay;

import app.analytics.BundleReceiver;

/**
 * Passes save-state requests on to its receiver.
 */
public class BundleRelay {
    public final BundleReceiver receiver;

    public BundleRelay(BundleReceiver receiver) {
        this.receiver = receiver;
    }
}
