package s8;

/**
 * Stand-in for ExoPlayer's MediaSourceEventListener under its shrunk name s8.s_2, as the default
 * branch of app.listeners.BackgroundTask uses it: a listener told of one load event (j) of the
 * period that its event dispatcher (a_2: window index a, media period id b) names.
 */
public interface s_2 {
    void j(int windowIndex, Object mediaPeriodId, com.google.android.exoplayer2.source.LoadEventInfo loadEventInfo, com.google.android.exoplayer2.source.MediaLoadData mediaLoadData);

    /** The event dispatcher: the window and media period that its events are about. */
    final class a_2 {
        public int a;
        public Object b;
    }
}
