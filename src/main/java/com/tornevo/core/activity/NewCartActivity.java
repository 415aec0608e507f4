package com.tornevo.core.activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.DiscountModel;

import app.binding.PaymentDialogBinding;
import app.callback2.CustomOrderView;
import app.callback2.DiscountView;
import app.listeners.CheckoutActivity;

/**
 * The cart, opened from the main menu. Its payment sheet (paymentDialog) hands the cart order to
 * the custom payment view model.
 */
public class NewCartActivity extends CheckoutActivity implements DiscountView, CustomOrderView {
    public static int $stable;

    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentsBinding, discountModel);
    }
}
