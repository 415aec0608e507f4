package app.util2;

import com.acharya.classes.R;
import com.tornevo.core.Appx;

/**
 * Settings of the embedded YouTube player.
 */
public final class YoutubeConfig {
    /** The YouTube player API key, from the app's resources (youtube_api_key). */
    public static final String API_KEY = Appx.instance.getString(R.string.youtube_api_key);

    private YoutubeConfig() {
    }
}
