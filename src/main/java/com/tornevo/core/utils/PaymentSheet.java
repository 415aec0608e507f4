package com.tornevo.core.utils;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PaymentDetailsModel;

import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.listeners.CheckoutActivity;
import app.util2.AppUtils;

/**
 * The payment sheet that a screen shows before a purchase: item name and price details, the
 * coupon box and the pay button. Coupons go to the screen's payment view model; the discount
 * result comes back to the given DiscountView.
 */
public final class PaymentSheet {
    public final BottomSheetDialog dialog;
    public final PaymentDialogBinding binding;

    private PaymentSheet(BottomSheetDialog dialog, PaymentDialogBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    /**
     * Builds and shows the sheet for one item. onPay runs when the pay button is tapped; the sheet
     * is not dismissed here, the pay action decides that.
     */
    public static PaymentSheet show(CheckoutActivity activity, DiscountView discountView, String name, double price, PaymentDetailsModel details,
            int itemType, String itemId, View.OnClickListener onPay) {
        activity.paymentViewModel.resetDiscountModel();
        PaymentDialogBinding binding = PaymentDialogBinding.inflate(activity.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(binding.root);
        dialog.setCanceledOnTouchOutside(true);
        AppUtils.bindPaymentDetails(binding, details, name, price);
        binding.razorpayLayout.setVisibility(AppUtils.isOnlinePayDisabled() ? View.GONE : View.VISIBLE);
        binding.razorpayLayout.setOnClickListener(onPay);
        if (activity.paymentViewModel.isDiscountEnabled()) {
            binding.couponMessage.setText("");
            binding.couponText.setText("");
            binding.couponMessageLayout.setVisibility(View.GONE);
            binding.applyCoupon.setVisibility(View.VISIBLE);
        } else {
            binding.applyCoupon.setVisibility(View.GONE);
        }
        binding.applyCoupon.setOnClickListener(v -> binding.couponLayout.setVisibility(View.VISIBLE));
        binding.submitCoupon.setOnClickListener(v -> {
            String code = binding.couponText.getText().toString().trim();
            if (code.isEmpty()) {
                Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            } else {
                activity.paymentViewModel.discount(discountView, new DiscountRequestModel(code, "", String.valueOf(itemType), itemId));
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return new PaymentSheet(dialog, binding);
    }

    /**
     * The payment sheet for one item (itemId, a number in a string): the pay button closes the
     * sheet and orders the item at the given price after any coupon, with the extras flags (study
     * material, book); its checkout then opens from host (a CheckoutActivity).
     */
    public static PaymentSheet forCheckout(CheckoutActivity activity, DiscountView discountView, Activity host, String itemId,
            int itemType, String name, double price, int studyMaterial, int book, PaymentDetailsModel details) {
        int id = Integer.parseInt(itemId);
        BottomSheetDialog[] shown = new BottomSheetDialog[1];
        PaymentSheet sheet = show(activity, discountView, name, price, details, itemType, itemId, v -> {
            shown[0].dismiss();
            activity.paymentViewModel.callPaymentApi(activity, host, id, itemType, name,
                    activity.paymentViewModel.getTransactionPrice(String.valueOf(price)), 0, studyMaterial, book);
        });
        shown[0] = sheet.dialog;
        return sheet;
    }

    /**
     * The payment sheet for buying a course with the chosen extras; the pay button closes the
     * sheet and orders the course at its full price.
     */
    public static PaymentSheet forCourse(CheckoutActivity activity, DiscountView discountView, CourseModel course, int itemType,
            int studyMaterial, int book) {
        double price = Double.parseDouble(activity.courseViewModel.getFullPrice(course, studyMaterial, book));
        PaymentDetailsModel details = new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail());
        return forCheckout(activity, discountView, activity, course.getId(), itemType, course.getCourseName(), price, studyMaterial, book, details);
    }
}
