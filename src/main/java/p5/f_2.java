package p5;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics.compare under the short name the comparators call.
 */
public final class f_2 {
    private f_2() {
    }

    public static int j(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
