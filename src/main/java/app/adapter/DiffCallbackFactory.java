/*
 * A zero-argument Kotlin function whose each invoke returns a new CourseDiffCallback.
 * CourseAdapter8 passes the shared INSTANCE to its lazy wrapper to obtain its diff callback.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DiffCallbackFactory extends Lambda implements Function0 {
    public static final DiffCallbackFactory INSTANCE = new DiffCallbackFactory();

    public DiffCallbackFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CourseDiffCallback();
    }
}
