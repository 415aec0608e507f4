package com.tornevo.core.activity;

import android.util.ArrayMap;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.PaymentSheet;

import app.binding.PaymentDialogBinding;
import app.callback2.DiscountView;
import app.listeners.CheckoutActivity;

/**
 * Detail page of a folder course. Buying reads the book choice (isBookSelected) and the upsell
 * items saved by the selection sheets, then shows the payment sheet.
 */
public class FolderCourseDetailActivity extends CheckoutActivity implements DiscountView {
    public static int INIT_FLAG;
    public static int $stable;

    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;
    public BottomSheetDialog upSellDialog;
    /** Upsell items picked with the course: item id to its price. */
    public ArrayMap<String, String> upsellItems = new ArrayMap<>();
    public int isBookSelected;

    /** Shows the payment sheet of a folder course, with the book when isBookSelected is 1. */
    public final void purchaseCourse(CourseModel course) {
        PaymentSheet sheet = PaymentSheet.forCourse(this, this, course, PurchaseType.FolderCourse.getKey(), 0, isBookSelected);
        paymentDialog = sheet.dialog;
        paymentsBinding = sheet.binding;
    }

    public final void startPurchase(CourseModel course) {
        purchaseCourse(course);
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentsBinding, discountModel);
    }
}
