/*
 * Highlights one of three report options and records the choice on the owning fragment. The action
 * code decides which screen this is. Action 0 treats the owner as a QuizFragment and selects the
 * first option. Any other code treats it as a TestSolutionFragment and selects the second. Both
 * paths reveal the extra text input and set the first slot of the caller's flag array.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.acharya.classes.R;

public final class OptionSelectClickListener implements View.OnClickListener {

    public final BasePaymentFragment owner;
    public final TextView optionOne;
    public final TextView optionTwo;
    public final TextView optionThree;
    public final EditText otherInput;
    /**
     * Shared with the creator, so the flag written on click is visible to the code that built this
     * listener.
     */
    public final Boolean[] selectedFlags;
    public final int action;

    public OptionSelectClickListener(
            BasePaymentFragment owner,
            TextView optionOne,
            TextView optionTwo,
            TextView optionThree,
            EditText otherInput,
            Boolean[] selectedFlags,
            int action
    ) {
        this.action = action;
        this.owner = owner;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.otherInput = otherInput;
        this.selectedFlags = selectedFlags;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                // The owner must really be a QuizFragment for action 0, or this cast throws
                // ClassCastException.
                QuizFragment quizFragment = (QuizFragment) owner;
                optionOne.setBackgroundResource(R.drawable.report_selected_drawable);
                // -1 is the ARGB int for opaque white, which clears the highlight on the
                // unselected options.
                optionTwo.setBackgroundColor(-1);
                optionThree.setBackgroundColor(-1);
                otherInput.setVisibility(View.VISIBLE);
                quizFragment.selectedReason = optionOne.getText().toString();
                // Only index 0 is written, so the array needs at least one element.
                selectedFlags[0] = Boolean.TRUE;
                break;
            }

            default: {
                // Any action other than 0 needs a TestSolutionFragment owner, or this cast throws
                // ClassCastException.
                TestSolutionFragment solutionFragment = (TestSolutionFragment) owner;
                optionOne.setBackgroundColor(-1);
                optionTwo.setBackgroundResource(R.drawable.report_selected_drawable);
                optionThree.setBackgroundColor(-1);
                solutionFragment.selectedReason = optionTwo.getText().toString();
                otherInput.setVisibility(View.VISIBLE);
                selectedFlags[0] = Boolean.TRUE;
                break;
            }
        }
    }
}
