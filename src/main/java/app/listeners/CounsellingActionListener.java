/*
 * Handles two clicks on CounsellingActivity's payment sheet, and the action number picks which.
 * Action 0 reveals the coupon layout. Any other action starts a purchase through the activity's
 * billing helper and then closes the payment dialog. Both branches read late-initialized
 * properties of the activity and throw if the activity has not set them yet.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.CounsellingActivity;

import app.binding.PaymentDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import app.support.PlayBillingHelper;

public final class CounsellingActionListener implements View.OnClickListener {
    public final int action;
    public final CounsellingActivity activity;

    public CounsellingActionListener(CounsellingActivity counsellingActivity, int i) {
        this.action = i;
        this.activity = counsellingActivity;
    }

    public final void onClick(View view) {
        int i = this.action;
        CounsellingActivity counsellingActivity = this.activity;
        switch (i) {
            case 0:
                PaymentDialogBinding paymentsBinding = counsellingActivity.paymentsBinding;
                if (paymentsBinding != null) {
                    paymentsBinding.couponLayout.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            default:
                PlayBillingHelper playBillingHelper = counsellingActivity.playBillingHelper;
                // startPurchase runs before the dismiss. checkNotNull throws if paymentDialog was
                // never assigned, and by that point the purchase has already started.
                if (playBillingHelper != null) {
                    playBillingHelper.startPurchase();
                    BottomSheetDialog paymentDialog = counsellingActivity.paymentDialog;
                    Intrinsics.checkNotNull(paymentDialog);
                    paymentDialog.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                throw null;
        }
    }
}
