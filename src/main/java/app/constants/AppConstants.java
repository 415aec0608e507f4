package app.constants;

/**
 * App-wide constants and the few values the screens share at run time.
 */
public final class AppConstants {
    /** Minimum time between two comments of the user under a video, in milliseconds. */
    public static final int COMMENT_COOLDOWN_MS = 30000;

    /** The YouTube Data API key that last answered successfully; null until one has. */
    public static String youtubeApiKey;

    private AppConstants() {
    }
}
