/*
 * Touch listener shared by two quiz attempt adapters; the mode decides which view holder type the
 * stored holder is cast to.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class TouchPerformClickListener implements View.OnTouchListener {
    public final int mode;
    public final RecyclerView.ViewHolder holder;

    public TouchPerformClickListener(RecyclerView.ViewHolder viewHolder, int i) {
        this.mode = i;
        this.holder = viewHolder;
    }

    // a touch released on the view acts as a click on the full solution button
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.mode) {
            case 0: {
                // The cast throws ClassCastException if the holder is not of the type expected for
                // this mode.
                QuizAttemptAdapter.AttemptViewHolder attemptViewHolder = (QuizAttemptAdapter.AttemptViewHolder) this.holder;
                Objects.requireNonNull(attemptViewHolder);
                // Action 1 is ACTION_UP and 2 is ACTION_MOVE, so only a release triggers the
                // click. Returning false leaves the event to the view's own handling.
                if (event.getAction() != 2 && event.getAction() == 1) {
                    attemptViewHolder.fullSolutionButton.performClick();
                }
                return false;
            }
            default: {
                QuizAttemptAdapter2.QuizAttemptViewHolder quizAttemptViewHolder = (QuizAttemptAdapter2.QuizAttemptViewHolder) this.holder;
                if (event.getAction() != 2 && event.getAction() == 1) {
                    quizAttemptViewHolder.fullSolutionButton.performClick();
                }
                return false;
            }
        }
    }
}
