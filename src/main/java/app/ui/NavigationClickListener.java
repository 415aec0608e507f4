/*
 * Click handler for QuizFragment whose mode selects the action: mode 0 moves to the previous
 * question, and any other mode shows the solution and hides the explanation.
 */
package app.ui;

import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {
    public final QuizFragment fragment;
    public final int mode;

    public NavigationClickListener(QuizFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Requires currentIndex to be at least 1, since index currentIndex - 1 is read
                // from the questions list.
                fragment.selectQuestion(fragment.questions.get(fragment.currentIndex - 1), fragment.currentIndex - 1);
                return;
            default:
                fragment.binding.solution.setVisibility(View.VISIBLE);
                fragment.binding.explanation.setVisibility(View.GONE);
                return;
        }
    }
}
