package app.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Array helpers (the Kotlin array functions the screens use).
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A fixed-size list view of the array. */
    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return Arrays.asList(items);
    }

    /** A new, modifiable list of the given elements, nulls included. */
    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
