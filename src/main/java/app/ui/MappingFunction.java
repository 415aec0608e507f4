/*
 * Adapts a Kotlin Function1 to java.util.function.Function and casts each result to String, so a
 * result that is not a String fails with ClassCastException.
 */
package app.ui;

import java.util.function.Function;
import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function {
    public final Function1 function;

    public MappingFunction(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 tmp0 = this.function;
        int index = CustomDoubtsFragment.DEFAULT_INDEX;
        return (String) tmp0.invoke(obj);
    }
}
