package app.video;

import android.view.Display;

/**
 * Video frame timing derived from the display's refresh rate: the duration of one frame and the
 * offset at which a frame is released, both in nanoseconds (-9223372036854775807 when unknown).
 */
public class FrameRateHelper {
    public long frameDurationNs = -9223372036854775807L;
    public long frameOffsetNs = -9223372036854775807L;

    /** Watches the display for refresh-rate changes. */
    public static class DisplayWatcher {

        /** Given the display whenever its refresh rate has to be read again. */
        public interface RefreshListener {
            void updateRefreshRate(Display display);
        }
    }
}
