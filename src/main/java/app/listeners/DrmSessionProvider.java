/*
 * Supplies ExoPlayer with one fixed DRM session manager: get() ignores the MediaItem it receives
 * and returns the manager given at construction, so every item played through this provider shares
 * that manager.
 */
package app.listeners;

import com.tornevo.core.activity.StreamingActivity;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;

public final class DrmSessionProvider implements DrmSessionManagerProvider {
    public final DefaultDrmSessionManager drmSessionManager;

    public DrmSessionProvider(DefaultDrmSessionManager defaultDrmSessionManager) {
        this.drmSessionManager = defaultDrmSessionManager;
    }

    @Override
    public DrmSessionManager get(com.google.android.exoplayer2.MediaItem item) {
        // reads a static field so the activity class is initialized
        int initTrigger = StreamingActivity.INIT_TRIGGER;
        return drmSessionManager;
    }
}
