/*
 * Handles two buttons of the quiz overview screen, and the kind passed at construction picks which
 * one. Kind 0 runs openHome on the owner and then starts TestSeriesActivity from the owner's
 * context. Any other kind shows the rank dialog with a loading message and asks the view model for
 * the quiz's top scorers.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.TestSeriesActivity;

public final class ActionClickListener8 implements View.OnClickListener {
    public final int kind;
    public final QuizOverviewFragment owner;

    public ActionClickListener8(QuizOverviewFragment quizOverviewFragment, int i) {
        this.kind = i;
        this.owner = quizOverviewFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QuizOverviewFragment quizOverviewFragment = this.owner;
                quizOverviewFragment.openHome();
                quizOverviewFragment.startActivity(new Intent(quizOverviewFragment.context, TestSeriesActivity.class));
                return;
            default:
                QuizOverviewFragment quizOverviewFragment2 = this.owner;
                // The dialog is shown before the request is made, so the loading message is
                // already up while the top scorers load.
                quizOverviewFragment2.rankDialog.setMessage("Loading Top Scorers ...");
                quizOverviewFragment2.rankDialog.show();
                quizOverviewFragment2.quizMainViewModel.fetchQuizTopScorers(quizOverviewFragment2.self, quizOverviewFragment2.quizId);
                return;
        }
    }
}
