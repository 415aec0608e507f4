/*
 * A single Predicate class whose test logic depends on an int kind and one stored operand. Kind 0
 * matches a pricing plan against an id, kind 1 compares two strings, and any other kind delegates
 * to a stored Kotlin function. The and, negate and or methods take the interface defaults for
 * every kind, so composed predicates still call back into test.
 */
package app.listeners;

import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.CoursePricingPlansModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int kind;
    /**
     * Its type depends on kind: a String id for kinds 0 and 1, and a Function1 returning Boolean
     * for every other kind.
     */
    public final Object operand;

    public FilterPredicate(Object operand, int i) {
        kind = i;
        this.operand = operand;
    }

    /**
     * All three branches are identical, so composing predicates behaves the same whatever the
     * kind.
     */
    @Override
    public final Predicate and(Predicate other) {
        switch (kind) {
            case 0:
                return Predicate.super.and(other);
            case 1:
                return Predicate.super.and(other);
            default:
                return Predicate.super.and(other);
        }
    }

    @Override
    public final Predicate negate() {
        switch (kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate other) {
        switch (kind) {
            case 0:
                return Predicate.super.or(other);
            case 1:
                return Predicate.super.or(other);
            default:
                return Predicate.super.or(other);
        }
    }

    @Override
    public final boolean test(Object obj) {
        int i = kind;
        if (i == 0) {
            String id = (String) operand;
            CoursePricingPlansModel model = (CoursePricingPlansModel) obj;
            int i2 = SliderCourseActivity.INIT_FLAG;
            // The plan's id is the receiver, so a null id on the model throws
            // NullPointerException, while a null operand just gives false.
            return model.getId().equals(id);
        }
        if (i == 1) {
            // The operand is the receiver here, so a null element gives false but a null operand
            // throws.
            return ((String)operand).equals((String) obj);
        }
        Function1 fn = (Function1) operand;
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        // A null function fails the check above, and a null Boolean returned from invoke throws
        // when it is unboxed.
        return (Boolean) fn.invoke(obj);
    }
}
