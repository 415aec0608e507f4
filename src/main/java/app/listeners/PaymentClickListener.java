/*
 * Starts an installment payment after a tap on one of three checkout screens, with index picking
 * the activity type and how the amount is found. Every branch first dismisses the activity's
 * payment dialog. Then, unless a price string is empty, it passes the activity, the amount as a
 * long, planId, duration and the typed coupon text to the activity's payment view model.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;

import app.util2.AppUtils;

public final class PaymentClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;
    public final Object data;
    public final int planId;
    public final int duration;
    public final int index;

    public PaymentClickListener(CheckoutActivity fragmentActivity, Object extraData, int currentPlanId, int totalDuration, int type) {
        this.index = type;
        this.activity = fragmentActivity;
        this.data = extraData;
        this.planId = currentPlanId;
        this.duration = totalDuration;
    }

    @Override
    public final void onClick(View v) {
        // Index 0: data is an item label, and its "EMI - " prefix is removed before the price
        // lookup, so "EMI - Gold" is looked up as "Gold". The price found must be an integer
        // string such as "1499", or parseLong throws NumberFormatException.
        if (this.index == 0) {
            MainActivity mainActivity = (MainActivity) this.activity;
            String itemId = (String) this.data;
            int pid = this.planId;
            int dur = this.duration;
            mainActivity.paymentDialog.dismiss();
            mainActivity.bharatXViewModel.initiatePayment(
                    mainActivity,
                    Long.parseLong(mainActivity.paymentViewModel.getTransactionPrice(itemId.replace("EMI - ", ""))),
                    pid,
                    dur,
                    mainActivity.paymentsBinding.couponText.getText().toString()
            );
        } else if (this.index == 1) {
            // Index 1: the amount is the course model's installment amount string, parsed the same
            // way.
            OfflineCenterCoursesActivity offlineActivity = (OfflineCenterCoursesActivity) this.activity;
            OfflineCenterCourseModel model = (OfflineCenterCourseModel) this.data;
            int pid = this.planId;
            int dur = this.duration;
            offlineActivity.paymentDialog.dismiss();
            offlineActivity.bharatXViewModel.initiatePayment(
                    offlineActivity,
                    Long.parseLong(model.getInstallmentAmount()),
                    pid,
                    dur,
                    offlineActivity.paymentsBinding.couponText.getText().toString()
            );
        } else {
            // Any other index: data is the price itself, stripped of "EMI - " and parsed, so "EMI
            // - 999" becomes 999.
            PDFNotesDynamicActivity dynamicActivity = (PDFNotesDynamicActivity) this.activity;
            String price = (String) this.data;
            int pid = this.planId;
            int dur = this.duration;
            dynamicActivity.paymentDialog.dismiss();
            // A null or empty price ends the tap with only the dialog dismissed.
            if (!AppUtils.isNullOrEmpty(price)) {
                dynamicActivity.bharatXViewModel.initiatePayment(
                        dynamicActivity,
                        Long.parseLong(price.replace("EMI - ", "")),
                        pid,
                        dur,
                        dynamicActivity.couponText.getText().toString()
                );
            }
        }
    }
}
