package app.callback2;

import com.tornevo.core.model.NewDownloadModel;

import app.download.Download;

/**
 * Download contract; the implementer must also answer lookups by id.
 */
public interface DownloadView extends BaseView {
    void onDownloadsEmpty();
    void updateDownloadProgress(int value);
    /**
     * Returns a model to the caller, so an implementer has to keep the downloads it can look up by
     * id.
     */
    NewDownloadModel findDownload(String id);
    void setDownloadListener(Download listener);
}
