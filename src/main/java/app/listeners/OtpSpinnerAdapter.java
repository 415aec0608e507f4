/*
 * Fills the OTP sign-up spinner from a list of strings, using spinner_item as the row layout. It
 * treats the first item as a hint that cannot be selected, and it gives that item a hint colour in
 * the drop-down list.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.acharya.classes.R;
import com.tornevo.core.activity.OTPSignUpActivity;

import java.util.List;

public final class OtpSpinnerAdapter extends ArrayAdapter<String> {
    public final OTPSignUpActivity activity;

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        // The superclass inflates spinner_item here, so the cast below needs that layout's root to
        // be a TextView.
        View dropDownView = super.getDropDownView(position, view, parent);
        TextView textView = (TextView) dropDownView;
        if (position == 0) {
            textView.setTextColor(this.activity.getResources().getColor(R.color.hint_color));
        } else {
            // Colours are set on every call because drop-down rows are recycled, and a reused hint
            // row would otherwise keep the wrong colour.
            textView.setTextColor(this.activity.getResources().getColor(R.color.dark_blue));
        }
        return dropDownView;
    }

    // The first entry is a hint and cannot be selected.
    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

    /**
     * The activity is used only to look up colours, while the separate context is used for
     * inflating views.
     */
    public OtpSpinnerAdapter(OTPSignUpActivity oTPSignUpActivity, Context context, List<String> list) {
        super(context, R.layout.spinner_item, list);
        this.activity = oTPSignUpActivity;
    }
}
