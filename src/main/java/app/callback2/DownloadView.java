/*
 * Download screen contract covering progress as an int, lookup by id, a Download listener and the
 * Fetch manager.
 */
package app.callback2;

import com.tornevo.core.model.NewDownloadModel;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;

public interface DownloadView extends BaseView {
    void onDownloadsEmpty();
    void updateDownloadProgress(int value);
    /**
     * Returns a model to the caller rather than displaying one, so the view must be able to find
     * downloads by their id.
     */
    NewDownloadModel findDownload(String id);
    void setDownloadListener(Download listener);

    /** The download manager that runs this screen's downloads. */
    Fetch getManager();
}
