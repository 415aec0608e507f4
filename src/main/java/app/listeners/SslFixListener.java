/*
 * Logs the outcome of an asynchronous security provider install through Google Play services and
 * takes no other action.
 */
package app.listeners;

import android.content.Intent;

import app.logging.Logger2;
import com.google.android.gms.security.ProviderInstaller;

public final class SslFixListener implements ProviderInstaller.ProviderInstallListener {
    @Override
    public final void onProviderInstallFailed(int i, Intent intent) {
        // i is the error code from the installer; the recovery intent is not used.
        Logger2.log("SSLFix New security provider install failed. %s", Integer.valueOf(i));
    }

    @Override
    public final void onProviderInstalled() {
        Logger2.log("SSLFix New security provider installed.");
    }
}
