/*
 * Handles quiz navigation clicks for a QuizFragment. clickType 0 selects the question after
 * currentIndex. Any other value asks for confirmation before submitting, with a Yes button that
 * runs CounsellingDialogClickListener with type 1.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import app.listeners.CounsellingDialogClickListener;

import com.acharya.classes.R;

import java.util.Objects;

public final class QuizNavClickListener implements View.OnClickListener {
    public final int clickType;
    public final QuizFragment owner;

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                QuizFragment owner = this.owner;
                // The caller must not allow this click on the last question, since
                // get(currentIndex + 1) needs a next entry in questions.
                owner.selectQuestion(owner.questions.get(owner.currentIndex + 1), owner.currentIndex + 1);
                return;
            default:
                QuizFragment owner2 = this.owner;
                int i = QuizFragment.DEFAULT_INDEX;
                Objects.requireNonNull(owner2);
                AlertDialog.Builder builder = new AlertDialog.Builder(owner2.getActivity());
                builder.setMessage(owner2.getActivity().getResources().getString(R.string.are_you_sure_you_want_to_submit_the_quiz));
                builder.setPositiveButton("Yes", new CounsellingDialogClickListener(owner2, 1));
                // No uses the shared NEGATIVE_LISTENER.
                builder.setNegativeButton("No", DialogListeners.NEGATIVE_LISTENER);
                builder.create().show();
                return;
        }
    }

    public QuizNavClickListener(QuizFragment owner, int clickType) {
        this.clickType = clickType;
        this.owner = owner;
    }
}
