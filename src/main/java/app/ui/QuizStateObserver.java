package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;

/**
 * Watches whether the quiz is complete (kind 1). Once it is, the answers are sent and the result
 * comes back to the fragment as the solution.
 */
public final class QuizStateObserver implements Observer<Boolean> {
    public final QuizFragment fragment;
    public final int kind;

    public QuizStateObserver(QuizFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean complete) {
        if (Boolean.TRUE.equals(complete)) {
            if (fragment.timer != null) {
                fragment.timer.cancel();
            }
            fragment.binding.loadingBar.setVisibility(View.VISIBLE);
            fragment.mainViewModel.postQuizAttempt(fragment.quizId, fragment.liveViewModel.getAnswers(), fragment);
        }
    }
}
