/*
 * Handles a tap on a question in the attempt list by telling the adapter's attemptProvider which
 * question was chosen, together with the full question list and the tapped position. When the
 * navigator reports a language change, it sends the solution field's model and the
 * combinedSolutions list; otherwise it sends the question field's model and the combinedQuestions
 * list. Nothing is sent when attemptProvider is null.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.TestQuestionCombinedModel;

import java.util.Objects;

import app.logging.Logger2;

public final class TestQuestionClickListener2 implements View.OnClickListener {
    public final QuizAttemptAdapter2 adapter;

    public final TestQuestionCombinedModel question;

    public final int position;

    public final TestQuestionCombinedModel solution;

    public TestQuestionClickListener2(QuizAttemptAdapter2 quizAttemptAdapter, TestQuestionCombinedModel testQuestionCombinedModel, int i, TestQuestionCombinedModel testQuestionCombinedModel2) {
        this.adapter = quizAttemptAdapter;
        this.question = testQuestionCombinedModel;
        this.position = i;
        this.solution = testQuestionCombinedModel2;
    }

    @Override
    public final void onClick(View view) {
        QuizAttemptAdapter2 quizAttemptAdapter = this.adapter;
        TestQuestionCombinedModel testQuestionCombinedModel = this.question;
        int i = this.position;
        TestQuestionCombinedModel testQuestionCombinedModel2 = this.solution;
        // Throws NullPointerException at once if the adapter was null.
        Objects.requireNonNull(quizAttemptAdapter);
        // Runs before the provider check, so a null question throws here even when no provider is
        // set.
        Logger2.log("Test : " + testQuestionCombinedModel.toString() + " " + i);
        if (quizAttemptAdapter.attemptProvider != null) {
            if (quizAttemptAdapter.navigator.isLanguageChanged()) {
                quizAttemptAdapter.attemptProvider.onQuestionSelected(testQuestionCombinedModel2.getQuestionModel(), quizAttemptAdapter.toQuestionModels(quizAttemptAdapter.combinedSolutions), i);
            } else {
                quizAttemptAdapter.attemptProvider.onQuestionSelected(testQuestionCombinedModel.getQuestionModel(), quizAttemptAdapter.toQuestionModels(quizAttemptAdapter.combinedQuestions), i);
            }
        }
    }
}
