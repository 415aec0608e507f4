/*
 * Handles taps for CourseInstallmentActivity, with mode set at construction picking the action:
 * mode 0 delegates to the activity's static handleClick, and every other mode reveals the coupon
 * layout of the payment dialog.
 */
package app.listeners;

import android.view.View;

import app.binding.PaymentDialogBinding;
import com.tornevo.core.activity.CourseInstallmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CourseInstallmentClickListener implements View.OnClickListener {
    public final CourseInstallmentActivity activity;
    public final int mode;

    public CourseInstallmentClickListener(CourseInstallmentActivity courseInstallmentActivity, int mode) {
        this.activity = courseInstallmentActivity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        CourseInstallmentActivity courseInstallmentActivity = this.activity;
        switch (mode) {
            case 0:
                CourseInstallmentActivity.handleClick(courseInstallmentActivity);
                return;
            default:
                PaymentDialogBinding paymentDialogBinding = courseInstallmentActivity.paymentDialogBinding;
                if (paymentDialogBinding != null) {
                    // 0 is View.VISIBLE.
                    paymentDialogBinding.couponLayout.setVisibility(0);
                    return;
                } else {
                    // The binding is a late-initialised property, so a tap before it is set
                    // throws; the throw null after it only satisfies the compiler and is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialogBinding");
                    throw null;
                }
        }
    }
}
