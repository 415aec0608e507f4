/*
 * Runnable posted to run later against an ExoLiveActivity. Kind 0 selects index 2 in the option
 * selector. Any other kind submits the activity's selected answer for the current question through
 * the quiz view model.
 */
package app.listeners;

import com.tornevo.core.activity.ExoLiveActivity;

public final class DelayedActionRunnable implements Runnable {
    public final int kind;
    public final ExoLiveActivity activity;

    public DelayedActionRunnable(ExoLiveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                activity.binding.optionSelector.setSelectedIndex(2);
                return;
            default:
                // selectedAnswer and currentQuestion are read when the runnable fires, not at
                // construction, so the values current at that moment are submitted.
                activity.quizViewModel.submitAnswer(activity.answerCallback, activity.selectedAnswer, activity.currentQuestion.getId());
                return;
        }
    }
}
