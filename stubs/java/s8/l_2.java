package s8;

/** Stand-in for ExoPlayer's MediaLoadData under its shrunk name, handed on by app.listeners.BackgroundTask unread. */
public final class l_2 {
}
