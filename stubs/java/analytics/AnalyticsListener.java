package analytics;

import android.util.SparseArray;

import com.google.android.exoplayer2.Player;

import media.EventFlags;

/** Stand-in for ExoPlayer's AnalyticsListener under the name app.listeners.MultiCallback uses; every event is optional. */
public interface AnalyticsListener {
    default void onEvents(Player player, Events events) {
    }

    default void onPlayerReleased() {
    }

    default void onPlayerReset() {
    }

    /** The events of one iteration and the time of each. */
    final class Events {
        public final EventFlags flags;
        public final SparseArray<com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime> eventTimes;

        public Events(EventFlags flags,
                SparseArray<com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime> eventTimes) {
            this.flags = flags;
            this.eventTimes = eventTimes;
        }
    }
}
