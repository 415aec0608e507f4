/*
 * Starts the payment API call from the slider course payment dialog, using the plan, course, price
 * and type captured when the listener was built.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.SliderCourseActivity;

public final class SliderPaymentClickListener implements View.OnClickListener {
    public final SliderCourseActivity activity;
    public final int courseId;
    public final int mode;
    public final int planId;
    public final int quantity;

    /**
     * The price argument is stored in quantity and selectedType is stored in mode, and both go
     * into callPaymentApi in that order.
     */
    public SliderPaymentClickListener(SliderCourseActivity this$0, int planId, int courseId, int price, int selectedType) {
        this.activity = this$0;
        this.planId = planId;
        this.courseId = courseId;
        this.quantity = price;
        this.mode = selectedType;
    }

    @Override
    public final void onClick(View it) {
        SliderCourseActivity this$0 = this.activity;
        int i = this.planId;
        int i2 = this.courseId;
        int i3 = this.quantity;
        int i4 = this.mode;
        this$0.paymentDialog.dismiss();
        // itemId and couponCode are read from the activity at click time, so a coupon applied
        // after this listener was built is still sent. The third argument is fixed at 0.
        this$0.paymentViewModel.callPaymentApi(this$0.paymentListener, this$0.itemId, 0, i, i2, i3, i4, this$0.couponCode);
    }
}
