/*
 * A Runnable with two unrelated jobs, chosen by the constructor used. Kind 0 writes a formatted
 * file size into the high or low quality download label of the video player screen. Kind 1
 * delivers an event to each live subscriber in a set, optionally adding a flag to each one first.
 * Nothing is shared between the two kinds except the three untyped slots.
 */
package app.listeners;

import android.widget.TextView;

import app.binding.PlayerRecordBinding;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.model.VideoDownloadQuality;
import app.format.FileSizeFormatter;
import app.events.EventBus;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class VideoDownloadRunnable implements Runnable {
    public final int kind;
    public final Serializable payload;
    public final Object target;
    public final int value;

    /**
     * Kind 1: lastEvent goes into value, where -1 means no flag is added.
     */
    public VideoDownloadRunnable(CopyOnWriteArraySet subscribers, int lastEvent, EventBus.EventCallback callback) {
        kind = 1;
        this.payload = subscribers;
        this.value = lastEvent;
        this.target = callback;
    }

    /**
     * Kind 0: the quality chooses which label gets the size.
     */
    public VideoDownloadRunnable(int fileSize, VideoDownloadQuality quality, PlayerRecordYoutube2Activity this$0) {
        kind = 0;
        this.value = fileSize;
        this.payload = quality;
        this.target = this$0;
    }

    @Override
    public final void run() {
        int i = kind;
        if (i == 0) {
            int $fileSize = value;
            VideoDownloadQuality $quality = (VideoDownloadQuality)payload;
            PlayerRecordYoutube2Activity this$0 = (PlayerRecordYoutube2Activity)target;
            int i2 = PlayerRecordYoutube2Activity.$r8$clinit;
            Intrinsics.checkNotNullParameter($quality, "$quality");
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            String sizeText = FileSizeFormatter.formatSize($fileSize);
            // When the formatter gives an empty string or "0K", the label keeps its current text.
            if (!AppUtils.isNullOrEmpty(sizeText) && !Intrinsics.areEqual(sizeText, "0K")) {
                // Only HIGH_QUALITY updates the high label; every other quality updates the low
                // one.
                if ($quality == VideoDownloadQuality.HIGH_QUALITY) {
                    PlayerRecordBinding playerRecordBinding = this$0.binding;
                    // The activity's binding must be set before this runs.
                    if (playerRecordBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = playerRecordBinding.highQualityDownload;
                    // For a formatted size "12M", the label reads "Download Video (12M)".
                    String label = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{sizeText}, 1));
                    Intrinsics.checkNotNullExpressionValue(label, "format(...)");
                    textView.setText(label);
                } else {
                    PlayerRecordBinding playerRecordBinding2 = this$0.binding;
                    if (playerRecordBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView2 = playerRecordBinding2.lowQualityDownload;
                    String label2 = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{sizeText}, 1));
                    Intrinsics.checkNotNullExpressionValue(label2, "format(...)");
                    textView2.setText(label2);
                }
            }
        } else if (i == 1) {
            int eventFlag = value;
            EventBus.EventCallback callback = (EventBus.EventCallback)target;
            // A CopyOnWriteArraySet iterator walks a snapshot, so subscribers added or removed
            // during delivery do not change this pass.
            Iterator it = ((CopyOnWriteArraySet)payload).iterator();
            while (it.hasNext()) {
                EventBus.EventSubscriber eventSubscriber = (EventBus.EventSubscriber)it.next();
                // Released subscribers are skipped entirely: they get no flag and no callback.
                if (!eventSubscriber.released) {
                    if (eventFlag != -1) {
                        eventSubscriber.flags.add(eventFlag);
                    }
                    // notified is set before the callback runs, so a callback that checks the
                    // subscriber sees it as notified.
                    eventSubscriber.notified = true;
                    callback.invoke(eventSubscriber.listener);
                }
            }
        }
    }
}
