/*
 * A one-argument predicate that finds the solution belonging to one test question: it returns true
 * when a solution's id equals the captured question's question id.
 */
package app.ui;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SolutionMatcher extends Lambda implements Function1 {

    public final TestQuestionModel question;

    public SolutionMatcher(TestQuestionModel testQuestionModel) {
        super(1);
        this.question = testQuestionModel;
    }

    @Override
    public final Object invoke(Object obj) {
        TestQuestionSolutionModel testQuestionSolutionModel = (TestQuestionSolutionModel) obj;
        Intrinsics.checkNotNullParameter(testQuestionSolutionModel, "input");
        String id = testQuestionSolutionModel.getId();
        Intrinsics.checkNotNull(question);
        // areEqual is null-safe, so a null solution id matches a null question id.
        return Intrinsics.areEqual(id, question.getQuestionId());
    }
}
