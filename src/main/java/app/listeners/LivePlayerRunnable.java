/*
 * Deferred tasks for the live player screen. Action 0 marks the activity as ready; any other code
 * submits the selected option of the current quiz through the activity's view model. The
 * activity's currentQuiz and selectedOption must be set by the time the task runs.
 */
package app.listeners;

import com.tornevo.core.activity.LivePlayer1Activity;

public final class LivePlayerRunnable implements Runnable {
    public final int action;
    public final LivePlayer1Activity activity;

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.activity.isReady = true;
                break;
            default:
                final LivePlayer1Activity playerActivity = this.activity;
                playerActivity.viewModel.submitAnswer(playerActivity.activityContext, playerActivity.currentQuiz, playerActivity.selectedOption.getId());
                break;
        }
    }

    public LivePlayerRunnable(final LivePlayer1Activity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }
}
