package app.chat;

import java.util.Collections;
import java.util.Map;

/**
 * Values the chat and comment screens send with a message.
 */
public final class ChatConstants {
    /**
     * The placeholder the chat server replaces with its own time when it stores a message (the
     * realtime database's server timestamp, {".sv": "timestamp"}).
     */
    public static final Map<String, String> headers = Collections.singletonMap(".sv", "timestamp");

    private ChatConstants() {
    }
}
