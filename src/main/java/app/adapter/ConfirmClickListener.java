/*
 * Dialog button handler that ignores which button was pressed and passes the captured item's
 * download to the adapter listener's showTestDetails, reading that listener only when clicked.
 */
package app.adapter;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final DownloadsAdapter adapter;

    public final DownloadsAdapter.DownloadItem item;

    public ConfirmClickListener(DownloadsAdapter downloadsAdapter, DownloadsAdapter.DownloadItem downloadItem) {
        this.adapter = downloadsAdapter;
        this.item = downloadItem;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.adapter.listener.showTestDetails(this.item.download);

    }
}
