/*
 * Forwards a tap on a question to a question-selection callback for two adapters. Kind 0 serves
 * TestResultAdapter and kind 1 serves QuizAttemptAdapter2; each constructor fixes its kind. Each
 * path picks one question model and one list, using a language setting from the adapter's
 * navigator, and passes them with the stored position. The models and position are fixed when the
 * listener is created, while the lists are read from the adapter at tap time.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;

import app.callback2.TestQuestionListener;
import app.logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

public final class TestQuestionClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final Object first;
    public final Object second;
    public final int position;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.adapter;
        Object obj3 = this.first;
        int i2 = this.position;
        // Kind 1 reaches the default branch.
        switch (i) {
            case 0:
                TestResultAdapter resultListFragment = (TestResultAdapter) obj2;
                NewTestQuestionCombinedModel newTestQuestionCombinedModel = (NewTestQuestionCombinedModel) obj3;
                NewTestQuestionCombinedModel newTestQuestionCombinedModel2 = (NewTestQuestionCombinedModel) obj;
                Intrinsics.checkNotNullParameter(resultListFragment, "this$0");
                Intrinsics.checkNotNullParameter(newTestQuestionCombinedModel2, "$question");
                // In secondary-language mode the first model is sent with the adapter's
                // secondaryItems, which must be non-null; a null first model makes the tap do
                // nothing. Otherwise the second model, checked for null above, is sent with the
                // primary items.
                if (resultListFragment.navigator.isSolutionInSecondaryLanguage()) {
                    if (newTestQuestionCombinedModel != null) {
                        TestQuestionListener testQuestionListener = resultListFragment.questionListener;
                        TestQuestionModel questionModel = newTestQuestionCombinedModel.getQuestionModel();
                        ArrayList<NewTestQuestionCombinedModel> arrayList = resultListFragment.secondaryItems;
                        Intrinsics.checkNotNull(arrayList);
                        testQuestionListener.onQuestionSelected(questionModel, resultListFragment.toQuestionModels(arrayList), i2);
                        return;
                    }
                    return;
                } else {
                    resultListFragment.questionListener.onQuestionSelected(newTestQuestionCombinedModel2.getQuestionModel(), resultListFragment.toQuestionModels(resultListFragment.items), i2);
                    return;
                }
            default:
                QuizAttemptAdapter2 quizAttemptAdapter2 = (QuizAttemptAdapter2) obj2;
                TestQuestionModel testQuestionModel = (TestQuestionModel) obj3;
                TestQuestionModel testQuestionModel2 = (TestQuestionModel) obj;
                Objects.requireNonNull(quizAttemptAdapter2);
                Logger2.log("Test : " + testQuestionModel + " " + i2);
                // Without an attempt provider the tap is ignored. With one, a language change
                // sends the second model with solutions; otherwise the first model is sent with
                // questions.
                if (quizAttemptAdapter2.attemptProvider != null) {
                    if (quizAttemptAdapter2.navigator.isLanguageChanged()) {
                        quizAttemptAdapter2.attemptProvider.onQuestionSelected(testQuestionModel2, quizAttemptAdapter2.solutions, i2);
                        return;
                    } else {
                        quizAttemptAdapter2.attemptProvider.onQuestionSelected(testQuestionModel, quizAttemptAdapter2.questions, i2);
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    public TestQuestionClickListener(TestResultAdapter resultListFragment, NewTestQuestionCombinedModel newTestQuestionCombinedModel, NewTestQuestionCombinedModel newTestQuestionCombinedModel2, int i) {
        this.kind = 0;
        this.adapter = resultListFragment;
        this.first = newTestQuestionCombinedModel;
        this.second = newTestQuestionCombinedModel2;
        this.position = i;
    }

    /**
     * Arguments arrive as first model, position, then second model, which is a different order
     * from the kind 0 constructor.
     */
    public TestQuestionClickListener(QuizAttemptAdapter2 quizAttemptAdapter2, TestQuestionModel testQuestionModel, int i, TestQuestionModel testQuestionModel2) {
        this.kind = 1;
        this.adapter = quizAttemptAdapter2;
        this.first = testQuestionModel;
        this.position = i;
        this.second = testQuestionModel2;
    }
}
