/*
 * Click handler for a download row: on click it reads the holder's task ID and passes it to the
 * owning adapter's host, calling showTestCount for action 0 and showTestPosition for any other
 * action value.
 */
package app.adapter;

import android.view.View;

public final class DownloadActionClickListener implements View.OnClickListener {
    public final int action;
    public final DownloadAdapter owner;
    public final DownloadAdapter.DownloadItem holder;

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0:{
                DownloadAdapter adapter = this.owner;
                DownloadAdapter.DownloadItem holder = this.holder;
                adapter.host.showTestCount(holder.task.getId());
                return;
            }
            default:{
                DownloadAdapter adapter = this.owner;
                DownloadAdapter.DownloadItem holder = this.holder;
                adapter.host.showTestPosition(holder.task.getId());
                return;
            }
        }
    }

    /**
     * The action code is fixed here, but the task is read from the holder only when the click
     * happens.
     */
    public DownloadActionClickListener(DownloadAdapter downloadAdapter, DownloadAdapter.DownloadItem viewHolder, int action) {
        this.action = action;
        this.owner = downloadAdapter;
        this.holder = viewHolder;
    }
}
