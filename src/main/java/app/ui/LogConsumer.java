/*
 * Receives a download error as a library callback and writes its text to the app logger.
 */
package app.ui;

import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2core.Func;
import app.logging.Logger2;

public final class LogConsumer implements Func {
    public final int kind;

    @Override
    public final void call(Object error) {
        switch (this.kind) {
            case 0: {
                // The argument must be an Error, or the cast throws.
                Error downloadError = (Error) error;
                int value = PdfDownloadFragment.DEFAULT_VALUE;
                Logger2.log(downloadError.toString());
                return;
            }
            default: {
                Error downloadError = (Error) error;
                int value = SyncSettingsFragment.DEFAULT_VALUE;
                Logger2.log(downloadError.toString());
            }
        }

    }

    /**
     * Shared instances: DOUBT_LOGGER has kind 0 and DEFAULT_LOGGER has kind 1, and both branches
     * cast and log identically.
     */
    public static final LogConsumer DOUBT_LOGGER = new LogConsumer(0);
    public static final LogConsumer DEFAULT_LOGGER = new LogConsumer(1);

    public LogConsumer(int kind) {
        this.kind = kind;
    }
}
