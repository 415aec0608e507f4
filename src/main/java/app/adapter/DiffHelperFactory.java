/*
 * A zero-argument Kotlin function whose invoke builds a fresh TileDiffCallback; TileAdapter passes
 * its shared INSTANCE to its lazy diff helper.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DiffHelperFactory extends Lambda implements Function0 {
    public static final DiffHelperFactory INSTANCE = new DiffHelperFactory();

    public DiffHelperFactory() {
        super(0);
    }

    @NotNull
    @Override
    public final Object invoke() {
        return new TileDiffCallback();
    }
}
