package te;

import we.MessageWrapper;

/**
 * Stand-in for Firebase Realtime Database's CacheNode (not served), as app.codec.ValueHolder uses
 * it: a cached node (wrapper), whether it is fully loaded (enabled) and whether it is filtered
 * (extra).
 */
public class NodeOptions {
    public final MessageWrapper wrapper;
    public final boolean enabled;
    public final boolean extra;

    public NodeOptions(MessageWrapper wrapper, boolean enabled, boolean extra) {
        this.wrapper = wrapper;
        this.enabled = enabled;
        this.extra = extra;
    }
}
