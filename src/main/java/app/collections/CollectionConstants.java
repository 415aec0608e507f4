package app.collections;

import java.util.Collections;
import java.util.List;

/**
 * Shared immutable collections.
 */
public final class CollectionConstants {
    /** An empty, immutable list. */
    public static final List EMPTY_LIST = Collections.EMPTY_LIST;

    private CollectionConstants() {
    }
}
