/*
 * Handles the coupon apply button of a CourseDetailFragment2: an empty coupon field shows a short
 * toast, and otherwise the typed code and the course id go to the payment view model's discount
 * call, with host.fragmentSelf as the receiver.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.model.DiscountRequestModel;

import app.util2.SharedHelpers;

public final class CouponApplyListener implements View.OnClickListener {
    public final CourseDetailFragment2 host;

    public CouponApplyListener(CourseDetailFragment2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        if (SharedHelpers.isEmpty(host.couponInput)) {
            Toast.makeText(host.getActivity(), host.getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
        } else {
            host.paymentViewModel2.discount(host.fragmentSelf, new DiscountRequestModel(host.couponInput.getText().toString(), "", "6", host.course.getId()));
        }
    }
}
