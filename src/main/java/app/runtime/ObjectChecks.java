package app.runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's equality check (kotlin.jvm.internal.Intrinsics) under the name the diff callbacks call.
 */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    /** Equality of two values, either of which may be null. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
