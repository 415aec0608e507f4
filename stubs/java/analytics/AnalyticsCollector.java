package analytics;

import android.util.SparseArray;

/**
 * Stand-in for ExoPlayer's DefaultAnalyticsCollector (whose event times are private there): the
 * latest EventTime of each event id, handed to listeners with each batch of events.
 */
public class AnalyticsCollector {
    public final SparseArray<com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime> eventTimes =
            new SparseArray<>();
}
