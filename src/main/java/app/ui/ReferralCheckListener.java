/*
 * Applies or removes referral credits on a payment dialog's total when a checkbox toggles.
 * Checking stores the credit amount in the fragment's shared preferences and subtracts it from the
 * displayed total. Unchecking removes that entry and adds the amount back.
 */
package app.ui;

import android.widget.CompoundButton;

import app.binding.PaymentDialogBinding;
import app.logging.Logger2;
import app.util2.AppUtils;

public final class ReferralCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BasePaymentFragment fragment;
    public final double remainingBalance;
    public final PaymentDialogBinding binding;

    public ReferralCheckListener(BasePaymentFragment fragment, double remainingBalance, PaymentDialogBinding binding) {
        this.fragment = fragment;
        this.remainingBalance = remainingBalance;
        this.binding = binding;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            Logger2.debug("CustomFragment referral checked");
            fragment.sharedPrefs.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(remainingBalance)).apply();
            // The total is parsed back from its own text: for example, "₹500" with a balance of
            // 120 shows 380 when checked and returns to 500 when unchecked. The stripped text must
            // be a plain number, or parseDouble throws.
            double currentAmount = Double.parseDouble(binding.total.getText().toString().replace("₹", "").trim());
            binding.total.setText(AppUtils.formatRupee(currentAmount - remainingBalance));
        } else {
            Logger2.debug("CustomFragment referral unchecked");
            fragment.sharedPrefs.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
            double currentAmount = Double.parseDouble(binding.total.getText().toString().replace("₹", "").trim());
            binding.total.setText(AppUtils.formatRupee(currentAmount + remainingBalance));
        }
    }
}
