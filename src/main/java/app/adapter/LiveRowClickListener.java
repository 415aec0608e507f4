package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.LiveVideoModel;

import app.config.AppConfig;

/**
 * Buttons of a live class row: kind 0 is the watch button, any other kind the first PDF button
 * shown when the class has two PDFs. A locked class shows a purchase toast instead.
 */
public class LiveRowClickListener implements View.OnClickListener {
    public final LiveVideoAdapter adapter;
    public final LiveVideoModel video;
    public final int kind;

    public LiveRowClickListener(LiveVideoAdapter adapter, LiveVideoModel video, int kind) {
        this.adapter = adapter;
        this.video = video;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            watch();
        } else {
            openPdf();
        }
    }

    /** Opens the class, unless locking is on and the class is locked. */
    protected final void watch() {
        if (AppConfig.isLockingEnabled() && this.adapter.isLocked(this.video)) {
            Toast.makeText(this.adapter.activity, "Purchase the course to watch this class", Toast.LENGTH_SHORT).show();
            return;
        }
        this.adapter.onLiveClick(this.video);
    }

    /** Opens the class's PDF, unless the purchase check is on and the class is locked. */
    protected final void openPdf() {
        if (AppConfig.isPurchaseCheckEnabled() && this.adapter.isLocked(this.video)) {
            Toast.makeText(this.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
            return;
        }
        this.adapter.openPdf(this.video);
    }
}
