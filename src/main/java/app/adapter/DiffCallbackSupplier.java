/*
 * Kotlin zero-argument function singleton that returns a fresh VideoDoubtDiffCallback on each
 * invoke, used as a lazy factory.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DiffCallbackSupplier extends Lambda implements Function0 {
    public static final DiffCallbackSupplier INSTANCE = new DiffCallbackSupplier();

    public DiffCallbackSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new VideoDoubtDiffCallback();
    }
}
