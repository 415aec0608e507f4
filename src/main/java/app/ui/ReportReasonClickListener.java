package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.acharya.classes.R;

/**
 * Picks one reason of a report dialog (kind 0: the screen is a QuizFragment; any other kind: a
 * TestSolutionFragment): the chosen reason is highlighted, the others cleared, the free-text box
 * shown, the reason kept on the screen and the shared flag set so the submit button accepts the
 * report. Subclasses name the reason their view stands for.
 */
public abstract class ReportReasonClickListener implements View.OnClickListener {
    public final BasePaymentFragment owner;
    public final TextView wrongQuestion;
    public final TextView format;
    public final TextView other;
    public final EditText otherInput;
    public final Boolean[] selected;
    public final int kind;

    protected ReportReasonClickListener(BasePaymentFragment owner, TextView wrongQuestion, TextView format, TextView other, EditText otherInput,
            Boolean[] selected, int kind) {
        this.owner = owner;
        this.wrongQuestion = wrongQuestion;
        this.format = format;
        this.other = other;
        this.otherInput = otherInput;
        this.selected = selected;
        this.kind = kind;
    }

    /** The reason view this listener picks. */
    protected abstract TextView chosen();

    @Override
    public void onClick(View view) {
        TextView chosen = chosen();
        for (TextView reason : new TextView[]{wrongQuestion, format, other}) {
            if (reason == chosen) {
                reason.setBackgroundResource(R.drawable.report_selected_drawable);
            } else {
                reason.setBackgroundColor(-1);
            }
        }
        otherInput.setVisibility(View.VISIBLE);
        String text = chosen.getText().toString();
        if (kind == 0) {
            ((QuizFragment) owner).selectedReason = text;
        } else {
            ((TestSolutionFragment) owner).selectedReason = text;
        }
        selected[0] = Boolean.TRUE;
    }
}
