package tasks;

import android.widget.TextView;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.model.VideoDownloadQuality;

import app.format.FileSizeFormatter;
import app.util2.AppUtils;

/**
 * Runs on the main thread once a download's size is known (app.runner.ActionRunnable kind 1).
 * It is posted with kind 2 only: the size goes on CoreYoutubePlayer2Activity's label of that
 * quality; an empty or "0K" size leaves the label as it is.
 */
public final class UiUpdateRunnable implements Runnable {
    public final Object host;
    public final int value;
    public final VideoDownloadQuality quality;
    public final int kind;

    public UiUpdateRunnable(Object host, int value, VideoDownloadQuality quality, int kind) {
        this.host = host;
        this.value = value;
        this.quality = quality;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CoreYoutubePlayer2Activity activity = (CoreYoutubePlayer2Activity) this.host;
        String size = FileSizeFormatter.formatSize(this.value);
        if (AppUtils.isNullOrEmpty(size) || size.equals("0K")) {
            return;
        }
        // Any quality other than HIGH_QUALITY updates the low quality label.
        TextView label = this.quality == VideoDownloadQuality.HIGH_QUALITY ? activity.highQualityDownload : activity.lowQualityDownload;
        label.setText(String.format("Download Video (%s)", size));
    }
}
