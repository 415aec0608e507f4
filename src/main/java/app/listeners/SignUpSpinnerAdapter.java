/*
 * Backs a sign-up spinner with plain strings, where position 0 is a hint: it is disabled in the
 * drop-down and drawn in the hint colour, while every other row uses dark blue. Colours are read
 * through the activity's context field.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.acharya.classes.R;
import com.tornevo.core.activity.SignUpActivity;

import java.util.List;

public final class SignUpSpinnerAdapter extends ArrayAdapter<String> {
    public final SignUpActivity activity;

    // The first entry is only a hint and cannot be selected.
    public final boolean isEnabled(int i) {
        if (i == 0) {
            return false;
        }
        return true;
    }

    public SignUpSpinnerAdapter(SignUpActivity signUpActivity, Context context, List list) {
        // Rows are inflated from spinner_item, whose root must be a TextView for the cast in
        // getDropDownView.
        super(context, R.layout.spinner_item, list);
        this.activity = signUpActivity;
    }

    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        View dropDownView = super.getDropDownView(i, view, viewGroup);
        // This throws ClassCastException if spinner_item's root is not a TextView.
        TextView textView = (TextView) dropDownView;
        if (i == 0) {
            // The colour is set on both branches because a recycled row view may still carry the
            // other colour.
            textView.setTextColor(this.activity.context.getResources().getColor(R.color.hint_color));
        } else {
            textView.setTextColor(this.activity.context.getResources().getColor(R.color.dark_blue));
        }
        return dropDownView;
    }
}
