package rk;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection helpers under the short names the files call.
 */
public final class p_2 {
    private p_2() {
    }

    /** A new list with the items sorted by the comparator; the source is left as it is. */
    public static <T> List<T> k0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
