/*
 * Handles a tap on a live video row by calling the owning LiveVideoAdapter's openPdf for the
 * video. When purchase checks are on and the adapter reports the video locked, it shows a short
 * toast instead.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import app.config.AppConfig;
import com.tornevo.core.model.LiveVideoModel;

public class LiveVideoClickListener implements View.OnClickListener {
    public final LiveVideoAdapter handler;
    public final LiveVideoModel video;
    public final int j;

    public LiveVideoClickListener(LiveVideoAdapter handler,
                                  LiveVideoModel video,
                                  int j) {
        this.j = j;
        this.handler = handler;
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        // Both values of j run the same code: with checks off openPdf runs at once, and with
        // checks on isLocked decides between the toast and openPdf.
        switch (j) {
            case 0:
                if (!AppConfig.isPurchaseCheckEnabled()) {
                    handler.openPdf(video);
                } else if (handler.isLocked(video)) {
                    // The toast takes the adapter's activity as its context.
                    Toast.makeText(handler.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    handler.openPdf(video);
                }
                break;
            default:
                if (!AppConfig.isPurchaseCheckEnabled()) {
                    handler.openPdf(video);
                } else if (handler.isLocked(video)) {
                    Toast.makeText(handler.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    handler.openPdf(video);
                }
                break;
        }
    }
}
