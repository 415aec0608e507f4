package com.tornevo.core;

import com.google.android.gms.security.ProviderInstaller;
import app.listeners.SslFixListener;
import android.app.Application;
import android.widget.Toast;

import app.util.CompatUtils;
import com.tonyodev.fetch2.FetchConfiguration;
import downloads.DownloadManager2;

/**
 * The app's Application: holds the instance the screens read as Appx.instance.
 */
public class Appx extends Application {

    public static Appx instance;
    /** The app's download manager (PDF and video downloads). */
    public static DownloadManager2 downloadManager;
    /** The video cache the shorts play through, made by the first shorts page that needs it. */
    public app.helper.SharedHelper sharedHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        downloadManager = new DownloadManager2(new FetchConfiguration.Builder(this).setDownloadConcurrentLimit(3).build());
        ProviderInstaller.installIfNeededAsync(this, new SslFixListener());
    }

    /** A short toast from anywhere, on the application context. */
    public static void toast(String message) {
        Toast.makeText(instance, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reached when the screenshot PIN stored on this device still equals the remote enable code:
     * screenshots stay allowed, so the secure-window flags are cleared.
     */
    public static final class PinCheck {
        private PinCheck() {
        }

        public static void onMatched() {
            CompatUtils.isEnabled = false;
            CompatUtils.isCompatEnabled = false;
        }
    }
}
