/*
 * Keeps only questions whose attempt type is wrong, for use as a stream filter. The shared
 * INSTANCE holds no state, and passing any other object type throws ClassCastException.
 */
package app.ui;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;

import java.util.function.Predicate;

public final class WrongAnswerFilter implements Predicate<Object> {
    public static final WrongAnswerFilter INSTANCE = new WrongAnswerFilter();

    @Override
    public final boolean test(Object t) {
        NewTestQuestionCombinedModel qtn = (NewTestQuestionCombinedModel) t;
        int i = QuestionReviewFragment.DEFAULT_POSITION;
        return qtn.getType() == AttemptType.wrong;
    }
}
