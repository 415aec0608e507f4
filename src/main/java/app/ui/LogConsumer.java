package app.ui;

import download.DownloadError;
import callback.ListCallback;
import app.logging.Logger2;

/**
 * Logs download errors; the two kinds differ only in which fragment's default value they read, and
 * both log the same way.
 */
public final class LogConsumer implements ListCallback {
    public final int kind;

    @Override
    public final void accept(Object error) {
        switch (this.kind) {
            case 0: {
                // The argument must be a DownloadError, or the cast throws.
                DownloadError downloadError = (DownloadError) error;
                int value = PdfDownloadFragment.DEFAULT_VALUE;
                Logger2.log(downloadError.toString());
                return;
            }
            default: {
                DownloadError downloadError = (DownloadError) error;
                int value = SyncSettingsFragment.DEFAULT_VALUE;
                Logger2.log(downloadError.toString());
            }
        }

    }

    /**
     * Shared single instances, one for each kind.
     */
    public static final LogConsumer DOUBT_LOGGER = new LogConsumer(0);
    public static final LogConsumer DEFAULT_LOGGER = new LogConsumer(1);

    public LogConsumer(int kind) {
        this.kind = kind;
    }
}
