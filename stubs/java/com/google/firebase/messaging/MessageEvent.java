package com.google.firebase.messaging;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Firebase Messaging's topics subscriber (com.google.firebase.messaging): queues topic
 * subscriptions and unsubscriptions and, on startSync, applies the queue in order to the set of
 * subscribed topics. Messaging itself is not rebuilt, so no server is told.
 */
public class MessageEvent {

    private final List<String[]> pending = new ArrayList<>();
    private final Set<String> subscribed = new LinkedHashSet<>();

    synchronized void enqueue(String topic, boolean subscribe) {
        pending.add(new String[]{subscribe ? "S" : "U", topic});
    }

    /** Applies every queued operation to the subscribed topics. */
    public synchronized void startSync() {
        for (String[] operation : pending) {
            if ("S".equals(operation[0])) {
                subscribed.add(operation[1]);
            } else {
                subscribed.remove(operation[1]);
            }
        }
        pending.clear();
    }
}
