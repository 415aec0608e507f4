package entries;

/**
 * Stand-in for Firebase Realtime Database's IndexedNode (not served), as
 * app.listeners.ResponseObserver uses it: wraps the data of a child (body) so its plain value can
 * be read.
 */
public class MessageWrapper {
    public final Body body;

    private MessageWrapper(Body body) {
        this.body = body;
    }

    public static MessageWrapper from(Object node) {
        return new MessageWrapper(new Body(node));
    }

    /** The data of a child. */
    public static class Body {
        private final Object value;

        public Body(Object value) {
            this.value = value;
        }

        /** The plain value: a map of fields, a list, a string, a number or a boolean. */
        public Object getValue() {
            return value;
        }
    }
}
