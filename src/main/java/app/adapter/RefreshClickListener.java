package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.LiveVideoModel;

import app.config.AppConfig;

/**
 * More buttons of a live class row: kind 0 is the PDF button shown when the class has only its
 * first PDF, any other kind the play icon. A locked class shows a purchase toast instead.
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final LiveVideoAdapter adapter;
    public final LiveVideoModel video;
    public final int kind;

    public RefreshClickListener(LiveVideoAdapter adapter, LiveVideoModel video, int kind) {
        this.adapter = adapter;
        this.video = video;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            if (AppConfig.isPurchaseCheckEnabled() && this.adapter.isLocked(this.video)) {
                Toast.makeText(this.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                return;
            }
            this.adapter.openPdf(this.video);
            return;
        }
        if (AppConfig.isLockingEnabled() && this.adapter.isLocked(this.video)) {
            Toast.makeText(this.adapter.activity, "Purchase the course to watch this class", Toast.LENGTH_SHORT).show();
            return;
        }
        this.adapter.onLiveClick(this.video);
    }
}
