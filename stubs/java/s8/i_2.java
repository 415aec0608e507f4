package s8;

/** Stand-in for ExoPlayer's LoadEventInfo under its shrunk name, handed on by app.listeners.BackgroundTask unread. */
public final class i_2 {
}
