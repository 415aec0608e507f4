/*
 * Predicate that keeps only NewTestQuestionCombinedModel entries of type unattempted; any other
 * object type throws ClassCastException in the cast.
 */
package app.ui;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;

import java.util.function.Predicate;

public final class UnattemptedFilter implements Predicate<Object> {
    public static final UnattemptedFilter INSTANCE;

    static {
        INSTANCE = new UnattemptedFilter();
    }

    public final boolean test(Object obj) {
        return ((NewTestQuestionCombinedModel) obj).getType() == AttemptType.unattempted;
    }
}
