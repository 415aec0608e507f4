package app.listeners;

import android.widget.Button;

import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.VideoDownloadQuality;

import java.util.Arrays;

import app.binding.LoginBinding;
import app.util2.AppUtils;
import app.format.FileSizeFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that writes a formatted download size onto a quality button, for the video download
 * screen (action 0) or the web player (action 1).
 */
public final class DownloadQualityRunnable implements Runnable {
    public final int action;
    public final int value;
    public final VideoDownloadQuality quality;
    /**
     * Holds either activity type; the constructor used fixes action, and run casts back to match.
     */
    public final CheckoutActivity host;

    public DownloadQualityRunnable(VideoDownloadActivity videoDownloadActivity, int value, VideoDownloadQuality videoDownloadQuality) {
        this.action = 0;
        this.host = videoDownloadActivity;
        this.value = value;
        this.quality = videoDownloadQuality;
    }

    public DownloadQualityRunnable(int value, VideoDownloadQuality videoDownloadQuality, WebViewPlayerActivity webViewPlayerActivity) {
        this.action = 1;
        this.value = value;
        this.quality = videoDownloadQuality;
        this.host = webViewPlayerActivity;
    }

    public void run() {
        switch (this.action) {
            case 0:
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) this.host;
                int value1 = this.value;
                VideoDownloadQuality videoDownloadQuality = this.quality;
                // reads a static field so the activity class is initialized
                int initTrigger1 = VideoDownloadActivity.INIT_TRIGGER;
                videoDownloadActivity.getClass();
                // Converts the size value for display; an empty result or "0K" leaves the button
                // text as it is.
                String formattedSize = FileSizeFormatter.formatSize(value1);
                if (!AppUtils.isNullOrEmpty(formattedSize) && !formattedSize.equals("0K")) {
                    // Any quality other than HIGH_QUALITY updates the low quality button.
                    if (videoDownloadQuality == VideoDownloadQuality.HIGH_QUALITY) {
                        ((Button) videoDownloadActivity.binding.highQualityButton).setText(String.format("Download Video (%s)", new Object[]{formattedSize}));
                        return;
                    } else {
                        ((Button) videoDownloadActivity.binding.lowQualityButton).setText(String.format("Download Video (%s)", new Object[]{formattedSize}));
                        return;
                    }
                } else {
                    return;
                }
            default:
                int value2 = this.value;
                VideoDownloadQuality videoDownloadQuality2 = this.quality;
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) this.host;
                int initTrigger2 = WebViewPlayerActivity.INIT_TRIGGER;
                // Throws if the quality or the activity is null, before anything is formatted.
                Intrinsics.checkNotNullParameter(videoDownloadQuality2, "$quality");
                Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                String formattedSize2 = FileSizeFormatter.formatSize(value2);
                if (!AppUtils.isNullOrEmpty(formattedSize2) && !Intrinsics.areEqual(formattedSize2, "0K")) {
                    if (videoDownloadQuality2 == VideoDownloadQuality.HIGH_QUALITY) {
                        LoginBinding loginBinding = webViewPlayerActivity.binding;
                        // A binding that was never set throws instead of skipping the update.
                        if (loginBinding != null) {
                            ((Button) loginBinding.forgotButton).setText(String.format("Download Video (%s)", Arrays.copyOf(new Object[]{formattedSize2}, 1)));
                            return;
                        } else { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    } else {
                        LoginBinding loginBinding3 = webViewPlayerActivity.binding;
                        if (loginBinding3 != null) {
                            ((Button) loginBinding3.signupButton).setText(String.format("Download Video (%s)", Arrays.copyOf(new Object[]{formattedSize2}, 1)));
                            return;
                        } else { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    }
                } else {
                    return;
                }
        }
    }
}
