package app.analytics;

import android.os.Bundle;

/**
 * Writes its state into a bundle when asked.
 */
public interface BundleReceiver {
    void saveState(Bundle outState);
}
