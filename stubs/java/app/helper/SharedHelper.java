package app.helper;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Stand-in for the local video cache proxy (AndroidVideoCache's HttpProxyCacheServer, not served)
 * that the shorts play through: a video counts as cached when its copy is in the app's cache folder
 * ("video-cache", named by the hash of its address), and a cached video plays from that copy.
 */
public class SharedHelper {
    private final File folder;

    public SharedHelper(Context context) {
        this.folder = new File(context.getCacheDir(), "video-cache");
    }

    private File copyOf(String url) {
        return new File(folder, Integer.toHexString(url.hashCode()));
    }

    public boolean isCached(String url) {
        return copyOf(url).exists();
    }

    /** The address the player opens: the cached copy's, else the video's own. */
    public String getProxyUrl(String url) {
        return isCached(url) ? Uri.fromFile(copyOf(url)).toString() : url;
    }
}
