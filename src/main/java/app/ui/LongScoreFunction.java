/*
 * Provides long sort keys for two element types, chosen by kind. Kind 0 reads a download's sort
 * key, and any other kind asks TestViewModel for a question's key; the two shared constants cover
 * the two cases.
 */
package app.ui;

import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.viewmodel.TestViewModel;

import com.tonyodev.fetch2.Download;
import java.util.function.ToLongFunction;

public final class LongScoreFunction implements ToLongFunction {

    public static final LongScoreFunction COURSE_SCORER = new LongScoreFunction(0);

    public static final LongScoreFunction QUESTION_SCORER = new LongScoreFunction(1);

    public final int kind;

    public LongScoreFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final long applyAsLong(Object value) {
        // Each element is cast to the type that matches kind, so passing the wrong element type
        // throws ClassCastException.
        if (this.kind != 0) {
            return TestViewModel.getQuestionSortKey((QuestionResponseModel) value);
        }
        return ((Download)value).getSortKey();
    }
}
