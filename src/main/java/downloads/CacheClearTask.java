package downloads;

import com.tonyodev.fetch2.Download;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The logout's second clean-up in the download manager: drops whatever downloads are still listed,
 * keeping their files. Runs on the manager's thread (see CourseDataResetTask) and returns the
 * removed downloads.
 */
public final class CacheClearTask implements Callable<List<Download>> {
    public final DownloadManager2 manager;

    public CacheClearTask(DownloadManager2 manager) {
        this.manager = manager;
    }

    @Override
    public List<Download> call() {
        return manager.removeAllDownloads();
    }
}
