package chat;

/**
 * Stand-in for Firebase Realtime Database's DatabaseReference (not served), as
 * app.listeners.ResponseObserver uses it: a location in the chat store, given by its path.
 */
public class ChatThread {
    private final String path;

    public ChatThread(String path) {
        this.path = path;
    }

    /** The location of the child with the given key under this one. */
    public ChatThread child(String key) {
        return new ChatThread(path.isEmpty() ? key : path + "/" + key);
    }

    /** The last part of the path, the key of this location; null for the root. */
    public String getKey() {
        if (path.isEmpty()) {
            return null;
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
