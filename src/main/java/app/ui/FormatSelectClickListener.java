package app.ui;

import android.widget.EditText;
import android.widget.TextView;

/**
 * Picks the "format" reason in a report dialog (kind 0: quiz, otherwise test solution).
 */
public final class FormatSelectClickListener extends ReportReasonClickListener {
    public FormatSelectClickListener(BasePaymentFragment owner, TextView wrongQuestion, TextView format, TextView other, EditText otherInput,
            Boolean[] selected, int kind) {
        super(owner, wrongQuestion, format, other, otherInput, selected, kind);
    }

    @Override
    protected TextView chosen() {
        return format;
    }
}
