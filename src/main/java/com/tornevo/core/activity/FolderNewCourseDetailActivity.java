package com.tornevo.core.activity;

import androidx.collection.ArrayMap;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.PaymentSheet;

import app.binding.PaymentDialogBinding;
import app.callback2.CustomOrderView;
import app.callback2.DiscountView;
import app.listeners.CheckoutActivity;

/**
 * Detail page of a folder course in the newer layout. Buying reads the book choice
 * (isBookSelected) set by the book selection sheet and shows the payment sheet.
 */
public class FolderNewCourseDetailActivity extends CheckoutActivity implements DiscountView, CustomOrderView {
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;
    public int isBookSelected;
    /** The add-on sheet of a course and the add-ons ticked in it (id to price). */
    public BottomSheetDialog upSellDialog;
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();

    /** Shows the payment sheet of a folder course, with the book when isBookSelected is 1. */
    public final void purchaseCourse(CourseModel course) {
        PaymentSheet sheet = PaymentSheet.forCourse(this, this, course, PurchaseType.FolderCourse.getKey(), 0, isBookSelected);
        paymentDialog = sheet.dialog;
        paymentsBinding = sheet.binding;
    }

    public final void showPaymentSheet(CourseModel course) {
        purchaseCourse(course);
    }

    public final void proceedToPayment(CourseModel course) {
        purchaseCourse(course);
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentsBinding, discountModel);
    }
}
