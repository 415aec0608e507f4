package we;

/**
 * Stand-in for Firebase Realtime Database's IndexedNode (not served), as app.codec.ValueHolder
 * reads it: the node it wraps.
 */
public class MessageWrapper {
    public final Node node;

    public MessageWrapper(Node node) {
        this.node = node;
    }
}
