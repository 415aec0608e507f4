/*
 * Handles a dialog button press by removing one download task from the repository's manager, found
 * by the task id of the item given at construction.
 */
package app.adapter;

import android.content.DialogInterface;

public final class BatchRemoveClickListener implements DialogInterface.OnClickListener {
    public final DownloadAdapter downloadAdapter;
    public final DownloadAdapter.DownloadItem downloadItem;

    public BatchRemoveClickListener(DownloadAdapter downloadAdapter, DownloadAdapter.DownloadItem downloadItem) {
        this.downloadAdapter = downloadAdapter;
        this.downloadItem = downloadItem;
    }

    /**
     * The pressed button in which is never checked, so any dialog button wired to this listener
     * removes the task.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DownloadAdapter downloadAdapter = this.downloadAdapter;
        DownloadAdapter.DownloadItem downloadItem = this.downloadItem;
        downloadAdapter.repository.getManager().remove(downloadItem.task.getId());
    }
}
