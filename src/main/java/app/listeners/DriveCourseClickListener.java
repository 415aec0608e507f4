/*
 * Click handler for the payment dialog of GoogleDriveCourseActivity. The action given at
 * construction picks the effect: action 0 dismisses paymentDialog, and any other value sets the
 * visibility of the coupon layout in paymentsBinding.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.GoogleDriveCourseActivity;

public final class DriveCourseClickListener implements View.OnClickListener {
    public final int action;
    public final GoogleDriveCourseActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.paymentDialog.dismiss();
                return;
            default:
                this.activity.paymentsBinding.couponLayout.setVisibility(0);
                return;
        }
    }

    public DriveCourseClickListener(GoogleDriveCourseActivity googleDriveCourseActivity, int action) {
        this.action = action;
        this.activity = googleDriveCourseActivity;
    }
}
