package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Picks the "other" reason in a report dialog (kind 0: quiz, otherwise test solution).
 */
public final class OtherSelectClickListener implements View.OnClickListener {
    public final BasePaymentFragment owner;
    public final TextView wrongQuestion;
    public final TextView format;
    public final TextView other;
    public final EditText otherInput;
    public final Boolean[] selected;
    public final int kind;

    public OtherSelectClickListener(BasePaymentFragment owner, TextView wrongQuestion, TextView format, TextView other, EditText otherInput,
            Boolean[] selected, int kind) {
        this.owner = owner;
        this.wrongQuestion = wrongQuestion;
        this.format = format;
        this.other = other;
        this.otherInput = otherInput;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ReportReasons.choose(owner, kind, other, new TextView[]{wrongQuestion, format, other}, otherInput, selected);
    }
}
