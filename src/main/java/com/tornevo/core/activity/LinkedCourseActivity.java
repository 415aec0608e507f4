package com.tornevo.core.activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.PaymentSheet;

import app.binding.PaymentDialogBinding;
import app.callback2.CustomOrderView;
import app.callback2.DiscountView;
import app.listeners.CheckoutActivity;
import app.support.PlayBillingHelper;

/**
 * A course linked from the home screen. Buying reads the book choice
 * (isBookSelected) set by the book selection sheet and shows the payment sheet.
 */
public class LinkedCourseActivity extends CheckoutActivity implements DiscountView, CustomOrderView {
    public static int $stable;

    public BottomSheetDialog paymentDialog;
    /** Google Play billing of the payment sheet; closed with the sheet. */
    public PlayBillingHelper playBillingHelper;
    public PaymentDialogBinding paymentsBinding;
    public int isBookSelected;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playBillingHelper = new PlayBillingHelper(this, this);
    }

    /** Shows the payment sheet of the course, with the book when isBookSelected is 1. */
    public final void purchaseCourse(CourseModel course) {
        PaymentSheet sheet = PaymentSheet.forCourse(this, this, course, PurchaseType.Course.getKey(), 0, isBookSelected);
        paymentDialog = sheet.dialog;
        paymentsBinding = sheet.binding;
    }

    public final void showPaymentSheet(CourseModel course) {
        purchaseCourse(course);
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentsBinding, discountModel);
    }
}
