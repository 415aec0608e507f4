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

    /** A download size for a label: kilobytes below a megabyte ("512K"), else megabytes ("1.5M"). */
    public static String formatSize(long bytes) {
        return bytes < 1024 * 1024 ? (bytes / 1024) + "K" : String.format(java.util.Locale.ENGLISH, "%.1fM", bytes / (1024f * 1024f));
    }
}
