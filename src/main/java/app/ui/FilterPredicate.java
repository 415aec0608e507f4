package app.ui;

import com.google.common.base.Predicate;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

import kotlin.jvm.functions.Function1;

/**
 * Finds the solution of a question. Kind 0 asks the given matcher function; any other kind
 * compares the solution's id with the given question's id.
 */
public final class FilterPredicate implements Predicate<Object> {
    public final Object source;
    public final int kind;

    public FilterPredicate(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public boolean apply(Object input) {
        if (kind == 0) {
            return Boolean.TRUE.equals(((Function1) source).invoke(input));
        }
        String id = ((TestQuestionSolutionModel) input).getId();
        return id != null && id.equals(((TestQuestionModel) source).getQuestionId());
    }
}
