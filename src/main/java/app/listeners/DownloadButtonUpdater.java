/*
 * Formats a download size and writes it into the label of one of the two download buttons on the
 * streaming screen. As a Runnable it holds the screen, size and quality given at construction and
 * applies them each time it is run.
 */
package app.listeners;

import android.widget.Button;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.VideoDownloadQuality;
import app.util2.AppUtils;
import app.format.FileSizeFormatter;

import java.util.Objects;

public final class DownloadButtonUpdater implements Runnable {

    public final StreamingActivity activity;

    public DownloadButtonUpdater(StreamingActivity activity, long fileSize, VideoDownloadQuality quality) {
        this.activity = activity;
        this.fileSize = fileSize;
        this.quality = quality;
    }

    public final long fileSize;
    public final VideoDownloadQuality quality;

    @Override
    public final void run() {
        StreamingActivity host = this.activity;
        long fileSize = this.fileSize;
        VideoDownloadQuality quality = this.quality;
        int initTrigger = StreamingActivity.INIT_TRIGGER;
        Objects.requireNonNull(host);
        String sizeText = FileSizeFormatter.formatSize(fileSize);
        // The label is left untouched when formatting gives an empty text or "0K", so a zero or
        // unknown size is never shown. HIGH_QUALITY selects the high-quality button, and every
        // other quality selects the plain download button.
        if (!AppUtils.isNullOrEmpty(sizeText) && !sizeText.equals("0K")) {
            if (quality == VideoDownloadQuality.HIGH_QUALITY) {
                ((Button) host.binding.highQualityDownloadButton).setText(String.format("Download Video (%s)", sizeText));
            } else {
                ((Button) host.binding.downloadButton).setText(String.format("Download Video (%s)", sizeText));
            }
        }
    }
}
