package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.acharya.classes.R;

/**
 * Marks one reason of a report dialog (quiz or test solution) as chosen: the chosen reason is
 * highlighted, the others cleared, the free-text box shown, the reason kept on the screen and
 * the shared flag set so the submit button accepts the report.
 */
final class ReportReasons {
    private ReportReasons() {
    }

    /** kind 0: the screen is a QuizFragment; any other kind: a TestSolutionFragment. */
    static void choose(BasePaymentFragment owner, int kind, TextView chosen, TextView[] reasons, EditText otherInput, Boolean[] selected) {
        for (TextView reason : reasons) {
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
