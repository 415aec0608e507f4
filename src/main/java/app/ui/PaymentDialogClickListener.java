/*
 * Handles two clicks on a course detail screen, chosen by the action number. With 0, it builds a
 * payment bottom sheet, stores the sheet and its coupon views in the owner's fields, wires the
 * coupon controls, and shows the sheet. Any other value dismisses that sheet and starts the
 * payment call. Case 0 gives the sheet's payment row a new instance of this class with action 1.
 * That makes the two cases run in order and ensures the sheet exists before the default branch
 * uses it.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.acharya.classes.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class PaymentDialogClickListener implements View.OnClickListener {
    /**
     * 0 opens the sheet; any other value, including the 1 set in case 0, takes the default branch.
     */
    public final int action;
    public final CourseDetailFragment2 owner;

    public PaymentDialogClickListener(final CourseDetailFragment2 courseDetailFragment, final int action) {
        this.action = action;
        this.owner = courseDetailFragment;
    }
    
    @Override
    public void onClick(final View view) {
        switch (this.action) {
            case 0: {
                // Opens the payment options sheet
                final CourseDetailFragment2 owner2 = this.owner;
                final int defaultIndex = CourseDetailFragment2.DEFAULT_INDEX;
                // Throws a NullPointerException at once if no owner was given, before any field is
                // written.
                Objects.requireNonNull(owner2);
                (owner2.bottomSheet = new BottomSheetDialog(owner2.getActivity())).setContentView(R.layout.dialog_payments);
                owner2.bottomSheet.setCanceledOnTouchOutside(true);
                owner2.couponLabelView = (TextView)owner2.bottomSheet.findViewById(R.id.apply_coupon);
                owner2.couponFormLayout = (LinearLayout)owner2.bottomSheet.findViewById(R.id.coupon_layout);
                owner2.couponInput = (EditText)owner2.bottomSheet.findViewById(R.id.coupon_text);
                owner2.extraLayout = (LinearLayout)owner2.bottomSheet.findViewById(R.id.submit_coupon);
                owner2.couponResultLayout = (LinearLayout)owner2.bottomSheet.findViewById(R.id.coupon_message_layout);
                owner2.couponStatusIcon = (ImageView)owner2.bottomSheet.findViewById(R.id.coupon_icon);
                owner2.couponStatusText = (TextView)owner2.bottomSheet.findViewById(R.id.coupon_message);
                // The coupon entry label is shown only when the payment view model reports
                // discounts enabled.
                if (owner2.paymentViewModel2.isDiscountEnabled()) {
                    owner2.couponLabelView.setVisibility(View.VISIBLE);
                }
                else {
                    owner2.couponLabelView.setVisibility(View.GONE);
                }
                owner2.couponLabelView.setOnClickListener(new ShowOnClickListener(owner2));
                owner2.extraLayout.setOnClickListener(new CouponApplyListener(owner2));
                ((LinearLayout)owner2.bottomSheet.findViewById(R.id.razorpay_layout)).setOnClickListener(new PaymentDialogClickListener(owner2, 1));
                // Guards against calling show on a dialog that is already showing.
                if (!owner2.bottomSheet.isShowing()) {
                    owner2.bottomSheet.show();
                }
                return;
            }
            default: {
                final CourseDetailFragment2 owner = this.owner;
                // Depends on bottomSheet having been set by case 0; if it is still null, this
                // throws.
                owner.bottomSheet.dismiss();
                // Starts payment with the owner's fragment reference and course, after the sheet
                // is closed.
                owner.courseViewModel7.callPaymentApi(owner.fragmentSelf, owner.course, 0, 0, 0);
                return;
            }
        }
    }
}
