/*
 * Sends a QuizFragment click to one of two actions, chosen by mode: 0 submits response 0 for the
 * fragment's questions, and any other value withdraws the current question's answer and redraws.
 */
package app.ui;

import android.view.View;

public final class AttemptClickListener implements View.OnClickListener {
    public final int mode;
    public final QuizFragment owner;
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                QuizFragment quizFragment = owner;
                quizFragment.liveViewModel.submitResponse(0, quizFragment.questions);
                return;
            }
            default: {
                QuizFragment quizFragment2 = owner;
                // The attempt is removed first so the navigation refresh and the rebind below see
                // the question without it; setVisibility(8) is View.GONE.
                quizFragment2.liveViewModel.removeAttempt(quizFragment2.currentQuestion);
                quizFragment2.updateQuestionNavigation(quizFragment2.questions);
                quizFragment2.binding.removeAttempt.setVisibility(8);
                quizFragment2.bindQuestion(quizFragment2.currentQuestion);
            }
        }
    }
    public AttemptClickListener(QuizFragment quizFragment, int i){
        this.mode = i;
        this.owner = quizFragment;
    }
}
