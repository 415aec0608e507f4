/*
 * Handles taps for PaymentFormActivity, with mode set at construction picking the action. Mode 0
 * closes the payment dialog and starts a payment for the activity's custom order through its
 * CustomPaymentViewModel. Every other mode reveals the coupon layout in the payment binding.
 */
package app.listeners;

import android.view.View;

import app.binding.PaymentDialogBinding;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentFormClickListener implements View.OnClickListener {
    public final PaymentFormActivity activity;
    public final int mode;

    public PaymentFormClickListener(PaymentFormActivity paymentFormActivity, int mode) {
        this.activity = paymentFormActivity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        PaymentFormActivity paymentFormActivity = this.activity;
        switch (mode) {
            case 0:
                android.app.Dialog paymentDialog = paymentFormActivity.paymentDialog;
                // Touching the dialog before it is initialised throws; throw null is unreachable
                // and only ends the branch for the compiler.
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                paymentDialog.dismiss();
                CustomPaymentViewModel customPaymentViewModel = paymentFormActivity.customPaymentViewModel;
                CustomOrderModel customOrderModel = paymentFormActivity.customOrderModel;
                // The order must already be set; checkNotNull throws NullPointerException on null,
                // after the dialog has already been dismissed.
                Intrinsics.checkNotNull(customOrderModel);
                customPaymentViewModel.initiatePayment(paymentFormActivity, customOrderModel);
                return;
            default:
                PaymentDialogBinding paymentDialogBinding = paymentFormActivity.paymentsBinding;
                if (paymentDialogBinding != null) {
                    // 0 is View.VISIBLE.
                    paymentDialogBinding.couponLayout.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
        }
    }
}
