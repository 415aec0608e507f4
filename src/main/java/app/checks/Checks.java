package app.checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's parameter null check and equality (kotlin.jvm.internal.Intrinsics) under the names the adapters call.
 */
public final class Checks {
    private Checks() {
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkNotNull(Object value, String parameterName) {
        Intrinsics.checkNotNullParameter(value, parameterName);
    }

    /** Equality of two values, either of which may be null. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
