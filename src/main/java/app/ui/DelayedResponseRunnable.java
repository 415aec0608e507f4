/*
 * Runs later on behalf of a QuizFragment: it submits the stored option for the fragment's
 * questions, then binds the current question again unless AppConfig disables question reload.
 */
package app.ui;

import app.config.AppConfig;

public final class DelayedResponseRunnable implements Runnable {
    public final QuizFragment owner;
    public final int responseCode;

    public DelayedResponseRunnable(QuizFragment owner, int responseCode) {
        this.owner = owner;
        this.responseCode = responseCode;
    }

    @Override
    public void run() {
        QuizFragment fragment = this.owner;
        int selectedOption = this.responseCode;
        fragment.liveViewModel.submitResponse(selectedOption, fragment.questions);

        if (!AppConfig.isQuestionReloadDisabled()) {
            // The question bound is whatever currentQuestion holds when the runnable runs, not
            // what it held when the runnable was built.
            fragment.bindQuestion(fragment.currentQuestion);
        }
    }
}
