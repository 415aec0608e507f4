package app.ui;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

import lambda.LambdaBase;
import app.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Predicate matching a solution to the question given at construction by comparing ids.
 */
public final class SolutionMatcher extends LambdaBase implements Function1 {

    public final TestQuestionModel question;

    public SolutionMatcher(TestQuestionModel testQuestionModel) {
        super(1);
        this.question = testQuestionModel;
    }

    @Override
    public final Object invoke(Object obj) {
        TestQuestionSolutionModel testQuestionSolutionModel = (TestQuestionSolutionModel) obj;
        Intrinsics.h(testQuestionSolutionModel, "input");
        String id = testQuestionSolutionModel.getId();
        // Throws if the matcher was built with a null question, so the failure shows on first use.
        Intrinsics.c(question);
        // Ids are compared as values, so two nulls count as equal.
        return Intrinsics.a(id, question.getQuestionId());
    }
}
