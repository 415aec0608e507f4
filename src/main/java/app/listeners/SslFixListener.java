package app.listeners;

import app.logging.Logger2;
import security.SecurityProviderHelper;

/**
 * Only logs the outcome of the provider install. Neither outcome changes any state here.
 */
public final class SslFixListener implements SecurityProviderHelper.ProviderInstallListener {
    @Override
    public final void onInstallFailed(int i) {
        Logger2.log("SSLFix New security provider install failed. %s", Integer.valueOf(i));
    }

    @Override
    public final void onInstalled() {
        Logger2.log("SSLFix New security provider installed.");
    }
}
