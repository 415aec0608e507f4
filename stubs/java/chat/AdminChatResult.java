package chat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import entries.ChatEntry;

/**
 * Stand-in for Firebase Realtime Database's DataSnapshot (not served), as
 * app.listeners.ResponseObserver reads it: the data at one location (reference) of the chat store,
 * a map from each child's key to the child's data, in the map's order.
 */
public class AdminChatResult {
    public final ChatThread reference;
    private final Map<String, Object> children;

    public AdminChatResult(ChatThread reference, Map<String, Object> children) {
        this.reference = reference;
        this.children = children;
    }

    /** The children of this location, each with its key and data. */
    public Iterable<ChatEntry> getChildren() {
        List<ChatEntry> entries = new ArrayList<>();
        for (Map.Entry<String, Object> child : children.entrySet()) {
            entries.add(new ChatEntry(child.getKey(), child.getValue()));
        }
        return new AdminChatIterator(this, entries.iterator());
    }
}
