/*
 * Mode 0 toggles the test timer and its play/pause icon. Any other mode closes the start dialog,
 * shows a loading dialog and asks the test view model to fetch the test section.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.view.View;

import com.acharya.classes.R;
import com.tornevo.core.activity.TestActivity;

public final class TestActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final TestActivity activity;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0 -> {
                if (activity.isTimerRunning) {
                    // Pausing cancels the timer, and resuming calls startTimer again; the icon is
                    // flipped to match each time.
                    activity.timer.cancel();
                    activity.isTimerRunning = false;
                    activity.timerButton.setImageResource(R.drawable.ic_play_icon);
                } else {
                    activity.startTimer();
                    activity.timerButton.setImageResource(R.drawable.ic_pause);
                }
            }
            default -> {
                activity.startTestDialog.dismiss();
                ProgressDialog progressDialog = new ProgressDialog(activity);
                // The dialog is kept on the activity so it can be reached after this handler
                // returns. Its message depends on isQuiz.
                activity.progressDialog = progressDialog;
                if (activity.isQuiz) {
                    progressDialog.setMessage("Loading Quiz...");
                } else {
                    progressDialog.setMessage("Loading Test...");
                }
                activity.progressDialog.setTitle("Please wait");
                activity.progressDialog.show();
                activity.testViewModel.fetchTestSection(activity);
            }
        }
    }

    public TestActivityClickListener(TestActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
