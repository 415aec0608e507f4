package runtime;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the data transport's EventInternal: an immutable event whose copy is made through its builder. */
public final class EventRecord {
    public final String transportName;
    public final Map<String, String> metadata;

    public EventRecord(String transportName, Map<String, String> metadata) {
        this.transportName = transportName;
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }

    public Builder toBuilder() {
        return new Builder(transportName, metadata);
    }

    public static final class Builder {
        private final String transportName;
        private final Map<String, String> metadata;

        Builder(String transportName, Map<String, String> metadata) {
            this.transportName = transportName;
            this.metadata = new HashMap<>(metadata);
        }

        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public EventRecord build() {
            return new EventRecord(transportName, metadata);
        }
    }
}
