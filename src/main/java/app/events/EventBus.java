package app.events;

import com.google.android.exoplayer2.util.FlagSet;

import app.listeners.VideoDownloadRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The player's listener set: an event queued for the subscribers reaches each one that is not
 * released (VideoDownloadRunnable kind 1) when the queue is flushed, with the event's flag noted.
 */
public final class EventBus<T> {

    /** Delivers one event to a listener. */
    public interface EventCallback<T> {
        void invoke(T listener);
    }

    /** A listener, the flags of the events it was sent, and whether it was released or notified. */
    public static final class EventSubscriber<T> {
        public final T listener;
        public final FlagSet.Builder flags = new FlagSet.Builder();
        public boolean notified;
        public boolean released;

        public EventSubscriber(T listener) {
            this.listener = listener;
        }
    }

    private final CopyOnWriteArraySet<EventSubscriber<T>> subscribers = new CopyOnWriteArraySet<>();
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public void add(T listener) {
        subscribers.add(new EventSubscriber<>(listener));
    }

    /** Queues the event for the subscribers as they are now; lastEvent -1 notes no flag. */
    public void queueEvent(int lastEvent, EventCallback<T> callback) {
        queue.add(new VideoDownloadRunnable(new CopyOnWriteArraySet<>(subscribers), lastEvent, callback));
    }

    public void flushEvents() {
        while (!queue.isEmpty()) {
            queue.poll().run();
        }
    }
}
