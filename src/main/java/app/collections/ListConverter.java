package app.collections;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Copies lists into new modifiable lists, so later changes to the source do not show through.
 */
public final class ListConverter {
    private ListConverter() {
    }

    public static <T> ArrayList<T> convert(Collection<? extends T> items) {
        return CollectionUtils.toMutableList(items);
    }

    public static <T> ArrayList<T> asMutableList(Collection<? extends T> items) {
        return convert(items);
    }
}
