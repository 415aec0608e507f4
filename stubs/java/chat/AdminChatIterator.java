package chat;

import java.util.Iterator;

import entries.ChatEntry;

/**
 * Stand-in for the children of a Firebase Realtime Database snapshot (not served), as
 * app.listeners.ResponseObserver walks them: the snapshot they belong to (parent) and the iterator
 * over them.
 */
public class AdminChatIterator implements Iterable<ChatEntry> {
    public final AdminChatResult parent;
    public final Iterator<ChatEntry> iterator;

    public AdminChatIterator(AdminChatResult parent, Iterator<ChatEntry> iterator) {
        this.parent = parent;
        this.iterator = iterator;
    }

    @Override
    public Iterator<ChatEntry> iterator() {
        return iterator;
    }
}
