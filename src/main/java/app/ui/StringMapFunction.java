/*
 * apply checks that the stored Kotlin function is non-null, invokes it on the argument and casts
 * the result to String, so a non-String result throws ClassCastException while null passes
 * through.
 */
package app.ui;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to a Function whose results are Strings.
public final class StringMapFunction implements Function {
    public final Function1 transform;

    @Override
    public final Object apply(Object object) {
        Function1 tmp0 = this.transform;
        int index = CustomDoubtsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (String) tmp0.invoke(object);
    }

    public StringMapFunction(Function1 function1) {
        this.transform = function1;
    }
}
