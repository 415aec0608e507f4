package app.ui;

import android.view.View;

import com.acharya.classes.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The buy button of CourseDetailFragment5 (kind 0): the payment sheet of the course, its coupon
 * views kept on the fragment; the sheet's "apply coupon" (kind 1) shows the coupon box, whose
 * submit applies the coupon (DiscountDialogClickListener), and its pay row starts the payment
 * (DialogClickListener2).
 */
public final class BuyCourseListener implements View.OnClickListener {
    public final CourseDetailFragment5 fragment;
    public final int kind;

    public BuyCourseListener(CourseDetailFragment5 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CourseDetailFragment5 f = fragment;
        if (kind != 0) {
            f.couponLayout.setVisibility(View.VISIBLE);
            return;
        }
        f.orderIDandChecksumViewModel.resetDiscountModel();
        f.bottomSheet = new BottomSheetDialog(f.getActivity());
        f.bottomSheet.setContentView(R.layout.dialog_payments);
        f.bottomSheet.setCanceledOnTouchOutside(true);
        f.couponTitleText = f.bottomSheet.findViewById(R.id.apply_coupon);
        f.couponLayout = f.bottomSheet.findViewById(R.id.coupon_layout);
        f.couponEditText = f.bottomSheet.findViewById(R.id.coupon_text);
        f.couponInputLayout = f.bottomSheet.findViewById(R.id.submit_coupon);
        f.couponResultLayout = f.bottomSheet.findViewById(R.id.coupon_message_layout);
        f.couponStatusIcon = f.bottomSheet.findViewById(R.id.coupon_icon);
        f.couponStatusText = f.bottomSheet.findViewById(R.id.coupon_message);
        f.couponTitleText.setVisibility(f.orderIDandChecksumViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        f.couponTitleText.setOnClickListener(new BuyCourseListener(f, 1));
        f.couponInputLayout.setOnClickListener(new DiscountDialogClickListener(f, 1));
        f.bottomSheet.findViewById(R.id.razorpay_layout).setOnClickListener(new DialogClickListener2(f, 2));
        if (!f.bottomSheet.isShowing()) {
            f.bottomSheet.show();
        }
    }
}
