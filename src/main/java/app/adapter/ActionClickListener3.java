package app.adapter;

import android.view.View;

/**
 * The button of a download row that has not run to the end: kind 0 retries a failed download,
 * kind 1 starts one that was only added. Both go to the adapter's host with the download id.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    public final DownloadAdapter adapter;
    public final DownloadAdapter.DownloadItem item;
    public final int kind;

    public ActionClickListener3(DownloadAdapter adapter, DownloadAdapter.DownloadItem item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The host's retry hook.
                this.adapter.host.showTestCount(this.item.task.getId());
                return;
            default:
                // An added download is started the way a paused one is resumed.
                this.adapter.host.showTestPosition(this.item.task.getId());
                return;
        }
    }
}
