package downloads;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.Func;

import java.util.List;
import java.util.concurrent.Callable;

import app.logging.Logger2;

/**
 * Posted to the download manager's handler: runs one clean-up of the download list there and gives
 * the downloads it affected to func on the main thread (nothing when func is null). A failure is
 * logged.
 */
public final class DataSyncTask implements Runnable {
    public final DownloadManager2 manager;
    public final Callable<List<Download>> action;
    public final Func<List<Download>> func;

    public DataSyncTask(DownloadManager2 manager, Callable<List<Download>> action, Func<List<Download>> func) {
        this.manager = manager;
        this.action = action;
        this.func = func;
    }

    @Override
    public void run() {
        try {
            manager.deliver(func, action.call());
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }
}
