/*
 * Two shared filter predicates are chosen by kind. CORRECT keeps question models whose attempt
 * type is correct. NON_EMPTY keeps strings with at least one character.
 */
package app.ui;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;

import java.util.function.Predicate;

public final class QuestionFilterPredicate implements Predicate<Object> {
    public static final QuestionFilterPredicate CORRECT, NON_EMPTY;
    public final int kind;

    public QuestionFilterPredicate(int kind) {
        this.kind = kind;
    }

    static {
        CORRECT = new QuestionFilterPredicate(0);
        NON_EMPTY = new QuestionFilterPredicate(1);
    }

    @Override
    public final boolean test(Object item) {
        int k = this.kind;
        boolean ret;
        
        switch(k) {
            case 0:
                // Kind 0 expects a NewTestQuestionCombinedModel, and any other item throws
                // ClassCastException.
                NewTestQuestionCombinedModel question = (NewTestQuestionCombinedModel)item;
                ret = question.getType() == AttemptType.correct;
                break;
            default:
                String item_str = (String)item;
                // Every kind other than 0 treats the item as a String; "" fails the test and a
                // null item throws NullPointerException.
                ret = item_str.length() > 0;
                break;
        }
        return ret;
    }
}
