package com.google.firebase.messaging;

/**
 * Stand-in for Firebase Messaging's FirebaseMessaging (com.google.firebase.messaging). Messaging is
 * not rebuilt: topic subscriptions (i) and unsubscriptions (l) go to the topics subscriber, which
 * applies them at once while auto init (g) is enabled, as it is by default.
 */
public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    /** The store of this app instance's token. */
    public static final a_2 o = new a_2();

    /** The auto init switch. */
    public final AutoInit g = new AutoInit();

    private final MessageEvent topicsSubscriber = new MessageEvent();

    /** The instance of the app. */
    public static synchronized FirebaseMessaging c() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The token of this app instance, from the store (o). */
    public String a() {
        return o.token();
    }

    /** Subscribes to the topic. */
    public void i(String topic) {
        topicsSubscriber.enqueue(topic, true);
        if (g.b()) {
            topicsSubscriber.startSync();
        }
    }

    /** Unsubscribes from the topic. */
    public void l(String topic) {
        topicsSubscriber.enqueue(topic, false);
        if (g.b()) {
            topicsSubscriber.startSync();
        }
    }

    /** Whether messaging starts on its own (auto init). */
    public static final class AutoInit {
        private boolean enabled = true;

        /** Whether auto init is enabled. */
        public boolean b() {
            return enabled;
        }
    }
}
