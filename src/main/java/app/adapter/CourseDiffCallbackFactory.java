/*
 * A Kotlin no-argument function singleton that builds a new CourseDiffCallback2 each time it is
 * invoked, for use as a lazy initializer.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CourseDiffCallbackFactory extends Lambda implements Function0 {
    public static final CourseDiffCallbackFactory INSTANCE = new CourseDiffCallbackFactory();

    public CourseDiffCallbackFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CourseDiffCallback2();
    }
}
