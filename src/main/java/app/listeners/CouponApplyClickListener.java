/*
 * Sends the coupon typed on the teacher details screen to the payment view model as a discount
 * request, or shows an alert when the field is empty.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountRequestModel;

public final class CouponApplyClickListener implements View.OnClickListener {
    public final TeacherDetailsActivity activity;
    /**
     * The constructor always sets this to 1, and it is sent as a string alongside value.
     */
    public final int type;
    public final int value;

    @Override
    public void onClick(View v) {
        if (app.util2.SharedHelpers.isEmpty(activity.couponEditText)) {
            Toast.makeText(activity.activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
        } else {
            // The request is built from the coupon text, an empty string, then type and value as
            // strings, so a value of 12 is sent as "12".
            activity.paymentViewModel.discount(activity.activity, new DiscountRequestModel(activity.couponEditText.getText().toString(), "", String.valueOf(type), String.valueOf(value)));
        }
    }

    public CouponApplyClickListener(TeacherDetailsActivity activity, int value) {
        this.activity = activity;
        this.type = 1;
        this.value = value;
    }
}
