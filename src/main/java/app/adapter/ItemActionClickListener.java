/*
 * Sends a click on a row of DownloadsAdapter to the adapter's listener with the download's id:
 * mode 0 calls showTestCount, and any other mode calls showTestPosition.
 */
package app.adapter;

import android.view.View;

public final class ItemActionClickListener implements View.OnClickListener {

    /*
    * Properties
    * */
    public final DownloadsAdapter owner;
    public final DownloadsAdapter.DownloadItem item;
    /**
     * Only 0 is special; every other value, negatives included, goes to onSecondaryClick.
     */
    public final int mode;

    /*
    * Constructor
    * */
    public ItemActionClickListener(final DownloadsAdapter owner, final DownloadsAdapter.DownloadItem item, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(final View v) {
        switch (mode) {
            case 0 : {
                onPrimaryClick(v);
                break;
            }
            default : {
                onSecondaryClick(v);
                break;
            }
        }
    }

    /*
    * On click Functions
    * */
    private void onPrimaryClick(final View view) {
        final DownloadsAdapter recentItemsAdapter = owner;

        DownloadsAdapter.DownloadItem downloadItem = item;

        // Only the download id leaves this listener; nothing else from the item is passed on.
        recentItemsAdapter.listener.showTestCount(downloadItem.download.getId());
    }

    private void onSecondaryClick(final View view) {
        DownloadsAdapter recentItemsAdapter = owner;

        DownloadsAdapter.DownloadItem downloadItem = item;

        recentItemsAdapter.listener.showTestPosition(downloadItem.download.getId());
    }

}
