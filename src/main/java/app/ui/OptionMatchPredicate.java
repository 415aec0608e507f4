package app.ui;

import com.google.common.base.Predicate;
import com.tornevo.core.model.TestOptionModel;

/**
 * Matches the option of a solution that has the same option number as the given option of the
 * answered question (QuestionReviewFragment copies the solution's text and image onto it).
 */
public final class OptionMatchPredicate implements Predicate<Object> {
    public final TestOptionModel option;
    public final int kind;

    public OptionMatchPredicate(TestOptionModel option, int kind) {
        this.option = option;
        this.kind = kind;
    }

    @Override
    public boolean apply(Object obj) {
        return ((TestOptionModel) obj).getOptionNumber().equals(option.getOptionNumber());
    }
}
