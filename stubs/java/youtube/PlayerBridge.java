package youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

/**
 * Stand-in for android-youtube-player's YouTubePlayerBridge (the served class keeps its owner
 * private), as app.runner.DispatchRunnable (cases 20, 21 and its default branch) uses it: the
 * player that owns the bridge (player), whose listeners are told the player's events.
 */
public final class PlayerBridge {
    public YouTubePlayerBridge.YouTubePlayerBridgeCallbacks player;
}
