/*
 * Applies a coupon on the categorized course screen when clicked. An empty coupon field produces a
 * short toast with the coupon alert text. Any other text is sent, together with the stored price
 * and discount, to the activity's payment view model as a discount request. The answer to that
 * request is handled outside this class.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.DiscountRequestModel;

public final class CouponClickListener4 implements View.OnClickListener {
    /**
     * Picks a branch in onClick, but case 0 and the default branch run identical steps, so every
     * value behaves the same.
     */
    public final int kind;
    public final CategorizedCourseActivity activity;
    /**
     * Sent as its decimal string, so a price of 499 travels as "499"; the discount is converted
     * the same way.
     */
    public final int price;
    public final int discount;

    public CouponClickListener4(CategorizedCourseActivity categorizedCourseActivity, int price, int discount, int kind) {
        this.kind = kind;
        this.activity = categorizedCourseActivity;
        this.price = price;
        this.discount = discount;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CategorizedCourseActivity categorizedCourseActivity = this.activity;
                int price = this.price;
                int discount = this.discount;
                // When SharedHelpers.isEmpty returns true for the coupon field, the coupon alert is shown and no
                // request is sent.
                if (app.util2.SharedHelpers.isEmpty(categorizedCourseActivity.binding.couponText)) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(categorizedCourseActivity, categorizedCourseActivity.getResources().getString(R.string.coupon_alert), 0).show();
                    return;
                } else {
                    // The coupon text is read at click time, so edits made after this listener was
                    // created are included.
                    categorizedCourseActivity.paymentViewModel.discount(categorizedCourseActivity, new DiscountRequestModel(categorizedCourseActivity.binding.couponText.getText().toString(), "", String.valueOf(price), String.valueOf(discount)));
                    return;
                }
            }
            default: {
                CategorizedCourseActivity categorizedCourseActivity = this.activity;
                int price = this.price;
                int discount = this.discount;
                if (app.util2.SharedHelpers.isEmpty(categorizedCourseActivity.binding.couponText)) {
                    Toast.makeText(categorizedCourseActivity, categorizedCourseActivity.getResources().getString(R.string.coupon_alert), 0).show();
                    return;
                } else {
                    categorizedCourseActivity.paymentViewModel.discount(categorizedCourseActivity, new DiscountRequestModel(categorizedCourseActivity.binding.couponText.getText().toString(), "", String.valueOf(price), String.valueOf(discount)));
                    return;
                }
            }
        }
    }
}
