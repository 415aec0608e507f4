package downloads;

import com.tonyodev.fetch2.Download;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The logout's first clean-up in the download manager: drops every download and deletes its file.
 * Runs on the manager's thread (see DataSyncTask) and returns the deleted downloads.
 */
public final class UserDataClearTask implements Callable<List<Download>> {
    public final DownloadManager2 manager;

    public UserDataClearTask(DownloadManager2 manager) {
        this.manager = manager;
    }

    @Override
    public List<Download> call() {
        return manager.deleteAllDownloads();
    }
}
