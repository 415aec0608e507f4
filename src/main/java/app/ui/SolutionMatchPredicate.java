/*
 * A Guava predicate that matches a TestQuestionSolutionModel to the given question by comparing
 * the solution's id with the question's question id. Both type codes run the same comparison.
 */
package app.ui;

import com.google.common.base.Predicate;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

public final class SolutionMatchPredicate implements Predicate<Object> {

    public final TestQuestionModel question;
    public final int type;

    @Override
    public boolean apply(Object obj) {
        switch (type) {
            case 0:
                TestQuestionModel testQuestionModel = question;
                int i = QuestionReviewFragment.DEFAULT_POSITION;
                // The argument must be a TestQuestionSolutionModel with a non-null id, or the cast
                // or the equals call throws.
                return ((TestQuestionSolutionModel) obj).getId().equals(testQuestionModel.getQuestionId());
            default:
                TestQuestionModel testQuestionModel2 = question;
                int i2 = TestSolutionFragment.DEFAULT_INDEX;
                return ((TestQuestionSolutionModel) obj).getId().equals(testQuestionModel2.getQuestionId());
        }
    }

    public SolutionMatchPredicate(TestQuestionModel testQuestionModel, int i) {
        this.type = i;
        this.question = testQuestionModel;
    }
}
