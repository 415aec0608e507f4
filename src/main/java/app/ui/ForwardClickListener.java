package app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.acharya.classes.R;

import app.listeners.CounsellingDialogClickListener;

/**
 * Quiz buttons that move forward: mode 0 (next) shows the next question without answering,
 * mode 1 (submit) asks for confirmation and then ends the quiz.
 */
public final class ForwardClickListener implements View.OnClickListener {
    public final QuizFragment fragment;
    public final int mode;

    public ForwardClickListener(QuizFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            fragment.liveViewModel.loadNextQuestion(fragment.questions);
        } else {
            new AlertDialog.Builder(fragment.requireContext())
                    .setTitle(fragment.getResources().getString(R.string.submit_quiz))
                    .setMessage(fragment.getResources().getString(R.string.submit_quiz_message))
                    .setPositiveButton(android.R.string.ok, new CounsellingDialogClickListener(fragment, 1))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }
}
