package oc;

/**
 * Stand-in for a library-internal marker object under a shrunk name (oc), as
 * analytics.resources.ResourceAttrs keeps one shared instance of it; it has no state.
 */
public final class CoroutineDispatcherHolder {
}
