package rk;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection helpers under the short names the files call.
 */
public final class l_2 {
    private l_2() {
    }

    /** Sorts the list in place with the comparator. */
    public static <T> void X(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
