package downloads;

import com.tonyodev.fetch2.Download;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Posted to the download manager's handler: runs one clean-up of the download list there, with
 * nobody to tell the result (DataSyncTask without a callback).
 */
public final class CourseDataResetTask implements Runnable {
    public final DownloadManager2 manager;
    public final Callable<List<Download>> action;

    public CourseDataResetTask(DownloadManager2 manager, Callable<List<Download>> action) {
        this.manager = manager;
        this.action = action;
    }

    @Override
    public void run() {
        new DataSyncTask(manager, action, null).run();
    }
}
