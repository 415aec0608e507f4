package app.ui;

import android.view.View;

/**
 * Quiz buttons that look back: mode 0 (previous) shows the question before the current one,
 * mode 1 (explanation) shows or hides the current question's solution.
 */
public final class ReviewClickListener implements View.OnClickListener {
    public final QuizFragment fragment;
    public final int mode;

    public ReviewClickListener(QuizFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            int previous = fragment.liveViewModel.currentQuestion - 1;
            if (previous >= 0 && fragment.questions != null && previous < fragment.questions.size()) {
                fragment.selectQuestion(fragment.questions.get(previous), 0);
            }
        } else {
            View solution = fragment.binding.solution;
            solution.setVisibility(solution.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }
}
