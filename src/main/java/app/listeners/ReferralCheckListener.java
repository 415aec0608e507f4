/*
 * Keeps the displayed checkout total in step with a referral-credit checkbox: checking it stores
 * the credits in preferences and subtracts them from the total, and unchecking it removes the
 * preference and adds the credits back.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.binding.PaymentDialogBinding;
import app.util2.AppUtils;
import logging.Logger;

public final class ReferralCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckoutActivity activity;
    public final double credits;
    public final PaymentDialogBinding binding;

    public ReferralCheckListener(CheckoutActivity activity, double credits, PaymentDialogBinding binding) {
        this.activity = activity;
        this.credits = credits;
        this.binding = binding;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CheckoutActivity activity = this.activity;
        double credits = this.credits;
        PaymentDialogBinding binding = this.binding;
        if (isChecked) {
            Logger.log("CustomAppCompatActivity referral checked");
            // Stored as text so later steps can read how many credits are being applied.
            activity.preferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
            // The total is read back from the text view with the rupee sign removed and trimmed;
            // for example "₹500" with 100 credits becomes 400, shown through formatPrice, and
            // unchecking turns it back into 500. Text that does not parse as a number throws
            // NumberFormatException.
            double parseDouble = Double.parseDouble(binding.totalText.getText().toString().replace("\u20b9", "").trim());
            binding.totalText.setText(AppUtils.formatPrice(parseDouble - credits));
        } else {
            Logger.log("CustomAppCompatActivity referral unchecked");
            app.util2.SharedHelpers.removePreference(activity.preferences, "CURRENT_REFERRAL_CREDITS");
            double parseDouble = Double.parseDouble(binding.totalText.getText().toString().replace("\u20b9", "").trim());
            binding.totalText.setText(AppUtils.formatPrice(parseDouble + credits));
        }
    }
}
