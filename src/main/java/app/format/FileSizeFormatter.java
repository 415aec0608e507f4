package app.format;

import app.lazy.DiffHelperLazy;
import kotlin.jvm.functions.Function0;

/**
 * Makes lazily initialized values (Kotlin's lazy) for the adapters.
 */
public final class FileSizeFormatter {
    private FileSizeFormatter() {
    }

    /** A value made by the initializer on first use, once, even when several threads ask. */
    public static <T> DiffHelperLazy<T> lazy(Function0<? extends T> initializer) {
        return new DiffHelperLazy<>(initializer);
    }

    public static <T> DiffHelperLazy<T> lazyOf(Function0<? extends T> initializer) {
        return lazy(initializer);
    }
}
