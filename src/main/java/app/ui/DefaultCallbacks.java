package app.ui;

import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.Func;

import app.logging.Logger2;

/**
 * The success callback of a download request: the download manager gives it the request once the
 * download is queued, and it logs it (the rows come from the manager's listener events).
 */
public final class DefaultCallbacks implements Func<Request> {

    public static final DefaultCallbacks DEFAULT_CALLBACK = new DefaultCallbacks();

    private DefaultCallbacks() {
    }

    @Override
    public void call(Request request) {
        Logger2.log("Download queued: %s", request);
    }
}
