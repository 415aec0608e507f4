package entries;

/**
 * Stand-in for Firebase Realtime Database's NamedNode (not served), as
 * app.listeners.ResponseObserver reads it: one child of a snapshot, its key and its data.
 */
public class ChatEntry {
    public final Key key;
    public final Object message;

    public ChatEntry(String key, Object message) {
        this.key = new Key(key);
        this.message = message;
    }

    /** The key of a child (the database's ChildKey). */
    public static class Key {
        public final String id;

        public Key(String id) {
            this.id = id;
        }
    }
}
